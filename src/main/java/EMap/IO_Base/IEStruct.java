package EMap.IO_Base;
import EMap.IO_GisDB.IEGisDB_Base;

import java.lang.reflect.Constructor;
import java.util.HashMap;

public class IEStruct {
    static {
        IECore.init();
    }
    public static class Array<T>
    {
        /**
         * Per-element-class cache of the (Object owner, long ptr) constructor, so reflection runs
         * once per class. The HashMap is unsynchronized, and a failed lookup is not cached, so it
         * is retried on every call.
         */
        private static class Cached_Method {
            public Constructor<?> creator;
            private static HashMap<Class<?>, Cached_Method> classes = new HashMap<>();

            public static Cached_Method get(Class<?> clazz) {
                Cached_Method cm = classes.get(clazz);
                if (null == cm) {
                    cm = new Cached_Method();
                    try {
                        cm.creator = clazz.getConstructor(Object.class, long.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                    }
                    classes.put(clazz, cm);
                }
                return cm;
            }
        }

        private Class<T> clazz = null;
        private int size = 0, length = 0;
        private Object array[] = null;
        private long priv;
        private Object ref;

        @SuppressWarnings("unused")
        public int Length() {
            return length;
        }
        @SuppressWarnings("unused")
        public void Length(int arrLength) {
            length = arrLength;
        }
        @SuppressWarnings({"unused"})
        public int Size() {
            return size;
        }
        @SuppressWarnings({"unused"})
        public int Used() {
            return _used(priv);
        }
        public void setUsed(int useNum)
        {
            _setUsed(priv, useNum);
        }
        @SuppressWarnings({"unused", "SameReturnValue"})
        public long GetArrayPtr() {
            return _arrayPtr(priv);
        }

        private static native long[] _array(long ptr, int size);
        @SuppressWarnings({"unchecked", "unused", "SameReturnValue"})
        public Object[] GetArray()
        {
            // The element wrappers are built once, on first access, and cached; later calls return
            // the same Object[] even if the native array changes, and Length(int) does not clear
            // the cache.
            if(null == array){
                // privs holds one native pointer per element; length is reset to the count
                // actually returned, which may differ from size.
                long privs[] = _array(priv, size);
                length = privs.length;
                try {
                    // If the element class has no public (Object, long) constructor,
                    // Cached_Method.get returns null and dereferencing it throws, which the catch
                    // below turns into a null return.
                    Constructor<T> creator = (Constructor<T>) Cached_Method.get(clazz).creator;
                    // The array is sized by size, not by length, so when fewer pointers come back
                    // the tail slots stay null.
                    array = new Object[size];
                    for (int i = 0; i < length; i++)
                        array[i] = creator.newInstance(this, privs[i]);
                } catch (Exception e) {
                    e.printStackTrace();
                    // On failure array stays null, so the next call retries the whole build.
                    return null;
                }
            }
            return array;
        }
        @SuppressWarnings({"unused", "SameReturnValue"})
        public int GetArray(T[] ret)
        {
            // Copies at most ret.length elements; for example, ret.length 4 with 10 cached
            // elements copies 4 and returns 4. If GetArray failed, array is null and this throws
            // NullPointerException.
            int l= ret.length;
            GetArray();
            int n = l > array.length? array.length: l;
            for(int i = 0; i < n; i++)
                ret[i] = (T)array[i];
            return n;
        }
        @SuppressWarnings({"unused", "SameReturnValue"})
        public T Get(int index)
        {
            // Builds the cache on first use; an index outside the cached array throws
            // ArrayIndexOutOfBoundsException.
            GetArray();
            return (T)array[index];
        }

        private static native int[] _intarray(long ptr);
        private static native int _intarray(long ptr, int[] ret);

        @SuppressWarnings({"unused", "unchecked", "SameReturnValue"})
        public int[] toIntArray() {
            return _intarray(priv);
        }

