package EMap.IO_Base;

/**
 * Each nested class wraps one native struct held through the handle in priv. Ref records the Java
 * object that owns that memory; when ref is null, the wrapper owns the struct and frees it on
 * finalization.
 */
public class IEStruct {

    public static class HDANNOTATION {
        private long priv;
        private Object ref;

        private static native String _TextString(long handle);

        private static native void _TextString(long handle, String value);

        public String TextString() {
            return _TextString(priv);
        }

        public void TextString(String val) {
            // Null strings are rejected before reaching native code, which gets a non-null value
            // on every call.
            if (val == null) {
                throw new IllegalArgumentException();
            }
            _TextString(priv, val);
        }

        private static native long _PointTCURTS(long handle);

        private static native void _PointTCURTS(long handle, long value);

        /**
         * Returns a view into this struct's point field, owned by this object. The view is never
         * freed on its own and keeps this object reachable.
         */
        public f64Point Point() {
            return new f64Point(this, _PointTCURTS(priv));
        }

        public void Point(f64Point val) {
            // A point obtained from Point() on this same object already refers to this struct's
            // field, so writing it back would copy the field onto itself and is skipped. A null
            // val throws NullPointerException here.
            if (val.Ref() == this) {
                return;
            }
            _PointTCURTS(priv, val.Priv());
        }

        private static native int _SymbolId(long handle);

        private static native void _SymbolId(long handle, int value);

        public int SymbolId() {
            return _SymbolId(priv);
        }

        public void SymbolId(int val) {
            _SymbolId(priv, val);
        }

        private static native int _Status(long handle);

        private static native void _Status(long handle, int value);

        public int Status() {
            return _Status(priv);
        }

        public void Status(int val) {
            _Status(priv, val);
        }

        private static native String _FontName(long handle);

        private static native void _FontName(long handle, String value);

        public String FontName() {
            return _FontName(priv);
        }

        public void FontName(String val) {
            // As with TextString, a null font name is refused with IllegalArgumentException before
            // the native call.
            if (val == null) {
                throw new IllegalArgumentException();
            }
            _FontName(priv, val);
        }

        private static native double _FontSize(long handle);

        private static native void _FontSize(long handle, double value);

        public double FontSize() {
            return _FontSize(priv);
        }

        public void FontSize(double val) {
            _FontSize(priv, val);
        }

        private static native double _Angle(long handle);

        private static native void _Angle(long handle, double value);

        public double Angle() {
            return _Angle(priv);
        }

        public void Angle(double val) {
            _Angle(priv, val);
        }

        private static native int _FontColor(long handle);

        private static native void _FontColor(long handle, int value);

        public int FontColor() {
            return _FontColor(priv);
        }

        public void FontColor(int val) {
            _FontColor(priv, val);
        }

        private static native int _BackColor(long handle);

        private static native void _BackColor(long handle, int value);

        public int BackColor() {
            return _BackColor(priv);
        }

        public void BackColor(int val) {
            _BackColor(priv, val);
        }

        private static native int _Transparent(long handle);

        private static native void _Transparent(long handle, int value);

        public int Transparent() {
            return _Transparent(priv);
        }

        public void Transparent(int val) {
            _Transparent(priv, val);
        }

        private static native int _Bold(long handle);

        private static native void _Bold(long handle, int value);

        public int Bold() {
            return _Bold(priv);
        }

        public void Bold(int val) {
            _Bold(priv, val);
        }

        private static native int _Italic(long handle);

        private static native void _Italic(long handle, int value);

        public int Italic() {
            return _Italic(priv);
        }

        public void Italic(int val) {
            _Italic(priv, val);
        }

        private static native int _Underline(long handle);

        private static native void _Underline(long handle, int value);

        public int Underline() {
            return _Underline(priv);
        }

        public void Underline(int val) {
            _Underline(priv, val);
        }

        private static native int _VerticalAlignment(long handle);

        private static native void _VerticalAlignment(long handle, int value);

