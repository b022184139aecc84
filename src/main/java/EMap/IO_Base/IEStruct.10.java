package EMap.IO_Base;

public class IEStruct {

    public static class edt_module {
        // edt_hd //

        private static native long _hdTCURTS(long src);
        private static native void _hdTCURTS(long dst, long objHandle);
        /**
         * The returned edt_hd keeps this module as its ref, so it does not free the embedded
         * memory, and holding it keeps this module reachable while the view is in use.
         */
        public edt_hd hd() { return new edt_hd(this, _hdTCURTS(priv)); }
        /**
         * Returns without writing when val is already a view obtained from this object, which
         * avoids copying a field onto itself.
         */
        public void hd(edt_hd val) { if (val.Ref() == this) return; _hdTCURTS(priv, val.Priv()); }

        // int32_t //

        private static native int _state(long src);
        private static native void _state(long dst, int val);
        public int state() { return _state(priv); }
        public void state(int val) { _state(priv, val); }

        private long priv;
        private Object ref;

        /**
         * Allocates new native storage that this object owns and frees in finalize.
         */
        public edt_module() { priv = Construct(); }
        /**
         * A bare handle is adopted as owned, so finalize will Destruct it; pass only handles that
         * nothing else will free.
         */
        public edt_module(long r) { if (r == 0) throw new IllegalArgumentException(); priv = r; ref = null; }
        /**
         * Marks the handle as borrowed from obj; obj must outlive this wrapper, and keeping obj
         * referenced here is what keeps it alive.
         */
        public edt_module(Object obj, long r) { if ((0L == r) || (obj == null)) throw new IllegalArgumentException(); priv = r; ref = obj; }
        /**
         * The copy is built through the owner-taking constructor, which rejects a zero handle, and
         * then ref is cleared so the copy owns and later frees its own native memory instead of
         * counting as a view into this object.
         */
        @Override public edt_module clone() { edt_module _ret = new edt_module(this, Clone(priv)); _ret.ref = null; return _ret; }
        /**
         * Frees native memory only for handles this object owns, which are those with no ref; a
         * handle borrowed from a parent is left for the parent to free. Zeroing priv afterwards
         * keeps a second finalize from freeing the same memory again.
         */
        @Override protected void finalize() { if ((ref == null) && (0 != priv)) Destruct(priv); priv = 0; ref = null; }
        public long Priv() { return priv; }
        public Object Ref() { return ref; }
        private static native long Construct();
        private static native long Clone(long r);
        private static native void Destruct(long r);
    }

    public static class emap_coor {
        // lPoint //

        private static native long _o_xyTCURTS(long src);
        private static native void _o_xyTCURTS(long dst, long objHandle);
        public lPoint o_xy() { return new lPoint(this, _o_xyTCURTS(priv)); }
        public void o_xy(lPoint val) { if (val.Ref() == this) return; _o_xyTCURTS(priv, val.Priv()); }

        // double //

        private static native double _scale(long src);
        private static native void _scale(long dst, double val);
        public double scale() { return _scale(priv); }
        public void scale(double val) { _scale(priv, val); }

        private long priv;
        private Object ref;

        public emap_coor() { priv = Construct(); }
        public emap_coor(long r) { if (r == 0) throw new IllegalArgumentException(); priv = r; ref = null; }
        public emap_coor(Object obj, long r) { if ((0L == r) || (obj == null)) throw new IllegalArgumentException(); priv = r; ref = obj; }
        @Override public emap_coor clone() { emap_coor _ret = new emap_coor(this, Clone(priv)); _ret.ref = null; return _ret; }
        @Override protected void finalize() { if ((ref == null) && (0 != priv)) Destruct(priv); priv = 0; ref = null; }
        public long Priv() { return priv; }
        public Object Ref() { return ref; }
        private static native long Construct();
        private static native long Clone(long r);
        private static native void Destruct(long r);
    }

    public static class emap_coord {
        private static native void _lp2dp(long priv, int x, int y, int[] xo, int[] yo);
        private static native void _dp2lp(long priv, int x, int y, int[] xo, int[] yo);
        private static native void _lp2wp(long priv, int x, int y, int[] xo, int[] yo);
        private static native void _wp2lp(long priv, int x, int y, int[] xo, int[] yo);
        private static native void _wp2dp(long priv, int x, int y, int[] xo, int[] yo);
        private static native void _dp2wp(long priv, int x, int y, int[] xo, int[] yo);
        private static native void _fastlp2wp(long priv, int[] src, int src_cnt, int[] dst);