        @SuppressWarnings("unused")
        public int toIntArray(int[] ret_array)
        {
            return _intarray(priv, ret_array);
        }

        public Array(Class<T> clazz, int size) {
            this.clazz = clazz;
            this.size = size;
            // Only the simple name after the last '$' is passed to the native constructor; for a
            // nested class like IEStruct$ELabel that is "ELabel". split never returns null or an
            // empty array for a nonempty class name, so the check always passes.
            String[] strNames = clazz.getName().split("\\$");
            if(null != strNames && strNames.length > 0) {
                priv = Construct(strNames[strNames.length-1], size);
                IELog.i("Array<T>", strNames[strNames.length-1]);
            }
        }
        @SuppressWarnings("EmptyMethod")
        public Array(Class<T> clazz, int size, long ptr)
        {
            // A zero pointer is rejected; this wrapper takes the pointer without cloning it, and
            // with ref null, finalize will Destruct it, so the caller hands over ownership.
            if(0 == ptr)
                throw new IllegalArgumentException();

            this.clazz = clazz;
            this.size = size;
            priv = ptr;
            ref = null;
        }
        public Array(Object owner, Class<T> clazz, int size, long ptr)
        {
            // Owned view: the native memory belongs to owner, whose reference here keeps it alive
            // while this view is in use; finalize never destructs it.
            if(0 == ptr || null == owner)
                throw new IllegalArgumentException();

            this.clazz = clazz;
            this.size = size;
            priv = ptr;
            ref = owner;
        }

        @SuppressWarnings({"unchecked", "CloneDoesntCallSuperClone"})
        @Override
        public Array<T> clone()
        {
            // The native data is duplicated; the temporary owner only satisfies the constructor
            // check. Clearing ref afterwards makes the copy own, and later destruct, its new
            // pointer, and clearing array forces its element wrappers to be rebuilt against the
            // copy.
            Array<T> ret = new Array<>(this, clazz, size, Clone(priv));
            ret.array = null;
            ret.ref = null;
            return ret;
        }

        @Override
        protected void finalize()
        {
            // Only owning instances, ref null, free native memory, so views into another object's
            // storage are never destroyed twice.
            if (null == ref && 0 != priv)
                Destruct(priv);
            array = null;
            clazz = null;
            size = 0;
            priv = 0;
            ref = null;
        }

        public long Priv() {
            return priv;
        }

        public Object Ref() {
            return ref;
        }

        private static native int _used(long ptr);
        private static native void _setUsed(long ptr, int useNum);

        private static native long _arrayPtr(long ptr);
        private static native long Construct(String name, int size);

        private static native long Clone(long ptr);
        private static native void Destruct(long ptr);
    };

    /**
     * Every struct wrapper below follows one ownership rule: ref null means this object owns priv
     * and destroys it in finalize; a non-null ref names the owner whose native memory priv points
     * into.
     */
    public static class EDisp_Item {
        private long priv;
        private Object ref;

        private static native long _centerTCURTS(long ptr);
        private static native void _centerTCURTS(long ptr, long center);

        public lPoint center() {
            // The returned point is a view into this item's storage with this as owner, so writes
            // through it change the item, and the item stays alive as long as the point is
            // referenced.
            return new lPoint(this, _centerTCURTS(priv));
        }
        public void center(lPoint val)
        {
            // Assigning a view of this object's own field back to itself is skipped; otherwise the
            // native copy would read from and write to the same memory.
            if(val.Ref() == this)
                return;
            _centerTCURTS(priv, val.Priv());
        }

        private static native double _scale(long ptr);
        private static native void _scale(long ptr, double scale);

        public double scale() {
            return _scale(priv);
        }
        public void scale(double val) {
            _scale(priv, val);
        }