        public int VerticalAlignment() {
            return _VerticalAlignment(priv);
        }

        public void VerticalAlignment(int val) {
            _VerticalAlignment(priv, val);
        }

        private static native int _HorizontalAlignment(long handle);

        private static native void _HorizontalAlignment(long handle, int value);

        public int HorizontalAlignment() {
            return _HorizontalAlignment(priv);
        }

        public void HorizontalAlignment(int val) {
            _HorizontalAlignment(priv, val);
        }

        private static native int _XOffset(long handle);

        private static native void _XOffset(long handle, int value);

        public int XOffset() {
            return _XOffset(priv);
        }

        public void XOffset(int val) {
            _XOffset(priv, val);
        }

        private static native int _YOffset(long handle);

        private static native void _YOffset(long handle, int value);

        public int YOffset() {
            return _YOffset(priv);
        }

        public void YOffset(int val) {
            _YOffset(priv, val);
        }

        /**
         * Allocates a new native struct owned by this wrapper; ref stays null, so finalization
         * frees it.
         */
        public HDANNOTATION() {
            priv = Construct();
        }

        /**
         * Takes over a raw handle as the sole owner, so finalization will call Destruct on it. The
         * caller must not free the handle elsewhere, and zero is rejected.
         */
        public HDANNOTATION(long value) {
            if (value == 0L) {
                throw new IllegalArgumentException();
            }
            priv = value;
            ref = null;
        }

        /**
         * Wraps memory owned by another object. Both a nonzero handle and a non-null owner are
         * required; the owner is held so it stays reachable while this view is in use.
         */
        public HDANNOTATION(Object owner, long value) {
            if (0L != value && owner != null) {
                priv = value;
                ref = owner;
                return;
            }
            throw new IllegalArgumentException();
        }

        @Override
        public HDANNOTATION clone() {
            // The owner form of the constructor is used because it stores the fresh handle as is.
            // The ref is cleared next so the copy owns its struct and frees it on finalization.
            HDANNOTATION ret = new HDANNOTATION(this, Clone(priv));
            // Without this line the copy would keep a reference to this object and never free the
            // struct that Clone allocated.
            ret.ref = null;
            return ret;
        }

        @Override
        protected void finalize() {
            // Only a wrapper with no owner frees its struct. A view made with an owner shares the
            // owner's memory, so freeing it here would free memory the owner still uses.
            if (ref == null && 0L != priv) {
                Destruct(priv);
            }
            // Clearing both fields means a second finalize call reaches no Destruct, because priv
            // is then zero.
            priv = 0L;
            ref = null;
        }

        /**
         * Exposes the raw handle so another wrapper's setter can copy from it. The value becomes
         * zero after finalization.
         */
        public long Priv() {
            return priv;
        }

        /**
         * Returns null for a wrapper that owns its struct, or otherwise the object whose memory it
         * views; setters use this to detect self-assignment.
         */
        public Object Ref() {
            return ref;
        }

        private static native long Construct();

        private static native long Clone(long value);

        private static native void Destruct(long value);

    }

    /**
     * Same ownership scheme as HDANNOTATION. Every field is an int read or written directly in
     * native memory, so nothing is cached on the Java side.
     */
    public static class HDEDGE_TOPO {
        private long priv;
        private Object ref;

        private static native int _edgeid(long handle);

        private static native void _edgeid(long handle, int value);

        public int edgeid() {
            return _edgeid(priv);
        }

        public void edgeid(int val) {
            _edgeid(priv, val);
        }

        private static native int _fromnode(long handle);

        private static native void _fromnode(long handle, int value);

        public int fromnode() {
            return _fromnode(priv);
        }

        public void fromnode(int val) {
            _fromnode(priv, val);
        }

        private static native int _tonode(long handle);

        private static native void _tonode(long handle, int value);

        public int tonode() {
            return _tonode(priv);
        }

        public void tonode(int val) {
            _tonode(priv, val);
        }