        /**
         * Both the null check and the zero-handle check run before the native call, so an invalid
         * out target fails with IllegalArgumentException rather than reaching native code. The
         * results come back through one-element arrays and are then written into out.
         */
        public void lp2dp0(int x, int y, lPoint out) { if ((out == null) || (out.Priv() == 0L)) throw new IllegalArgumentException(); int xo[] = new int[1]; int yo[] = new int[1]; _lp2dp(priv, x, y, xo, yo); out.x(xo[0]); out.y(yo[0]);}
        public void dp2lp0(int x, int y, lPoint out) { if ((out == null) || (out.Priv() == 0L)) throw new IllegalArgumentException(); int xo[] = new int[1]; int yo[] = new int[1]; _dp2lp(priv, x, y, xo, yo); out.x(xo[0]); out.y(yo[0]);}
        public void lp2wp0(int x, int y, lPoint out) { if ((out == null) || (out.Priv() == 0L)) throw new IllegalArgumentException(); int xo[] = new int[1]; int yo[] = new int[1]; _lp2wp(priv, x, y, xo, yo); out.x(xo[0]); out.y(yo[0]);}
        public void wp2lp0(int x, int y, lPoint out) { if ((out == null) || (out.Priv() == 0L)) throw new IllegalArgumentException(); int xo[] = new int[1]; int yo[] = new int[1]; _wp2lp(priv, x, y, xo, yo); out.x(xo[0]); out.y(yo[0]);}
        public void wp2dp0(int x, int y, lPoint out) { if ((out == null) || (out.Priv() == 0L)) throw new IllegalArgumentException(); int xo[] = new int[1]; int yo[] = new int[1]; _wp2dp(priv, x, y, xo, yo); out.x(xo[0]); out.y(yo[0]);}
        public void dp2wp0(int x, int y, lPoint out) { if ((out == null) || (out.Priv() == 0L)) throw new IllegalArgumentException(); int xo[] = new int[1]; int yo[] = new int[1]; _dp2wp(priv, x, y, xo, yo); out.x(xo[0]); out.y(yo[0]);}
        /**
         * Only checks that dst holds at least src_cnt ints; src is not checked here and is handed
         * to native code as it is.
         */
        public void fastlp2wp0(int[] src, int src_cnt, int[] dst) { if ((dst == null) || (dst.length < src_cnt)) throw new IllegalArgumentException(); _fastlp2wp(priv, src, src_cnt, dst); }

        public lPoint lp2dp0(int x, int y) { lPoint pt = new lPoint(); lp2dp0(x, y, pt); return pt; }
        public lPoint dp2lp0(int x, int y) { lPoint pt = new lPoint(); dp2lp0(x, y, pt); return pt; }
        public lPoint lp2wp0(int x, int y) { lPoint pt = new lPoint(); lp2wp0(x, y, pt); return pt; }
        public lPoint wp2lp0(int x, int y) { lPoint pt = new lPoint(); wp2lp0(x, y, pt); return pt; }
        public lPoint wp2dp0(int x, int y) { lPoint pt = new lPoint(); wp2dp0(x, y, pt); return pt; }
        public lPoint dp2wp0(int x, int y) { lPoint pt = new lPoint(); dp2wp0(x, y, pt); return pt; }
        /**
         * Sizes the result as two ints per point, so src_cnt of 10 gives a 20-int array; the
         * length check in the three-argument overload only requires src_cnt ints, so this
         * allocation is what guarantees room for both coordinates.
         */
        public int[] fastlp2wp0(int[] src, int src_cnt) { int[] dst = new int[src_cnt * 2]; fastlp2wp0(src, src_cnt, dst); return dst; }

        /**
         * Fills a plain Java point directly, with no native handle for out, so only the null check
         * applies.
         */
        public void lp2dp0(int x, int y, IEBase.lPoint_t out) { if ((out == null) || (out == null)) throw new IllegalArgumentException(); int xo[] = new int[1]; int yo[] = new int[1]; _lp2dp(priv, x, y, xo, yo); out.x = xo[0]; out.y = yo[0];}
        public void dp2lp0(int x, int y, IEBase.lPoint_t out) { if ((out == null) || (out == null)) throw new IllegalArgumentException(); int xo[] = new int[1]; int yo[] = new int[1]; _dp2lp(priv, x, y, xo, yo); out.x = xo[0]; out.y = yo[0];}
        public void lp2wp0(int x, int y, IEBase.lPoint_t out) { if ((out == null) || (out == null)) throw new IllegalArgumentException(); int xo[] = new int[1]; int yo[] = new int[1]; _lp2wp(priv, x, y, xo, yo); out.x = xo[0]; out.y = yo[0];}
        public void wp2lp0(int x, int y, IEBase.lPoint_t out) { if ((out == null) || (out == null)) throw new IllegalArgumentException(); int xo[] = new int[1]; int yo[] = new int[1]; _wp2lp(priv, x, y, xo, yo); out.x = xo[0]; out.y = yo[0];}
        public void wp2dp0(int x, int y, IEBase.lPoint_t out) { if ((out == null) || (out == null)) throw new IllegalArgumentException(); int xo[] = new int[1]; int yo[] = new int[1]; _wp2dp(priv, x, y, xo, yo); out.x = xo[0]; out.y = yo[0];}
        public void dp2wp0(int x, int y, IEBase.lPoint_t out) { if ((out == null) || (out == null)) throw new IllegalArgumentException(); int xo[] = new int[1]; int yo[] = new int[1]; _dp2wp(priv, x, y, xo, yo); out.x = xo[0]; out.y = yo[0];}