        public EDisp_Item() {
            priv = Construct();
        }
        /**
         * The pointer is copied, not adopted, so the caller keeps ownership of ptr and this object
         * owns and later destroys its own copy.
         */
        public EDisp_Item(long ptr) {
            if(0 == ptr)
                throw new IllegalArgumentException();

            priv = Clone(ptr);
            ref = null;
        }
        public EDisp_Item(Object owner, long ptr) {
            if (0 == ptr || null == owner)
                throw new IllegalArgumentException();

            priv = ptr;
            ref = owner;
        }

        @Override
        public EDisp_Item clone() {
            // The same owner trick as Array.clone: the clone is created as a view, then becomes
            // the owner of the fresh native copy once ref is cleared.
            EDisp_Item ret = new EDisp_Item(this, Clone(priv));
            ret.ref = null;
            return ret;
        }

        @Override
        protected void finalize() {
            if (null == ref && 0 != priv)
                Destruct(priv);
            priv = 0;
            ref = null;
        }

        public long Priv() {
            return priv;
        }
        public Object Ref() {
            return ref;
        }

        private static native long Construct();
        private static native long Clone(long ptr);
        private static native void Destruct(long ptr);
    }


    public static class EDisp_Param {
        private long priv;
        private Object ref;

        private static native long _win_rcTCURTS(long ptr);
        private static native void _win_rcTCURTS(long ptr, long rect);

        public lRect win_rc() {
            return new lRect(this, _win_rcTCURTS(priv));
        }
        public void win_rc(lRect val)
        {
            if(val.Ref() == this)
                return;
            _win_rcTCURTS(priv, val.Priv());
        }

        private static native long _map_rcTCURTS(long ptr);
        private static native void _map_rcTCURTS(long ptr, long rect);

        public lRect map_rc() {
            return new lRect(this, _map_rcTCURTS(priv));
        }
        public void map_rc(lRect val)
        {
            if(val.Ref() == this)
                return;
            _map_rcTCURTS(priv, val.Priv());
        }

        private static native long _map64_rcTCURTS(long ptr);
        private static native void _map64_rcTCURTS(long ptr, long rect64);

        public f64Rect map64_rc() {
            return new f64Rect(this, _map64_rcTCURTS(priv));
        }
        public void map64_rc(f64Rect val)
        {
            if(val.Ref() == this)
                return;
            _map64_rcTCURTS(priv, val.Priv());
        }

        public EDisp_Param() {
            priv = Construct();
        }
        public EDisp_Param(long ptr) {
            if(0 == ptr)
                throw new IllegalArgumentException();
            priv = Clone(ptr);
            ref = null;
        }
        public EDisp_Param(Object owner, long ptr) {
            if (0 == ptr|| null == owner)
                throw new IllegalArgumentException();
            priv = ptr;
            ref = owner;
        }

        @Override
        public EDisp_Param clone() {
            EDisp_Param ret = new EDisp_Param(this, Clone(priv));
            ret.ref = null;
            return ret;
        }

        @Override
        protected void finalize() {
            if (null == ref && 0 != priv)
                Destruct(priv);
            priv = 0;
            ref = null;
        }

        public long Priv() {
            return priv;
        }
        public Object Ref() {
            return ref;
        }

        private static native long Construct();
        private static native long Clone(long ptr);
        private static native void Destruct(long ptr);
    }
    public static class EFB_Rect {
        private long priv;
        private Object ref;

        private static native long _part0TCURTS(long ptr);
        private static native void _part0TCURTS(long ptr, long rc);

        public lRect part0() {
            return new lRect(this, _part0TCURTS(priv));
        }
        public void part0(lRect val)
        {
            if(val.Ref() == this)
                return;
            _part0TCURTS(priv, val.Priv());
        }

        private static native long _part1TCURTS(long ptr);
        private static native void _part1TCURTS(long ptr, long rc);

        public lRect part1() {
            return new lRect(this, _part1TCURTS(priv));
        }
        public void part1(lRect val)
        {
            if(val.Ref() == this)
                return;
            _part1TCURTS(priv, val.Priv());
        }