        private static native int _state(long handle);

        private static native void _state(long handle, int value);

        public int state() {
            return _state(priv);
        }

        public void state(int val) {
            _state(priv, val);
        }

        private static native int _weight(long handle);

        private static native void _weight(long handle, int value);

        public int weight() {
            return _weight(priv);
        }

        public void weight(int val) {
            _weight(priv, val);
        }

        public HDEDGE_TOPO() {
            priv = Construct();
        }

        public HDEDGE_TOPO(long value) {
            if (value == 0L) {
                throw new IllegalArgumentException();
            }
            priv = value;
            ref = null;
        }

        public HDEDGE_TOPO(Object owner, long value) {
            if (0L != value && owner != null) {
                priv = value;
                ref = owner;
                return;
            }
            throw new IllegalArgumentException();
        }

        /**
         * The copy gets its own native struct and owns it, independent of this object's owner.
         */
        @Override
        public HDEDGE_TOPO clone() {
            HDEDGE_TOPO ret = new HDEDGE_TOPO(this, Clone(priv));
            ret.ref = null;
            return ret;
        }

        @Override
        protected void finalize() {
            if (ref == null && 0L != priv) {
                Destruct(priv);
            }
            priv = 0L;
            ref = null;
        }

        public long Priv() {
            return priv;
        }

        public Object Ref() {
            return ref;
        }

        private static native long Construct();

        private static native long Clone(long value);

        private static native void Destruct(long value);

    }

    /**
     * Same ownership scheme as the other wrappers. The one difference is the constructor that
     * takes a bare handle, which copies the struct instead of adopting it.
     */
    public static class HDFIELD {
        private long priv;
        private Object ref;

        private static native byte[] _fdnameARRAY32(long handle);

        private static native void _fdnameARRAY32(long handle, byte[] value);

        /**
         * Returns a byte array from native code. Changing that array does not write back unless it
         * is passed to the setter.
         */
        public byte[] fdname() {
            return _fdnameARRAY32(priv);
        }

        public void fdname(byte[] val) {
            // The name buffer must hold at least 32 bytes. For example, a 31-byte array is
            // rejected, while a 40-byte array is passed whole to native code. A null array throws
            // NullPointerException at the length check.
            if (val.length < 32) {
                throw new IllegalArgumentException();
            }
            _fdnameARRAY32(priv, val);
        }

        private static native int _fdlen(long handle);

        private static native void _fdlen(long handle, int value);

        public int fdlen() {
            return _fdlen(priv);
        }

        public void fdlen(int val) {
            _fdlen(priv, val);
        }

        private static native int _fdtype(long handle);

        private static native void _fdtype(long handle, int value);

        public int fdtype() {
            return _fdtype(priv);
        }

        public void fdtype(int val) {
            _fdtype(priv, val);
        }

        public HDFIELD() {
            priv = Construct();
        }

        /**
         * Unlike the other wrappers, this constructor stores a copy made by Clone. The passed
         * handle is not adopted and stays the caller's to free, while the copy is freed when this
         * object is finalized.
         */
        public HDFIELD(long value) {
            if (value == 0L) {
                throw new IllegalArgumentException();
            }
            priv = Clone(value);
            ref = null;
        }

        public HDFIELD(Object owner, long value) {
            if (0L != value && owner != null) {
                priv = value;
                ref = owner;
                return;
            }
            throw new IllegalArgumentException();
        }

        @Override
        public HDFIELD clone() {
            // Here the owner constructor is used, so the fresh handle is adopted rather than
            // cloned a second time.
            HDFIELD ret = new HDFIELD(this, Clone(priv));
            ret.ref = null;
            return ret;
        }

        @Override
        protected void finalize() {
            if (ref == null && 0L != priv) {
                Destruct(priv);
            }
            priv = 0L;
            ref = null;
        }

        public long Priv() {
            return priv;
        }

        public Object Ref() {
            return ref;
        }

        private static native long Construct();