        private long priv;
        private Object ref;

        private static native void _lp2dp(long priv, int x, int y, long out);
        private static native void _dp2lp(long priv, int x, int y, long out);
        private static native void _lp2wp(long priv, int x, int y, long out);
        private static native void _wp2lp(long priv, int x, int y, long out);
        private static native void _wp2dp(long priv, int x, int y, long out);
        private static native void _dp2wp(long priv, int x, int y, long out);
        private static native void _fastlp2wp(long priv, long in, int in_cnt, int[] out); // to JAVA
        private static native void _fastlp2wp(long priv, long in, int in_cnt, long out);
        private static native void _fastlp2wp(long priv, long in, long out);

        /**
         * Writes straight into out's native memory; a null out throws NullPointerException at the
         * Priv() call, before this check is reached.
         */
        public void lp2dp(int x, int y, lPoint out) { if (out.Priv() == 0) throw new IllegalArgumentException(); _lp2dp(priv, x, y, out.Priv()); }
        public void dp2lp(int x, int y, lPoint out) { if (out.Priv() == 0) throw new IllegalArgumentException(); _dp2lp(priv, x, y, out.Priv()); }
        public void lp2wp(int x, int y, lPoint out) { if (out.Priv() == 0) throw new IllegalArgumentException(); _lp2wp(priv, x, y, out.Priv()); }
        public void wp2lp(int x, int y, lPoint out) { if (out.Priv() == 0) throw new IllegalArgumentException(); _wp2lp(priv, x, y, out.Priv()); }
        public void wp2dp(int x, int y, lPoint out) { if (out.Priv() == 0) throw new IllegalArgumentException(); _wp2dp(priv, x, y, out.Priv()); }
        public void dp2wp(int x, int y, lPoint out) { if (out.Priv() == 0) throw new IllegalArgumentException(); _dp2wp(priv, x, y, out.Priv()); }
        /**
         * Takes its count from d_array.Size() rather than from s_array's used entries, so the
         * caller must make sure d_array is no larger than the populated part of s_array.
         */
        public void fastlp2wp_without_used_check(Array<lPoint> s_array, Array<lPoint> d_array) { _fastlp2wp(priv, s_array.GetArrayPtr(), d_array.Size(), d_array.GetArrayPtr()); }
        
        /**
         * The native side gets both whole array handles, so it works out the counts itself rather
         * than being given one here.
         */
        public void fastlp2wp(Array<lPoint> s_array, Array<lPoint> d_array) { _fastlp2wp(priv, s_array.Priv(), d_array.Priv()); }
        /**
         * Reads src_cnt points from the raw native pointer src and writes them into the Java array
         * dst.
         */
        public void fastlp2wp(long src, int src_cnt, int[] dst) { if ((dst == null) || (dst.length < src_cnt)) throw new IllegalArgumentException(); _fastlp2wp(priv, src, src_cnt, dst); } // to java
        /**
         * Uses Size() as the count, which may differ from Used() as used in the single-argument
         * overload.
         */
        public void fastlp2wp(Array<lPoint> pts_array, int[] dst) { fastlp2wp(pts_array.GetArrayPtr(), pts_array.Size(), dst); }
        public void fastlp2wp(Array<lPoint> pts_array, int pts_array_sz, int[] dst) { fastlp2wp(pts_array.GetArrayPtr(), pts_array_sz, dst); }