        private static native long _part2TCURTS(long ptr);
        private static native void _part2TCURTS(long ptr, long rc);

        public lRect part2() {
            return new lRect(this, _part2TCURTS(priv));
        }
        public void part2(lRect val)
        {
            if(val.Ref() == this)
                return;
            _part2TCURTS(priv, val.Priv());
        }

        public EFB_Rect() {
            priv = Construct();
        }
        public EFB_Rect(long ptr) {
            if(0 == ptr)
                throw new IllegalArgumentException();

            priv = Clone(ptr);
            ref = null;
        }
        public EFB_Rect(Object owner, long ptr) {
            if(0 == ptr || null == owner)
                throw new IllegalArgumentException();

            priv = ptr;
            ref = owner;
        }

        @Override
        public EFB_Rect clone() {
            EFB_Rect ret = new EFB_Rect(this, Clone(priv));
            ret.ref = null;
            return ret;
        }

        @Override
        protected void finalize() {
            if (null == ref && 0 != priv)
                Destruct(priv);
            priv = 0;
            ref = null;
        }

        public long Priv() {
            return priv;
        }
        public Object Ref() {
            return ref;
        }

        private static native long Construct();
        private static native long Clone(long ptr);
        private static native void Destruct(long ptr);
    }
    public static class EGPS_7PARAM {
        private long priv;
        private Object ref;

        private static native double _dx(long ptr);
        private static native void _dx(long ptr, double dx);
        public double dx() {
            return _dx(priv);
        }
        public void dx(double val)
        {
            _dx(priv, val);
        }

        private static native double _dy(long ptr);
        private static native void _dy(long ptr, double dy);
        public double dy() {
            return _dy(priv);
        }
        public void dy(double val)
        {
            _dy(priv, val);
        }

        private static native double _dz(long ptr);
        private static native void _dz(long ptr, double dz);
        public double dz() {
            return _dz(priv);
        }
        public void dz(double val)
        {
            _dz(priv, val);
        }

        private static native double _wx(long ptr);
        private static native void _wx(long ptr, double wx);
        public double wx() {
            return _wx(priv);
        }
        public void wx(double val)
        {
            _wx(priv, val);
        }

        private static native double _wy(long ptr);
        private static native void _wy(long ptr, double wy);
        public double wy() {
            return _wy(priv);
        }
        public void wy(double val)
        {
            _wy(priv, val);
        }

        private static native double _wz(long ptr);
        private static native void _wz(long ptr, double wz);
        public double wz() {
            return _wz(priv);
        }
        public void wz(double val)
        {
            _wz(priv, val);
        }

        private static native double _dm(long ptr);
        private static native void _dm(long ptr, double dm);
        public double dm() {
            return _dm(priv);
        }
        public void dm(double val)
        {
            _dm(priv, val);
        }

        public EGPS_7PARAM() {
            priv = Construct();
        }
        public EGPS_7PARAM(long ptr) {
            if(0 == ptr)
                throw new IllegalArgumentException();
            priv = Clone(ptr);
            ref = null;
        }
        public EGPS_7PARAM(Object owner, long ptr) {
            if (0 == ptr|| null == owner)
                throw new IllegalArgumentException();
            priv = ptr;
            ref = owner;
        }

        @Override
        public EGPS_7PARAM clone() {
            EGPS_7PARAM ret = new EGPS_7PARAM(this, Clone(priv));
            ret.ref = null;
            return ret;
        }

        @Override
        protected void finalize() {
            if (null == ref && 0 != priv)
                Destruct(priv);
            priv = 0;
            ref = null;
        }

        public long Priv() {
            return priv;
        }
        public Object Ref() {
            return ref;
        }

        private static native long Construct();
        private static native long Clone(long ptr);
        private static native void Destruct(long ptr);
    }
    public static class EGPS_GSV_VDATA {
        private long priv;
        private Object ref;