        private static native long Clone(long value);

        private static native void Destruct(long value);

    }

    /**
     * Same ownership scheme as HDANNOTATION, with only int fields.
     */
    public static class HDNET_PATHEDGE {
        private long priv;
        private Object ref;

        private static native int _edge_id(long handle);

        private static native void _edge_id(long handle, int value);

        public int edge_id() {
            return _edge_id(priv);
        }

        public void edge_id(int val) {
            _edge_id(priv, val);
        }

        private static native int _pre_node_id(long handle);

        private static native void _pre_node_id(long handle, int value);

        public int pre_node_id() {
            return _pre_node_id(priv);
        }

        public void pre_node_id(int val) {
            _pre_node_id(priv, val);
        }

        private static native int _direction(long handle);

        private static native void _direction(long handle, int value);

        public int direction() {
            return _direction(priv);
        }

        public void direction(int val) {
            _direction(priv, val);
        }

        private static native int _weight(long handle);

        private static native void _weight(long handle, int value);

        public int weight() {
            return _weight(priv);
        }

        public void weight(int val) {
            _weight(priv, val);
        }

        public HDNET_PATHEDGE() {
            priv = Construct();
        }

        public HDNET_PATHEDGE(long value) {
            if (value == 0L) {
                throw new IllegalArgumentException();
            }
            priv = value;
            ref = null;
        }

        public HDNET_PATHEDGE(Object owner, long value) {
            if (0L != value && owner != null) {
                priv = value;
                ref = owner;
                return;
            }
            throw new IllegalArgumentException();
        }

        @Override
        public HDNET_PATHEDGE clone() {
            HDNET_PATHEDGE ret = new HDNET_PATHEDGE(this, Clone(priv));
            ret.ref = null;
            return ret;
        }

        @Override
        protected void finalize() {
            if (ref == null && 0L != priv) {
                Destruct(priv);
            }
            priv = 0L;
            ref = null;
        }

        public long Priv() {
            return priv;
        }

        public Object Ref() {
            return ref;
        }

        private static native long Construct();

        private static native long Clone(long value);

        private static native void Destruct(long value);

    }

    /**
     * Same ownership scheme as HDANNOTATION. The point accessor returns a view owned by this
     * object.
     */
    public static class HDNET_SITE {
        private long priv;
        private Object ref;

        private static native long _pointTCURTS(long handle);

        private static native void _pointTCURTS(long handle, long value);

        public f64Point point() {
            return new f64Point(this, _pointTCURTS(priv));
        }

        public void point(f64Point val) {
            // A point taken from this same object already refers to this struct's field, so the
            // write is skipped. The handle is read from the point's priv field, and a null val
            // throws NullPointerException.
            if (val.Ref() == this) {
                return;
            }
            _pointTCURTS(priv, val.priv);
        }

        private static native int _edge_id(long handle);

        private static native void _edge_id(long handle, int value);

        public int edge_id() {
            return _edge_id(priv);
        }

        public void edge_id(int val) {
            _edge_id(priv, val);
        }

        /**
         * perc and type are 16-bit fields, and values pass through unchanged as Java short.
         */
        private static native short _perc(long handle);

        private static native void _perc(long handle, short value);

        public short perc() {
            return _perc(priv);
        }

        public void perc(short val) {
            _perc(priv, val);
        }

        private static native short _type(long handle);

        private static native void _type(long handle, short value);

        public short type() {
            return _type(priv);
        }

        public void type(short val) {
            _type(priv, val);
        }

        public HDNET_SITE() {
            priv = Construct();
        }

        public HDNET_SITE(long value) {
            if (value == 0L) {
                throw new IllegalArgumentException();
            }
            priv = value;
            ref = null;
        }

        public HDNET_SITE(Object owner, long value) {
            if (0L != value && owner != null) {
                priv = value;
                ref = owner;
                return;
            }
            throw new IllegalArgumentException();
        }

