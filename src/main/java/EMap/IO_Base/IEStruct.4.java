package EMap.IO_Base;

public class IEStruct {

    /**
     * Java view over a native note struct. Every getter and setter reads or writes the native
     * memory directly through priv; no field is cached in Java.
     */
    public static class NOTE_INFO {
        private long priv;
        private Object ref;
        private static native int _font_type(long handle);
        private static native void _font_type(long handle, int value);
        public int font_type() { return _font_type(priv); }
        public void font_type(int val) { _font_type(priv, val); }
        private static native int _font_no(long handle);
        private static native void _font_no(long handle, int value);
        public int font_no() { return _font_no(priv); }
        public void font_no(int val) { _font_no(priv, val); }
        private static native float _height(long handle);
        private static native void _height(long handle, float value);
        public float height() { return _height(priv); }
        public void height(float val) { _height(priv, val); }
        private static native float _width(long handle);
        private static native void _width(long handle, float value);
        public float width() { return _width(priv); }
        public void width(float val) { _width(priv, val); }
        private static native float _angle(long handle);
        private static native void _angle(long handle, float value);
        public float angle() { return _angle(priv); }
        public void angle(float val) { _angle(priv, val); }
        private static native float _space(long handle);
        private static native void _space(long handle, float value);
        public float space() { return _space(priv); }
        public void space(float val) { _space(priv, val); }
        private static native float _row_space(long handle);
        private static native void _row_space(long handle, float value);
        public float row_space() { return _row_space(priv); }
        public void row_space(float val) { _row_space(priv, val); }
        private static native int _mode(long handle);
        private static native void _mode(long handle, int value);
        public int mode() { return _mode(priv); }
        public void mode(int val) { _mode(priv, val); }
        private static native int _orient(long handle);
        private static native void _orient(long handle, int value);
        public int orient() { return _orient(priv); }
        public void orient(int val) { _orient(priv, val); }
        private static native float _dx(long handle);
        private static native void _dx(long handle, float value);
        public float dx() { return _dx(priv); }
        public void dx(float val) { _dx(priv, val); }
        private static native float _dy(long handle);
        private static native void _dy(long handle, float value);
        public float dy() { return _dy(priv); }
        public void dy(float val) { _dy(priv, val); }
        /**
         * Allocates a fresh native struct that this object owns and later frees in finalize.
         */
        public NOTE_INFO() { priv = Construct(); }
        /**
         * Wraps ptr without copying and takes ownership of it, because ref is null. Finalize will
         * destroy it, so the same handle must not be passed in twice or freed elsewhere. A ptr of
         * 0 is rejected.
         */
        public NOTE_INFO(long ptr) { if (ptr == 0) throw new IllegalArgumentException(); priv = ptr; ref = null; }
        /**
         * Borrowed wrapper. The owner is kept in ref so it stays reachable while this view is
         * used, and finalize never destroys ptr. Both a 0 ptr and a null owner are rejected.
         */
        public NOTE_INFO(Object owner, long ptr) { if (0 == ptr || owner == null) throw new IllegalArgumentException(); priv = ptr; ref = owner; }
        @Override
        public NOTE_INFO clone() { NOTE_INFO ret = new NOTE_INFO(this, Clone(priv)); ret.ref = null; return ret; }
        @Override
        protected void finalize() { if (this.ref == null && 0 != priv) NOTE_INFO.Destruct(priv); priv = 0; ref = null; }
        /**
         * Exposes the raw handle. It is 0 after finalize, and it is owned by ref when ref is not
         * null.
         */
        public long Priv() { return priv; }
        public Object Ref() { return ref; }
        private static native long Construct();
        private static native long Clone(long handle);
        private static native void Destruct(long handle);
    }