        private static native short _id(long ptr);
        private static native void _id(long ptr, short id);

        public short id() {
            return _id(priv);
        }
        public void id(short val) {
            _id(priv, val);
        }

        private static native short _elevation(long ptr);
        private static native void _elevation(long ptr, short elevation);

        public short elevation() {
            return _elevation(priv);
        }
        public void elevation(short val) {
            _elevation(priv, val);
        }

        private static native short _azimuth(long ptr);
        private static native void _azimuth(long ptr, short azimuth);

        public short azimuth() {
            return _azimuth(priv);
        }
        public void azimuth(short val) {
            _azimuth(priv, val);
        }

        private static native short _dbhz(long ptr);
        private static native void _dbhz(long ptr, short dbhz);

        public short dbhz() {
            return _dbhz(priv);
        }
        public void dbhz(short val) {
            _dbhz(priv, val);
        }

        public EGPS_GSV_VDATA() {
            priv = Construct();
        }

        public EGPS_GSV_VDATA(long ptr) {
            if (ptr == 0)
                throw new IllegalArgumentException();
            priv = Clone(ptr);
            ref = null;
        }

        public EGPS_GSV_VDATA(Object owner, long ptr) {
            if (ptr == 0 || null == owner)
                throw new IllegalArgumentException();
            priv = ptr;
            ref = owner;
        }

        @Override
        public EGPS_GSV_VDATA clone() {
            EGPS_GSV_VDATA ret = new EGPS_GSV_VDATA(this, Clone(priv));
            ret.ref = null;
            return ret;
        }

        @Override
        protected void finalize() {
            if (null == ref && 0 != priv)
                Destruct(priv);
            priv = 0;
            ref = null;
        }

        public long Priv() {
            return priv;
        }
        public Object Ref() {
            return ref;
        }

        private static native long Construct();
        private static native long Clone(long ptr);
        private static native void Destruct(long ptr);
    }

    public static class EGPS_SIGDATA {
        private long priv;
        private Object ref;

        private static native byte _loc_mode(long ptr);
        private static native void _loc_mode(long ptr, byte loc_mode);

        public byte loc_mode() {
            return _loc_mode(priv);
        }
        public void loc_mode(byte val) {
            _loc_mode(priv, val);
        }

        private static native byte _loc_type(long ptr);
        private static native void _loc_type(long ptr, byte loc_type);

        public byte loc_type() {
            return _loc_type(priv);
        }
        public void loc_type(byte val) {
            _loc_type(priv, val);
        }

        private static native byte _loc_state(long ptr);
        private static native void _loc_state(long ptr, byte loc_state);

        public byte loc_state() {
            return _loc_state(priv);
        }
        public void loc_state(byte val) {
            _loc_state(priv, val);
        }

        private static native byte _gps_state(long ptr);
        private static native void _gps_state(long ptr, byte gps_state);

        public byte gps_state() {
            return _gps_state(priv);
        }
        public void gps_state(byte val) {
            _gps_state(priv, val);
        }

        private static native float _pdop(long ptr);
        private static native void _pdop(long ptr, float pdop);

        public float pdop() {
            return _pdop(priv);
        }
        public void pdop(float val) {
            _pdop(priv, val);
        }

        private static native float _hdop(long ptr);
        private static native void _hdop(long ptr, float hdop);

        public float hdop() {
            return _hdop(priv);
        }
        public void hdop(float val) {
            _hdop(priv, val);
        }

        private static native float _vdop(long ptr);
        private static native void _vdop(long ptr, float vdop);

        public float vdop() {
            return _vdop(priv);
        }
        public void vdop(float val) {
            _vdop(priv, val);
        }

        private static native short _vnumber(long ptr);
        private static native void _vnumber(long ptr, short vnumber);