        public lPoint lp2dp(int x, int y) { lPoint pt = new lPoint(); lp2dp(x, y, pt); return pt; }
        public lPoint dp2lp(int x, int y) { lPoint pt = new lPoint(); dp2lp(x, y, pt); return pt; }
        public lPoint lp2wp(int x, int y) { lPoint pt = new lPoint(); lp2wp(x, y, pt); return pt; }
        public lPoint wp2lp(int x, int y) { lPoint pt = new lPoint(); wp2lp(x, y, pt); return pt; }
        public lPoint wp2dp(int x, int y) { lPoint pt = new lPoint(); wp2dp(x, y, pt); return pt; }
        public lPoint dp2wp(int x, int y) { lPoint pt = new lPoint(); dp2wp(x, y, pt); return pt; }

        private static native void _lp2dp(long priv, long in, long out);
        private static native void _dp2lp(long priv, long in, long out);
        private static native void _lp2wp(long priv, long in, long out);
        private static native void _wp2lp(long priv, long in, long out);
        private static native void _wp2dp(long priv, long in, long out);
        private static native void _dp2wp(long priv, long in, long out);

        /**
         * Neither point is checked, so a zero handle reaches native code unchanged.
         */
        public void lp2dp(lPoint in, lPoint out) { _lp2dp(priv, in.Priv(), out.Priv()); }
        public void dp2lp(lPoint in, lPoint out) { _dp2lp(priv, in.Priv(), out.Priv()); }
        public void lp2wp(lPoint in, lPoint out) { _lp2wp(priv, in.Priv(), out.Priv()); }
        public void wp2lp(lPoint in, lPoint out) { _wp2lp(priv, in.Priv(), out.Priv()); }
        public void wp2dp(lPoint in, lPoint out) { _wp2dp(priv, in.Priv(), out.Priv()); }
        public void dp2wp(lPoint in, lPoint out) { _dp2wp(priv, in.Priv(), out.Priv()); }

        public lPoint lp2dp(lPoint in) { lPoint pt = new lPoint(); lp2dp(in, pt); return pt; }
        public lPoint dp2lp(lPoint in) { lPoint pt = new lPoint(); dp2lp(in, pt); return pt; }
        public lPoint lp2wp(lPoint in) { lPoint pt = new lPoint(); lp2wp(in, pt); return pt; }
        public lPoint wp2lp(lPoint in) { lPoint pt = new lPoint(); wp2lp(in, pt); return pt; }

        /**
         * Converts only the Used() entries of s_array, not its full capacity, and sizes d_array to
         * that same count, so a source of capacity 16 with 5 used yields a 5-entry destination.
         */
        public Array<lPoint> fastlp2wp(Array<lPoint> s_array) { int used = s_array.Used(); Array<lPoint> d_array = new Array<lPoint>(lPoint.class, used); _fastlp2wp(priv, s_array.GetArrayPtr(), used, d_array.GetArrayPtr()); return d_array; }

        private static native long _map2devTCURTS(long src);
        private static native void _map2devTCURTS(long dst, long objHandle);
        /**
         * The result is a view into this emap_coord and becomes invalid once this object is
         * finalized; clone() it to keep the value independently.
         */
        public emap_coor map2dev() { return new emap_coor(this, _map2devTCURTS(priv)); }
        public void map2dev(emap_coor val) { if (val.Ref() == this) return; _map2devTCURTS(priv, val.Priv()); }

        private static native long _dev2mapTCURTS(long src);
        private static native void _dev2mapTCURTS(long dst, long objHandle);
        public emap_coor dev2map() { return new emap_coor(this, _dev2mapTCURTS(priv)); }
        public void dev2map(emap_coor val) { if (val.Ref() == this) return; _dev2mapTCURTS(priv, val.Priv()); }

        private static native long _win_rcTCURTS(long src);
        private static native void _win_rcTCURTS(long dst, long objHandle);
        /**
         * The lRect shares this object's memory, so writes through it change win_rc here directly.
         */
        public lRect win_rc() { return new lRect(this, _win_rcTCURTS(priv)); }
        public void win_rc(lRect val) { if (val.Ref() == this) return; _win_rcTCURTS(priv, val.Priv()); }

        private static native long _map_rcTCURTS(long src);
        private static native void _map_rcTCURTS(long dst, long objHandle);
        public lRect map_rc() { return new lRect(this, _map_rcTCURTS(priv)); }
        public void map_rc(lRect val) { if (val.Ref() == this) return; _map_rcTCURTS(priv, val.Priv()); }

        private static native long _centerTCURTS(long src);
        private static native void _centerTCURTS(long dst, long objHandle);
        public lPoint center() { return new lPoint(this, _centerTCURTS(priv)); }
        public void center(lPoint val) { if (val.Ref() == this) return; _centerTCURTS(priv, val.Priv()); }