    /**
     * Java view over a native point struct. It follows the same ownership rules as NOTE_INFO: a
     * null ref means owned, a non-null ref means borrowed.
     */
    public static class PNT_INFO {
        private long priv;
        private Object ref;
        private static native int _sub_no(long handle);
        private static native void _sub_no(long handle, int value);
        public int sub_no() { return _sub_no(priv); }
        public void sub_no(int val) { _sub_no(priv, val); }
        private static native float _width(long handle);
        private static native void _width(long handle, float value);
        public float width() { return _width(priv); }
        public void width(float val) { _width(priv, val); }
        private static native float _height(long handle);
        private static native void _height(long handle, float value);
        public float height() { return _height(priv); }
        public void height(float val) { _height(priv, val); }
        private static native float _angle(long handle);
        private static native void _angle(long handle, float value);
        public float angle() { return _angle(priv); }
        public void angle(float val) { _angle(priv, val); }
        private static native int _color(long handle);
        private static native void _color(long handle, int value);
        public int color() { return _color(priv); }
        public void color(int val) { _color(priv, val); }
        private static native int _f_color(long handle);
        private static native void _f_color(long handle, int value);
        public int f_color() { return _f_color(priv); }
        public void f_color(int val) { _f_color(priv, val); }
        private static native float _pen_width(long handle);
        private static native void _pen_width(long handle, float value);
        public float pen_width() { return _pen_width(priv); }
        public void pen_width(float val) { _pen_width(priv, val); }
        private static native int _mode(long handle);
        private static native void _mode(long handle, int value);
        public int mode() { return _mode(priv); }
        public void mode(int val) { _mode(priv, val); }
        private static native float _dx(long handle);
        private static native void _dx(long handle, float value);
        public float dx() { return _dx(priv); }
        public void dx(float val) { _dx(priv, val); }
        private static native float _dy(long handle);
        private static native void _dy(long handle, float value);
        public float dy() { return _dy(priv); }
        public void dy(float val) { _dy(priv, val); }
        private static native int _lin_no(long handle);
        private static native void _lin_no(long handle, int value);
        public int lin_no() { return _lin_no(priv); }
        public void lin_no(int val) { _lin_no(priv, val); }
        private static native int _layer(long handle);
        private static native void _layer(long handle, int value);
        public int layer() { return _layer(priv); }
        public void layer(int val) { _layer(priv, val); }
        private static native long _rectTCURTS(long handle);
        private static native void _rectTCURTS(long handle, long value);
        /**
         * The returned rect borrows the rect inside this struct and holds this object as owner.
         * Writing through it changes this struct, and it must not outlive the native memory of
         * this struct.
         */
        public f64Rect rect() { return new f64Rect(this, _rectTCURTS(priv)); }
        /**
         * A rect taken from this same struct already points at its storage, so assigning it back
         * is skipped. Any other rect is handed to the native setter by its handle. A null val
         * throws NullPointerException.
         */
        public void rect(f64Rect val) { if (val.Ref() == this) return; _rectTCURTS(priv, val.priv); }
        private static native int _res0(long handle);
        private static native void _res0(long handle, int value);
        public int res0() { return _res0(priv); }
        public void res0(int val) { _res0(priv, val); }
        private static native int _res1(long handle);
        private static native void _res1(long handle, int value);
        public int res1() { return _res1(priv); }
        public void res1(int val) { _res1(priv, val); }
        public PNT_INFO() { priv = Construct(); }
        public PNT_INFO(long ptr) { if (ptr == 0) throw new IllegalArgumentException(); priv = ptr; ref = null; }
        public PNT_INFO(Object owner, long ptr) { if (0 == ptr || owner == null) throw new IllegalArgumentException(); priv = ptr; ref = owner; }
        @Override
        public PNT_INFO clone() { PNT_INFO ret = new PNT_INFO(this, Clone(priv)); ret.ref = null; return ret; }
        @Override
        protected void finalize() { if (this.ref == null && 0 != priv) PNT_INFO.Destruct(priv); priv = 0; ref = null; }
        public long Priv() { return priv; }
        public Object Ref() { return ref; }
        private static native long Construct();
        private static native long Clone(long handle);
        private static native void Destruct(long handle);
    }