        public short vnumber() {
            return _vnumber(priv);
        }
        public void vnumber(short val) {
            _vnumber(priv, val);
        }

        private static native short _sig_state(long ptr);
        private static native void _sig_state(long ptr, short sig_state);

        public short sig_state() {
            return _sig_state(priv);
        }
        public void sig_state(short val) {
            _sig_state(priv, val);
        }

        private static native short _ns_flag(long ptr);
        private static native void _ns_flag(long ptr, short ns_flag);

        public short ns_flag() {
            return _ns_flag(priv);
        }
        public void ns_flag(short val) {
            _ns_flag(priv, val);
        }

        private static native short _ew_flag(long ptr);
        private static native void _ew_flag(long ptr, short ew_flag);

        public short ew_flag() {
            return _ew_flag(priv);
        }
        public void ew_flag(short val) {
            _ew_flag(priv, val);
        }

        private static native long[] _vdataYARRA16(long ptr);
        private static native void _vdataYARRA16(long ptr, int index, long item);

        /**
         * Each element is a view owned by this struct, so elements stay valid only through this
         * wrapper and are not freed on their own.
         */
        public EGPS_GSV_VDATA[/*16*/] vdata()
        {
            long[] privs = _vdataYARRA16(priv);

            EGPS_GSV_VDATA[] ret = new EGPS_GSV_VDATA[privs.length];
            for (int i = 0; i < privs.length; i++)
                ret[i] = new EGPS_GSV_VDATA(this, privs[i]);
            return ret;
        }

        public void vdata(int index, EGPS_GSV_VDATA val)
        {
            // An element already owned by this struct is skipped, even if it sits at a different
            // index, so it is not copied onto another slot.
            if(val.Ref() == this)
                return;

            // Valid indexes are 0 to 15, matching the fixed 16-slot native array; anything else
            // throws before any native call.
            if(index >= 0 && index < 16)
                _vdataYARRA16(priv, index, val.Priv());
            else
                throw new IllegalArgumentException();
        }

        private static native int _utc_date(long ptr);
        private static native void _utc_date(long ptr, int date);

        public int utc_date() {
            return _utc_date(priv);
        }
        public void utc_date(int val) {
            _utc_date(priv, val);
        }

        private static native int _utc_time(long ptr);
        private static native void _utc_time(long ptr, int time);

        public int utc_time() {
            return _utc_time(priv);
        }
        public void utc_time(int val) {
            _utc_time(priv, val);
        }

        private static native double _latitude(long ptr);
        private static native void _latitude(long ptr, double latitude);

        public double latitude() {
            return _latitude(priv);
        }
        public void latitude(double val) {
            _latitude(priv, val);
        }

        private static native double _longitude(long ptr);
        private static native void _longitude(long ptr, double longitude);

        public double longitude() {
            return _longitude(priv);
        }
        public void longitude(double val) {
            _longitude(priv, val);
        }

        private static native double _height(long ptr);
        private static native void _height(long ptr, double height);

        public double height() {
            return _height(priv);
        }
        public void height(double val) {
            _height(priv, val);
        }

        private static native double _mlatitude(long ptr);
        private static native void _mlatitude(long ptr, double mlatitude);

        public double mlatitude() {
            return _mlatitude(priv);
        }
        public void mlatitude(double val) {
            _mlatitude(priv, val);
        }

        private static native double _mlongitude(long ptr);
        private static native void _mlongitude(long ptr, double mlongitude);

        public double mlongitude() {
            return _mlongitude(priv);
        }
        public void mlongitude(double val) {
            _mlongitude(priv, val);
        }

        private static native float _speed(long ptr);
        private static native void _speed(long ptr, float speed);

        public float speed() {
            return _speed(priv);
        }
        public void speed(float val) {
            _speed(priv, val);
        }

        private static native float _avi_dir(long ptr);
        private static native void _avi_dir(long ptr, float avi_dir);