        @Override
        public HDNET_SITE clone() {
            HDNET_SITE ret = new HDNET_SITE(this, Clone(priv));
            ret.ref = null;
            return ret;
        }

        @Override
        protected void finalize() {
            if (ref == null && 0L != priv) {
                Destruct(priv);
            }
            priv = 0L;
            ref = null;
        }

        public long Priv() {
            return priv;
        }

        public Object Ref() {
            return ref;
        }

        private static native long Construct();

        private static native long Clone(long value);

        private static native void Destruct(long value);

    }

    /**
     * Same ownership scheme as the other wrappers. The edge and anode fields are fixed arrays of
     * eight ints in native memory.
     */
    public static class HDNODE_TOPO {
        private long priv;
        private Object ref;

        private static native int _nodeid(long handle);

        private static native void _nodeid(long handle, int value);

        public int nodeid() {
            return _nodeid(priv);
        }

        public void nodeid(int val) {
            _nodeid(priv, val);
        }

        private static native int _edge_num(long handle);

        private static native void _edge_num(long handle, int value);

        public int edge_num() {
            return _edge_num(priv);
        }

        public void edge_num(int val) {
            _edge_num(priv, val);
        }

        private static native int[] _edgeARRAY8(long handle);

        private static native void _edgeARRAY8(long handle, int[] value);

        /**
         * Returns an int array from native code. Changing it has no effect unless it is passed
         * back through edge(int[]).
         */
        public int[] edge() {
            return _edgeARRAY8(priv);
        }

        public void edge(int[] val) {
            // Null arrays and arrays shorter than 8 are rejected with IllegalArgumentException. An
            // array of length 8 or more is passed to native code whole.
            if (val != null && val.length >= 8) {
                _edgeARRAY8(priv, val);
                return;
            }
            throw new IllegalArgumentException();
        }

        private static native int[] _anodeARRAY8(long handle);

        private static native void _anodeARRAY8(long handle, int[] value);

        public int[] anode() {
            return _anodeARRAY8(priv);
        }

        public void anode(int[] val) {
            // Same rule as edge: a non-null array of at least 8 ints is required.
            if (val != null && val.length >= 8) {
                _anodeARRAY8(priv, val);
                return;
            }
            throw new IllegalArgumentException();
        }

        public HDNODE_TOPO() {
            priv = Construct();
        }

        public HDNODE_TOPO(long value) {
            if (value == 0L) {
                throw new IllegalArgumentException();
            }
            priv = value;
            ref = null;
        }

        public HDNODE_TOPO(Object owner, long value) {
            if (0L != value && owner != null) {
                priv = value;
                ref = owner;
                return;
            }
            throw new IllegalArgumentException();
        }

        @Override
        public HDNODE_TOPO clone() {
            HDNODE_TOPO ret = new HDNODE_TOPO(this, Clone(priv));
            ret.ref = null;
            return ret;
        }

        @Override
        protected void finalize() {
            if (ref == null && 0L != priv) {
                Destruct(priv);
            }
            priv = 0L;
            ref = null;
        }

        public long Priv() {
            return priv;
        }

        public Object Ref() {
            return ref;
        }

        private static native long Construct();

        private static native long Clone(long value);

        private static native void Destruct(long value);

    }

    /**
     * Same ownership scheme as HDANNOTATION. chValue rejects null, while dValue, iValue and
     * symbolId are plain native fields.
     */
    public static class HdRenderer_UniqueValue_Segment {
        private long priv;
        private Object ref;

        private static native String _chValue(long handle);

        private static native void _chValue(long handle, String value);

        public String chValue() {
            return _chValue(priv);
        }

        public void chValue(String val) {
            // A null string is refused before the native call, as in the other string setters.
            if (val == null) {
                throw new IllegalArgumentException();
            }
            _chValue(priv, val);
        }

        private static native double _dValue(long handle);

        private static native void _dValue(long handle, double value);

        public double dValue() {
            return _dValue(priv);
        }