    /**
     * Opaque native handle with no fields exposed. Only its lifetime and ownership are managed
     * here.
     */
    public static class Pointer {
        private long priv;
        private Object ref;
        public Pointer() { priv = Construct(); }
        /**
         * Unlike the other wrappers, this constructor does not adopt ptr. It stores a native Clone
         * of it, so the caller keeps ownership of ptr. This object owns and later destroys only
         * the copy.
         */
        public Pointer(long ptr) { if (ptr == 0) throw new IllegalArgumentException(); priv = Clone(ptr); ref = null; }
        public Pointer(Object owner, long ptr) { if (0 == ptr || owner == null) throw new IllegalArgumentException(); priv = ptr; ref = owner; }
        @Override
        public Pointer clone() { Pointer ret = new Pointer(this, Clone(priv)); ret.ref = null; return ret; }
        @Override
        protected void finalize() { if (this.ref == null && 0 != priv) Pointer.Destruct(priv); priv = 0; ref = null; }
        public long Priv() { return priv; }
        public Object Ref() { return ref; }
        private static native long Construct();
        private static native long Clone(long handle);
        private static native void Destruct(long handle);
    }

    /**
     * Java view over a native region struct. Field access goes straight to native memory through
     * priv.
     */
    public static class REG_INFO {
        private long priv;
        private Object ref;
        private static native int _color(long handle);
        private static native void _color(long handle, int value);
        public int color() { return _color(priv); }
        public void color(int val) { _color(priv, val); }
        private static native int _pat_no(long handle);
        private static native void _pat_no(long handle, int value);
        public int pat_no() { return _pat_no(priv); }
        public void pat_no(int val) { _pat_no(priv, val); }
        private static native float _pat_height(long handle);
        private static native void _pat_height(long handle, float value);
        public float pat_height() { return _pat_height(priv); }
        public void pat_height(float val) { _pat_height(priv, val); }
        private static native float _pat_width(long handle);
        private static native void _pat_width(long handle, float value);
        public float pat_width() { return _pat_width(priv); }
        public void pat_width(float val) { _pat_width(priv, val); }
        private static native int _pat_color(long handle);
        private static native void _pat_color(long handle, int value);
        public int pat_color() { return _pat_color(priv); }
        public void pat_color(int val) { _pat_color(priv, val); }
        private static native int _mode(long handle);
        private static native void _mode(long handle, int value);
        public int mode() { return _mode(priv); }
        public void mode(int val) { _mode(priv, val); }
        private static native long _rectTCURTS(long handle);
        private static native void _rectTCURTS(long handle, long value);
        public f64Rect rect() { return new f64Rect(this, _rectTCURTS(priv)); }
        /**
         * Same rule as PNT_INFO.rect: a rect borrowed from this struct is not written back into
         * itself.
         */
        public void rect(f64Rect val) { if (val.Ref() == this) return; _rectTCURTS(priv, val.priv); }
        private static native int _layer(long handle);
        private static native void _layer(long handle, int value);
        public int layer() { return _layer(priv); }
        public void layer(int val) { _layer(priv, val); }
        private static native int _res0(long handle);
        private static native void _res0(long handle, int value);
        public int res0() { return _res0(priv); }
        public void res0(int val) { _res0(priv, val); }
        private static native int _res1(long handle);
        private static native void _res1(long handle, int value);
        public int res1() { return _res1(priv); }
        public void res1(int val) { _res1(priv, val); }
        public REG_INFO() { priv = Construct(); }
        public REG_INFO(long ptr) { if (ptr == 0) throw new IllegalArgumentException(); priv = ptr; ref = null; }
        public REG_INFO(Object owner, long ptr) { if (0 == ptr || owner == null) throw new IllegalArgumentException(); priv = ptr; ref = owner; }
        @Override
        public REG_INFO clone() { REG_INFO ret = new REG_INFO(this, Clone(priv)); ret.ref = null; return ret; }
        @Override
        protected void finalize() { if (this.ref == null && 0 != priv) REG_INFO.Destruct(priv); priv = 0; ref = null; }
        public long Priv() { return priv; }
        public Object Ref() { return ref; }
        private static native long Construct();
        private static native long Clone(long handle);
        private static native void Destruct(long handle);
    }