        private static native long _oxyTCURTS(long src);
        private static native void _oxyTCURTS(long dst, long objHandle);
        public lPoint oxy() { return new lPoint(this, _oxyTCURTS(priv)); }
        public void oxy(lPoint val) { if (val.Ref() == this) return; _oxyTCURTS(priv, val.Priv()); }

        private static native long _disp_rcTCURTS(long src);
        private static native void _disp_rcTCURTS(long dst, long objHandle);
        public lRect disp_rc() { return new lRect(this, _disp_rcTCURTS(priv)); }
        public void disp_rc(lRect val) { if (val.Ref() == this) return; _disp_rcTCURTS(priv, val.Priv()); }

        private static native long _vdisp_rcTCURTS(long src);
        private static native void _vdisp_rcTCURTS(long dst, long objHandle);
        public lRect vdisp_rc() { return new lRect(this, _vdisp_rcTCURTS(priv)); }
        public void vdisp_rc(lRect val) { if (val.Ref() == this) return; _vdisp_rcTCURTS(priv, val.Priv()); }

        private static native int _state(long src);
        private static native void _state(long dst, int val);
        public int state() { return _state(priv); }
        public void state(int val) { _state(priv, val); }

        private static native int _rev(long src);
        private static native void _rev(long dst, int val);
        public int rev() { return _rev(priv); }
        public void rev(int val) { _rev(priv, val); }

        public emap_coord() { priv = Construct(); }
        public emap_coord(long r) { if (r == 0) throw new IllegalArgumentException(); priv = r; ref = null; }
        public emap_coord(Object obj, long r) { if ((0L == r) || (obj == null)) throw new IllegalArgumentException(); priv = r; ref = obj; }
        @Override public emap_coord clone() { emap_coord _ret = new emap_coord(this, Clone(priv)); _ret.ref = null; return _ret; }
        @Override protected void finalize() { if ((ref == null) && (0 != priv)) Destruct(priv); priv = 0; ref = null; }
        public long Priv() { return priv; }
        public Object Ref() { return ref; }
        private static native long Construct();
        private static native long Clone(long r);
        private static native void Destruct(long r);
    }

    public static class f323Point {
        // float32 //

        private static native float _x(long src);
        private static native void _x(long dst, float val);
        public float x() { return _x(priv); }
        public void x(float val) { _x(priv, val); }

        // float32 //

        private static native float _y(long src);
        private static native void _y(long dst, float val);
        public float y() { return _y(priv); }
        public void y(float val) { _y(priv, val); }

        // float32 //

        private static native float _z(long src);
        private static native void _z(long dst, float val);
        public float z() { return _z(priv); }
        public void z(float val) { _z(priv, val); }

        private long priv;
        private Object ref;

        public f323Point() { priv = Construct(); }
        public f323Point(long r) { if (r == 0) throw new IllegalArgumentException(); priv = r; ref = null; }
        public f323Point(Object obj, long r) { if ((0L == r) || (obj == null)) throw new IllegalArgumentException(); priv = r; ref = obj; }
        @Override public f323Point clone() { f323Point _ret = new f323Point(this, Clone(priv)); _ret.ref = null; return _ret; }
        @Override protected void finalize() { if ((ref == null) && (0 != priv)) Destruct(priv); priv = 0; ref = null; }
        public long Priv() { return priv; }
        public Object Ref() { return ref; }
        private static native long Construct();
        private static native long Clone(long r);
        private static native void Destruct(long r);
    }

    public static class f32Point {
        // float32 //

        private static native float _x(long src);
        private static native void _x(long dst, float val);
        public float x() { return _x(priv); }
        public void x(float val) { _x(priv, val); }

        // float32 //

        private static native float _y(long src);
        private static native void _y(long dst, float val);
        public float y() { return _y(priv); }
        public void y(float val) { _y(priv, val); }

        private long priv;
        private Object ref;

        public f32Point() { priv = Construct(); }
        /**
         * Unlike the other types, this constructor clones r instead of adopting it, so the caller
         * keeps ownership of r and this object frees only its own copy.
         */
        public f32Point(long r) { if (r == 0) throw new IllegalArgumentException(); priv = Clone(r); ref = null; }
        public f32Point(Object obj, long r) { if ((0L == r) || (obj == null)) throw new IllegalArgumentException(); priv = r; ref = obj; }
        @Override public f32Point clone() { f32Point _ret = new f32Point(this, Clone(priv)); _ret.ref = null; return _ret; }
        @Override protected void finalize() { if ((ref == null) && (0 != priv)) Destruct(priv); priv = 0; ref = null; }
        public long Priv() { return priv; }
        public Object Ref() { return ref; }
        private static native long Construct();
        private static native long Clone(long r);
        private static native void Destruct(long r);
    }
}