        public void dValue(double val) {
            _dValue(priv, val);
        }

        private static native int _iValue(long handle);

        private static native void _iValue(long handle, int value);

        public int iValue() {
            return _iValue(priv);
        }

        public void iValue(int val) {
            _iValue(priv, val);
        }

        private static native int _symbolId(long handle);

        private static native void _symbolId(long handle, int value);

        public int symbolId() {
            return _symbolId(priv);
        }

        public void symbolId(int val) {
            _symbolId(priv, val);
        }

        public HdRenderer_UniqueValue_Segment() {
            priv = Construct();
        }

        public HdRenderer_UniqueValue_Segment(long value) {
            if (value == 0L) {
                throw new IllegalArgumentException();
            }
            priv = value;
            ref = null;
        }

        public HdRenderer_UniqueValue_Segment(Object owner, long value) {
            if (0L != value && owner != null) {
                priv = value;
                ref = owner;
                return;
            }
            throw new IllegalArgumentException();
        }

        @Override
        public HdRenderer_UniqueValue_Segment clone() {
            HdRenderer_UniqueValue_Segment ret = new HdRenderer_UniqueValue_Segment(this, Clone(priv));
            ret.ref = null;
            return ret;
        }

        @Override
        protected void finalize() {
            if (ref == null && 0L != priv) {
                Destruct(priv);
            }
            priv = 0L;
            ref = null;
        }

        public long Priv() {
            return priv;
        }

        public Object Ref() {
            return ref;
        }

        private static native long Construct();

        private static native long Clone(long value);

        private static native void Destruct(long value);

    }

    /**
     * Same ownership scheme as HDANNOTATION. The four bounds are independent ints, and no ordering
     * between the minimum and maximum values is checked here.
     */
    public static class IDisp_Raster {
        private long priv;
        private Object ref;

        private static native int _col_min(long handle);

        private static native void _col_min(long handle, int value);

        public int col_min() {
            return _col_min(priv);
        }

        public void col_min(int val) {
            _col_min(priv, val);
        }

        private static native int _col_max(long handle);

        private static native void _col_max(long handle, int value);

        public int col_max() {
            return _col_max(priv);
        }

        public void col_max(int val) {
            _col_max(priv, val);
        }

        private static native int _row_min(long handle);

        private static native void _row_min(long handle, int value);

        public int row_min() {
            return _row_min(priv);
        }

        public void row_min(int val) {
            _row_min(priv, val);
        }

        private static native int _row_max(long handle);

        private static native void _row_max(long handle, int value);

        public int row_max() {
            return _row_max(priv);
        }

        public void row_max(int val) {
            _row_max(priv, val);
        }

        public IDisp_Raster() {
            priv = Construct();
        }

        public IDisp_Raster(long value) {
            if (value == 0L) {
                throw new IllegalArgumentException();
            }
            priv = value;
            ref = null;
        }

        public IDisp_Raster(Object owner, long value) {
            if (0L != value && owner != null) {
                priv = value;
                ref = owner;
                return;
            }
            throw new IllegalArgumentException();
        }

        @Override
        public IDisp_Raster clone() {
            IDisp_Raster ret = new IDisp_Raster(this, Clone(priv));
            ret.ref = null;
            return ret;
        }

        @Override
        protected void finalize() {
            if (ref == null && 0L != priv) {
                Destruct(priv);
            }
            priv = 0L;
            ref = null;
        }

        public long Priv() {
            return priv;
        }

        public Object Ref() {
            return ref;
        }

        private static native long Construct();

        private static native long Clone(long value);

        private static native void Destruct(long value);

    }

    /**
     * Same ownership scheme as HDANNOTATION. rect returns a view into this struct owned by this
     * object, and width and the two scale fields are single-precision floats.
     */
    public static class LIN_INFO {
        private long priv;
        private Object ref;

        private static native int _lin_class(long handle);

        private static native void _lin_class(long handle, int value);

        public int lin_class() {
            return _lin_class(priv);
        }