    /**
     * Java view over a native spatial reference. Its numeric fields are plain doubles and ints
     * read from native memory.
     */
    public static class Spatial_Ref {
        private long priv;
        private Object ref;
        private static native int _coorSystem(long handle);
        private static native void _coorSystem(long handle, int value);
        public int coorSystem() { return _coorSystem(priv); }
        public void coorSystem(int val) { _coorSystem(priv, val); }
        private static native int _coorUnit(long handle);
        private static native void _coorUnit(long handle, int value);
        public int coorUnit() { return _coorUnit(priv); }
        public void coorUnit(int val) { _coorUnit(priv, val); }
        private static native int _earthType(long handle);
        private static native void _earthType(long handle, int value);
        public int earthType() { return _earthType(priv); }
        public void earthType(int val) { _earthType(priv, val); }
        private static native int _prjType(long handle);
        private static native void _prjType(long handle, int value);
        public int prjType() { return _prjType(priv); }
        public void prjType(int val) { _prjType(priv, val); }
        private static native double _Rc(long handle);
        private static native void _Rc(long handle, double value);
        public double Rc() { return _Rc(priv); }
        public void Rc(double val) { _Rc(priv, val); }
        private static native double _Ac(long handle);
        private static native void _Ac(long handle, double value);
        public double Ac() { return _Ac(priv); }
        public void Ac(double val) { _Ac(priv, val); }
        private static native double _Lo(long handle);
        private static native void _Lo(long handle, double value);
        public double Lo() { return _Lo(priv); }
        public void Lo(double val) { _Lo(priv, val); }
        private static native double _Bo(long handle);
        private static native void _Bo(long handle, double value);
        public double Bo() { return _Bo(priv); }
        public void Bo(double val) { _Bo(priv, val); }
        private static native double _NF(long handle);
        private static native void _NF(long handle, double value);
        public double NF() { return _NF(priv); }
        public void NF(double val) { _NF(priv, val); }
        private static native double _EF(long handle);
        private static native void _EF(long handle, double value);
        public double EF() { return _EF(priv); }
        public void EF(double val) { _EF(priv, val); }
        private static native double _EC(long handle);
        private static native void _EC(long handle, double value);
        public double EC() { return _EC(priv); }
        public void EC(double val) { _EC(priv, val); }
        private static native double _NC(long handle);
        private static native void _NC(long handle, double value);
        public double NC() { return _NC(priv); }
        public void NC(double val) { _NC(priv, val); }
        private static native double _FE(long handle);
        private static native void _FE(long handle, double value);
        public double FE() { return _FE(priv); }
        public void FE(double val) { _FE(priv, val); }
        private static native double _FN(long handle);
        private static native void _FN(long handle, double value);
        public double FN() { return _FN(priv); }
        public void FN(double val) { _FN(priv, val); }
        private static native double _B1(long handle);
        private static native void _B1(long handle, double value);
        public double B1() { return _B1(priv); }
        public void B1(double val) { _B1(priv, val); }
        private static native double _B2(long handle);
        private static native void _B2(long handle, double value);
        public double B2() { return _B2(priv); }
        public void B2(double val) { _B2(priv, val); }
        private static native double _Bf(long handle);
        private static native void _Bf(long handle, double value);
        public double Bf() { return _Bf(priv); }
        public void Bf(double val) { _Bf(priv, val); }
        private static native double _Lf(long handle);
        private static native void _Lf(long handle, double value);
        public double Lf() { return _Lf(priv); }
        public void Lf(double val) { _Lf(priv, val); }
        private static native double _Bc(long handle);
        private static native void _Bc(long handle, double value);
        public double Bc() { return _Bc(priv); }
        public void Bc(double val) { _Bc(priv, val); }
        private static native double _Lc(long handle);
        private static native void _Lc(long handle, double value);
        public double Lc() { return _Lc(priv); }
        public void Lc(double val) { _Lc(priv, val); }
        private static native double _Bp(long handle);
        private static native void _Bp(long handle, double value);
        public double Bp() { return _Bp(priv); }
        public void Bp(double val) { _Bp(priv, val); }
        private static native double _Li(long handle);
        private static native void _Li(long handle, double value);
        public double Li() { return _Li(priv); }
        public void Li(double val) { _Li(priv, val); }
        private static native double _Ko(long handle);
        private static native void _Ko(long handle, double value);
        public double Ko() { return _Ko(priv); }
        public void Ko(double val) { _Ko(priv, val); }
        private static native double _Kc(long handle);
        private static native void _Kc(long handle, double value);
        public double Kc() { return _Kc(priv); }
        public void Kc(double val) { _Kc(priv, val); }
        private static native double _Kp(long handle);
        private static native void _Kp(long handle, double value);
        public double Kp() { return _Kp(priv); }
        public void Kp(double val) { _Kp(priv, val); }
        private static native double _PH(long handle);
        private static native void _PH(long handle, double value);
        public double PH() { return _PH(priv); }
        public void PH(double val) { _PH(priv, val); }
        private static native int _W(long handle);
        private static native void _W(long handle, int value);
        public int W() { return _W(priv); }
        public void W(int val) { _W(priv, val); }
        private static native int _Add(long handle);
        private static native void _Add(long handle, int value);
        public int Add() { return _Add(priv); }
        public void Add(int val) { _Add(priv, val); }
        private static native int _bAdd(long handle);
        private static native void _bAdd(long handle, int value);
        public int bAdd() { return _bAdd(priv); }
        public void bAdd(int val) { _bAdd(priv, val); }
        private static native int _North(long handle);
        private static native void _North(long handle, int value);
        public int North() { return _North(priv); }
        public void North(int val) { _North(priv, val); }
        private static native int _Eath(long handle);
        private static native void _Eath(long handle, int value);
        /**
         * The public name is East, while the native accessor it calls is _Eath. Renaming either
         * side means matching the native symbol, not the Java name.
         */
        public int East() { return _Eath(priv); }
        public void East(int val) { _Eath(priv, val); }
        private static native int _Unused(long handle);
        private static native void _Unused(long handle, int value);
        public int Unused() { return _Unused(priv); }
        public void Unused(int val) { _Unused(priv, val); }
        public Spatial_Ref() { priv = Construct(); }
        public Spatial_Ref(long ptr) { if (ptr == 0) throw new IllegalArgumentException(); priv = ptr; ref = null; }
        public Spatial_Ref(Object owner, long ptr) { if (0 == ptr || owner == null) throw new IllegalArgumentException(); priv = ptr; ref = owner; }
        @Override
        public Spatial_Ref clone() { Spatial_Ref ret = new Spatial_Ref(this, Clone(priv)); ret.ref = null; return ret; }
        @Override
        protected void finalize() { if (this.ref == null && 0 != priv) Spatial_Ref.Destruct(priv); priv = 0; ref = null; }
        public long Priv() { return priv; }
        /**
         * Returns the projection zone for this reference. Only coorUnit values 3, 4 and 5 are
         * handled; any other unit returns -2. When bAdd is not positive it returns -3. The two
         * negative codes stay apart from real zones, which are never below 0.
         */
        public Object Ref() { return ref; }
        // Projection zone number derived from the central meridian; -2 / -3 signal unsupported unit or no zone prefix
        public int zone()
        {
            // coorUnit() is called up to three times. Each call goes through the native getter, so
            // the test reads the current native value on every call.
            if(coorUnit() == 3 || coorUnit() == 4 || coorUnit() == 5) {
            // bAdd must be positive before Add or W is looked at. With bAdd at 0 or below, the -3
            // result wins even when Add holds a zone.
            if (bAdd() > 0) {
                // An explicit positive Add takes priority over any value worked out from Lo. Add
                // at 0 or below falls through to the calculation.
                if (Add() > 0)
                    return Add();
                // Stays 0 when W is neither 6 nor 3, so an unknown band width gives zone 0, not an
                // error code.
                int zone = 0;
                // The int cast truncates toward zero. For W 6 and Lo 117.0, (117 + 3) / 6 = 20.
                // For Lo 114.0, (117) / 6 = 19.5, which becomes 19. For W 3 and Lo 117.0, 117 / 3
                // = 39. A negative Lo can give a zone of 0 or below.
                if (W() == 6)
                    zone = (int)((Lo() + 3.0) / 6.0);
                else if (W() == 3)
                    zone = (int)((Lo() / 3.0));
                return zone;
            } else {
                return -3;
            }
            }else
            {
                return -2;
            }
        }
        private static native long Construct();
        private static native long Clone(long handle);
        private static native void Destruct(long handle);
    }