        public float avi_dir() {
            return _avi_dir(priv);
        }
        public void avi_dir(float val) {
            _avi_dir(priv, val);
        }

        private static native int _speed_state(long ptr);
        private static native void _speed_state(long ptr, int speed_state);

        public int speed_state() {
            return _speed_state(priv);
        }
        public void speed_state(int val) {
            _speed_state(priv, val);
        }

        private static native int _unused(long ptr);
        private static native void _unused(long ptr, int unused);

        public int unused() {
            return _unused(priv);
        }
        public void unused(int val) {
            _unused(priv, val);
        }

        public EGPS_SIGDATA() {
            priv = Construct();
        }
        public EGPS_SIGDATA(long ptr) {
            if(0 == ptr)
                throw new IllegalArgumentException();
            priv = Clone(ptr);
            ref = null;
        }
        public EGPS_SIGDATA(Object owner, long ptr) {
            if (0 == ptr|| null == owner)
                throw new IllegalArgumentException();
            priv = ptr;
            ref = owner;
        }

        @Override
        public EGPS_SIGDATA clone() {
            EGPS_SIGDATA ret = new EGPS_SIGDATA(this, Clone(priv));
            ret.ref = null;
            return ret;
        }

        @Override
        protected void finalize() {
            if (null == ref && 0 != priv)
                Destruct(priv);
            priv = 0;
            ref = null;
        }

        public long Priv() {
            return priv;
        }
        public Object Ref() {
            return ref;
        }

        private static native long Construct();
        private static native long Clone(long ptr);
        private static native void Destruct(long ptr);
    }
    public static class ELabel {
        private long priv;
        private Object ref;

        private static native String _text(long ptr);
        private static native void _text(long ptr, String text);
        public String text() {
            return _text(priv);
        }
        public void text(String val)
        {
            // Null text is rejected before it reaches native code.
            if(null == val)
                throw new IllegalArgumentException();
            _text(priv, val);
        }
        private static native int _geo_type(long ptr);
        private static native void _geo_type(long ptr, int geo_type);

        public IEGisDB_Base.E_GEO_TYPE geo_type() {
            int ret = 0;
            ret = _geo_type(priv);
            // The native integer is mapped back to the enum; values fromInt does not recognise are
            // handled by fromInt.
            return IEGisDB_Base.E_GEO_TYPE.fromInt(ret);
        }
        public void geo_type(IEGisDB_Base.E_GEO_TYPE type) {
            _geo_type(priv, type.toInt());
        }

        private static native long _rectTCURTS(long ptr);
        private static native void _rectTCURTS(long ptr, long rect);

        public lRect rect() {
            return new lRect(this, _rectTCURTS(priv));
        }
        public void rect(lRect val)
        {
            if(val.Ref() == this)
                return;
            _rectTCURTS(priv, val.Priv());
        }

        public ELabel() {
            priv = Construct();
        }
        /**
         * Unlike the other structs' long constructors, this one adopts ptr without cloning it;
         * since ref is null, finalize will Destruct ptr, so the caller must not free it or wrap it
         * in another owning object.
         */
        public ELabel(long ptr) {
            if(0 == ptr)
                throw new IllegalArgumentException();
            priv = ptr;
            ref = null;
        }
        public ELabel(Object owner, long ptr) {
            if (0 == ptr|| null == owner)
                throw new IllegalArgumentException();
            priv = ptr;
            ref = owner;
        }

        @Override
        public ELabel clone() {
            ELabel ret = new ELabel(this, Clone(priv));
            ret.ref = null;
            return ret;
        }

        @Override
        protected void finalize() {
            if (null == ref && 0 != priv)
                Destruct(priv);
            priv = 0;
            ref = null;
        }

        public long Priv() {
            return priv;
        }
        public Object Ref() {
            return ref;
        }

        private static native long Construct();
        private static native long Clone(long ptr);
        private static native void Destruct(long ptr);
    }


}