        public void lin_class(int val) {
            _lin_class(priv, val);
        }

        private static native int _lin_no(long handle);

        private static native void _lin_no(long handle, int value);

        public int lin_no() {
            return _lin_no(priv);
        }

        public void lin_no(int val) {
            _lin_no(priv, val);
        }

        private static native int _f_lin_no(long handle);

        private static native void _f_lin_no(long handle, int value);

        public int f_lin_no() {
            return _f_lin_no(priv);
        }

        public void f_lin_no(int val) {
            _f_lin_no(priv, val);
        }

        private static native float _width(long handle);

        private static native void _width(long handle, float value);

        public float width() {
            return _width(priv);
        }

        public void width(float val) {
            _width(priv, val);
        }

        private static native int _color(long handle);

        private static native void _color(long handle, int value);

        public int color() {
            return _color(priv);
        }

        public void color(int val) {
            _color(priv, val);
        }

        private static native int _f_color(long handle);

        private static native void _f_color(long handle, int value);

        public int f_color() {
            return _f_color(priv);
        }

        public void f_color(int val) {
            _f_color(priv, val);
        }

        private static native int _mode(long handle);

        private static native void _mode(long handle, int value);

        public int mode() {
            return _mode(priv);
        }

        public void mode(int val) {
            _mode(priv, val);
        }

        private static native float _x_scale(long handle);

        private static native void _x_scale(long handle, float value);

        public float x_scale() {
            return _x_scale(priv);
        }

        public void x_scale(float val) {
            _x_scale(priv, val);
        }

        private static native float _y_scale(long handle);

        private static native void _y_scale(long handle, float value);

        public float y_scale() {
            return _y_scale(priv);
        }

        public void y_scale(float val) {
            _y_scale(priv, val);
        }

        private static native long _rectTCURTS(long handle);

        private static native void _rectTCURTS(long handle, long value);

        /**
         * The returned rectangle keeps this object as its owner, so it is never freed by itself
         * and stays valid while it is held.
         */
        public f64Rect rect() {
            return new f64Rect(this, _rectTCURTS(priv));
        }

        public void rect(f64Rect val) {
            // A rectangle taken from this same object already refers to this struct's field, so
            // the write is skipped. Otherwise its handle is read from priv, and a null val throws
            // NullPointerException.
            if (val.Ref() == this) {
                return;
            }
            _rectTCURTS(priv, val.priv);
        }

        private static native int _layer(long handle);

        private static native void _layer(long handle, int value);

        public int layer() {
            return _layer(priv);
        }

        public void layer(int val) {
            _layer(priv, val);
        }

        private static native int _res0(long handle);

        private static native void _res0(long handle, int value);

        public int res0() {
            return _res0(priv);
        }

        public void res0(int val) {
            _res0(priv, val);
        }

        private static native int _res1(long handle);

        private static native void _res1(long handle, int value);

        public int res1() {
            return _res1(priv);
        }

        public void res1(int val) {
            _res1(priv, val);
        }

        public LIN_INFO() {
            priv = Construct();
        }

        public LIN_INFO(long value) {
            if (value == 0L) {
                throw new IllegalArgumentException();
            }
            priv = value;
            ref = null;
        }

        public LIN_INFO(Object owner, long value) {
            if (0L != value && owner != null) {
                priv = value;
                ref = owner;
                return;
            }
            throw new IllegalArgumentException();
        }

        @Override
        public LIN_INFO clone() {
            LIN_INFO ret = new LIN_INFO(this, Clone(priv));
            ret.ref = null;
            return ret;
        }

        @Override
        protected void finalize() {
            if (ref == null && 0L != priv) {
                Destruct(priv);
            }
            priv = 0L;
            ref = null;
        }

        public long Priv() {
            return priv;
        }

        public Object Ref() {
            return ref;
        }

        private static native long Construct();

        private static native long Clone(long value);

        private static native void Destruct(long value);

    }


}