    /**
     * Read-only view of native tool change data. Apart from Init, no setters exist, so changes
     * happen only on the native side.
     */
    public static class ToolDataChanged {
        private long priv;
        private Object ref;
        private static native int _change_style(long handle);
        public int change_style() { return _change_style(priv); }
        private static native int _index(long handle);
        public int index() { return _index(priv); }
        private static native int _point_num(long handle);
        public int point_num() { return _point_num(priv); }
        private static native void _points(long handle, long[] ptrs);
        /**
         * Asks the native side for the count first and sizes both arrays to it. The native fill
         * therefore must not write more than point_num handles. A count of 0 gives an empty array.
         */
        public f643Point[] points() {
            int num = _point_num(priv);
            f643Point[] pts = new f643Point[num];
            long[] ptr_array = new long[num];
            _points(priv, ptr_array);
            for (int i = 0; i < num; ++i) {
                // Each point is built with this object as its owner. Its handle is borrowed, and
                // the point never destroys it in finalize. The point also keeps this object
                // reachable while it is in use.
                pts[i] = new f643Point(this, ptr_array[i]);
            }
            return pts;
        }
        public ToolDataChanged() { priv = Construct(); }
        /**
         * Replaces priv with the handle returned by the native Init, which may differ from the old
         * one. Any handle read earlier through Priv() or held by borrowed points may no longer
         * match.
         */
        public void Init(int num) { priv = Init(priv,num); }
        public ToolDataChanged(long ptr) { if (ptr == 0) throw new IllegalArgumentException(); priv = ptr; ref = null; }
        public ToolDataChanged(Object owner, long ptr) { if (0 == ptr || owner == null) throw new IllegalArgumentException(); priv = ptr; ref = owner; }
        @Override
        public ToolDataChanged clone() { ToolDataChanged ret = new ToolDataChanged(this, Clone(priv)); ret.ref = null; return ret; }
        @Override
        protected void finalize() { if (this.ref == null && 0 != priv) ToolDataChanged.Destruct(priv); priv = 0; ref = null; }
        public long Priv() { return priv; }
        public Object Ref() { return ref; }
        private static native long Construct();
        private static native long Init(long p,int num);
        private static native long Clone(long handle);
        private static native void Destruct(long handle);
    }

    /**
     * Read-only native index data. pt_cnt, part_num and part_lens are all taken fresh from the
     * native side on each call.
     */
    public static class ToolGeoIndex {
        private long priv;
        private Object ref;
        private static native int _pt_cnt(long handle);
        public int pt_cnt() { return _pt_cnt(priv); }
        private static native int _part_num(long handle);
        public int part_num() { return _part_num(priv); }
        private static native int[] _part_lens(long handle);
        /**
         * Returns the array produced by the native call as is. Its length is whatever the native
         * side builds; it is not checked against part_num here.
         */
        public int[] part_lens() { return _part_lens(priv); }
        public ToolGeoIndex() { priv = Construct(); }
        public ToolGeoIndex(long ptr) { if (ptr == 0) throw new IllegalArgumentException(); priv = ptr; ref = null; }
        public ToolGeoIndex(Object owner, long ptr) { if (0 == ptr || owner == null) throw new IllegalArgumentException(); priv = ptr; ref = owner; }
        @Override
        public ToolGeoIndex clone() { ToolGeoIndex ret = new ToolGeoIndex(this, Clone(priv)); ret.ref = null; return ret; }
        @Override
        protected void finalize() { if (this.ref == null && 0 != priv) ToolGeoIndex.Destruct(priv); priv = 0; ref = null; }
        public long Priv() { return priv; }
        public Object Ref() { return ref; }
        private static native long Construct();
        private static native long Clone(long handle);
        private static native void Destruct(long handle);
    }
}
