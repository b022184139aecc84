/*
 * Wraps native C++ structures in Java classes, one static nested class per structure, so Java code
 * can read and write their fields through static native accessors keyed by a native address. Each
 * wrapper keeps that address in priv, and keeps the Java object whose memory it borrows in ref;
 * its finalizer frees native memory only when ref is null. Getters for embedded structures return
 * views built with this object as owner, and setters pass another wrapper's address to native
 * code. The generic Array class builds element wrappers lazily through a cached reflective
 * constructor. Only a few classes add Java-side logic: rectangle tests in lRect, zone numbers in
 * Spatial_Ref, point conversions in l4Point and batched transforms in emap_coord.
 */
package EMap.IO_Base;
import EMap.IO_GisDB.IEFeature;
import EMap.IO_GisDB.IEFeatureSet;
import EMap.IO_GisDB.IEGisDB_Base;
import EMap.IO_Map.IELayerVector;
import EMap.IO_Map.IEMap_Base;
import EMap.IO_Systemlib.IESymbol;
import EMap.IO_Systemlib.IESymbol_base;
import java.lang.reflect.Constructor;
import java.util.HashMap;


/**
 * Outer holder only. Every nested class is static, so no wrapper keeps a reference to an IEStruct
 * instance, and each one manages its own native address on its own.
 */
public class IEStruct {
    static {
        // Runs IECore.init() when IEStruct itself is initialized. Under Java's
        // class-initialization rules, using a nested class does not by itself initialize the outer
        // class, so this block runs only when IEStruct is first initialized.
        IECore.init();
    }
    /**
     * Java view of a native array of T structures. priv is the native array handle. GetArray
     * builds one T wrapper per element on first use and caches them in array, each with this Array
     * as owner, so the native array stays alive while any element view is reachable. T must
     * declare a public constructor taking (Object, long), which Cached_Method looks up. The first
     * constructor names the native element type by the simple name of T's class.
     */
    public static class Array<T>
    {
        /**
         * Caches the (Object owner, long pointer) constructor of each element class, so the
         * reflective lookup runs once per class rather than on every GetArray call.
         */
        private static class Cached_Method {
            /**
             * Public (Object, long) constructor of the cached class; GetArray invokes it once for
             * each native element pointer.
             */
            public Constructor<?> creator;
            /**
             * Static, so a single map is shared by all Array instances and element types, keyed by
             * the element Class.
             */
            private static HashMap<Class<?>, Cached_Method> classes = new HashMap<>();

            /**
             * Returns the cached entry for clazz and creates it on the first request. If clazz has
             * no public (Object, long) constructor, the stack trace is printed and null is
             * returned without caching anything, so a later call tries the lookup again. GetArray
             * then reads .creator on null, and its catch block turns the resulting
             * NullPointerException into a null return.
             */
            public static Cached_Method get(Class<?> clazz) {
                Cached_Method cm = classes.get(clazz);
                if (null == cm) {
                    cm = new Cached_Method();
                    try {
                        // getConstructor finds only public constructors. A wrapper whose (Object,
                        // long) constructor is not public reaches the catch block with
                        // NoSuchMethodException.
                        cm.creator = clazz.getConstructor(Object.class, long.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                    }
                    // Stored only after the lookup succeeds, so a failed lookup is never cached.
                    classes.put(clazz, cm);
                }
                return cm;
            }
        }

        /**
         * Element wrapper class. It is used to find the reflective constructor and, in the first
         * constructor, to name the native element type.
         */
        private Class<T> clazz = null;
        /**
         * size is the element count the Array was built with. length is the element count native
         * code reported the last time GetArray built wrappers, and Length(int) can also overwrite
         * it.
         */
        private int size = 0, length = 0;
        /**
         * Lazily built element wrappers. Stays null until the first GetArray, and clone results
         * start with it null so they build their own wrappers.
         */
        private Object array[] = null;
        /**
         * Native array handle. It is passed to every native call here, and to Destruct when this
         * Array owns it.
         */
        private long priv;
        /**
         * Object that keeps the native array alive. null means this Array owns priv and its
         * finalizer frees it.
         */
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
        /**
         * Asks native code for the in-use count, which is separate from size. fastlp2wp(Array) in
         * emap_coord uses this value as its point count.
         */
        @SuppressWarnings({"unused"})
        public int Used() {
            return _used(priv);
        }
        /**
         * Sets the native in-use count. size and the cached wrappers are left unchanged.
         */
        public void setUsed(int useNum)
        {
            _setUsed(priv, useNum);
        }
        @SuppressWarnings({"unused", "SameReturnValue"})
        public long GetArrayPtr() {
            return _arrayPtr(priv);
        }

        /**
         * Returns one native element pointer per element. size is passed so native code knows how
         * many elements the Java side expects.
         */
        private static native long[] _array(long ptr, int size);
        /**
         * Builds and caches the element wrappers on the first call and returns the same array on
         * later calls. On failure it prints the stack trace and returns null. If the constructor
         * lookup fails, array stays null and a later call retries. If building an element throws,
         * the partly filled array is already stored and later calls return it.
         */
        @SuppressWarnings({"unchecked", "unused", "SameReturnValue"})
        public Object[] GetArray()
        {
            if(null == array){
                // Element pointers come back from native code in order. length records how many
                // came back, which can differ from size.
                long privs[] = _array(priv, size);
                length = privs.length;
                try {
                    // Unchecked cast. The cached constructor belongs to clazz, so every instance
                    // it creates is a T.
                    Constructor<T> creator = (Constructor<T>) Cached_Method.get(clazz).creator;
                    // Sized by size rather than by the native count, so slots from length up to
                    // size stay null. For example, with size 4 and 3 native pointers, Get(3)
                    // returns null.
                    array = new Object[size];
                    // Each element gets this Array as owner, so it borrows native memory and never
                    // destroys it.
                    for (int i = 0; i < length; i++)
                        array[i] = creator.newInstance(this, privs[i]);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
            return array;
        }
        /**
         * Copies up to ret.length cached wrappers into ret and returns how many were copied. With
         * ret.length 5 and a 3-slot cache, it copies 3 and leaves ret[3] and ret[4] untouched.
         */
        @SuppressWarnings({"unused", "SameReturnValue"})
        public int GetArray(T[] ret)
        {
            int l= ret.length;
            GetArray();
            // The smaller of the caller's length and the cache length bounds the copy.
            int n = l > array.length? array.length: l;
            for(int i = 0; i < n; i++)
                ret[i] = (T)array[i];
            return n;
        }
        /**
         * Returns element index from the cached wrappers, building them first if needed. An index
         * outside 0 to size minus 1 throws ArrayIndexOutOfBoundsException from the Java array
         * access.
         */
        @SuppressWarnings({"unused", "SameReturnValue"})
        public T Get(int index)
        {
            GetArray();
            return (T)array[index];
        }

        /**
         * Two native forms. The first returns a new int array; the second fills a caller-supplied
         * array and returns an int.
         */
        private static native int[] _intarray(long ptr);
        private static native int _intarray(long ptr, int[] ret);

        /**
         * Returns this array's data as an int array produced by native code from priv.
         */
        @SuppressWarnings({"unused", "unchecked", "SameReturnValue"})
        public int[] toIntArray() {
            return _intarray(priv);
        }

        /**
         * Lets the caller reuse one int buffer across calls. The returned int is the native fill
         * result, passed back unchanged.
         */
        @SuppressWarnings("unused")
        public int toIntArray(int[] ret_array)
        {
            return _intarray(priv, ret_array);
        }

        /**
         * Allocates a new native array of size elements. This Array owns it because ref stays
         * null, so its finalizer destroys it.
         */
        public Array(Class<T> clazz, int size) {
            this.clazz = clazz;
            this.size = size;
            // Nested classes are named Outer$Inner, so the last $-separated part is the simple
            // name. "EMap.IO_Base.IEStruct$lPoint" splits into two parts, and the last part,
            // "lPoint", is what native Construct receives. A top-level class without $ passes its
            // full dotted name.
            String[] strNames = clazz.getName().split("\\$");
            if(null != strNames && strNames.length > 0) {
                // Native Construct takes the element type name and the count and returns the new
                // array handle.
                priv = Construct(strNames[strNames.length-1], size);
                // Logs the element type name every time an owning Array is constructed.
                IELog.i("Array<T>", strNames[strNames.length-1]);
            }
        }
        /**
         * Wraps an existing native array without copying it. ref stays null, so this Array takes
         * ownership and its finalizer passes ptr to Destruct. A zero ptr is rejected.
         */
        @SuppressWarnings("EmptyMethod")
        public Array(Class<T> clazz, int size, long ptr)
        {
            // Zero is the only value refused; any other address is trusted as an array handle.
            if(0 == ptr)
                throw new IllegalArgumentException();

            this.clazz = clazz;
            this.size = size;
            priv = ptr;
            ref = null;
        }
        /**
         * Borrowing form. owner keeps the native array alive, and this Array never destroys ptr.
         * Both a zero ptr and a null owner are rejected.
         */
        public Array(Object owner, Class<T> clazz, int size, long ptr)
        {
            if(0 == ptr || null == owner)
                throw new IllegalArgumentException();

            this.clazz = clazz;
            this.size = size;
            priv = ptr;
            ref = owner;
        }

        /**
         * Copies the native array with Clone and returns an Array that owns the copy. Passing this
         * as owner only satisfies the constructor's non-null check. ref is cleared right
         * afterwards, so the copy is freed by its own finalizer. The result starts with no cached
         * wrappers and a length of 0.
         */
        @SuppressWarnings({"unchecked", "CloneDoesntCallSuperClone"})
        @Override
        public Array<T> clone()
        {
            // The new Array keeps clazz and size, so its wrappers are built the same way as the
            // source's.
            Array<T> ret = new Array<>(this, clazz, size, Clone(priv));
            ret.array = null;
            // Clearing ref turns the borrowing construction into ownership of the cloned memory.
            ret.ref = null;
            return ret;
        }

        /**
         * Frees the native array only when this Array owns it and the handle is non-zero, then
         * clears every field, so a repeated call does nothing. Element wrappers hold this Array as
         * owner, so it stays reachable while any of them is reachable.
         */
        @Override
        protected void finalize()
        {
            // ref non-null means another object owns the memory, so it is left alone.
            if (null == ref && 0 != priv)
                Destruct(priv);
            // Dropping the cached wrappers lets them be collected together with this Array.
            array = null;
            clazz = null;
            size = 0;
            priv = 0;
            ref = null;
        }

        /**
         * Raw handle for native calls; 0 after finalize.
         */
        public long Priv() {
            return priv;
        }

        /**
         * Returns the owner, or null when this Array owns its memory. Setters elsewhere compare
         * this value with themselves to skip assigning an object to itself.
         */
        public Object Ref() {
            return ref;
        }

        private static native int _used(long ptr);
        private static native void _setUsed(long ptr, int useNum);

        private static native long _arrayPtr(long ptr);
        /**
         * Native counterpart of the first constructor; takes the element type's simple name and a
         * count.
         */
        private static native long Construct(String name, int size);

        private static native long Clone(long ptr);
        private static native void Destruct(long ptr);
    };

    /**
     * Wraps a native structure with an embedded lPoint center and a double scale. Like most
     * classes here it has three constructors. The no-argument form allocates and owns a new
     * struct. The (long) form here clones the given struct and owns the copy. The (Object, long)
     * form borrows memory that the owner keeps alive.
     */
    public static class EDisp_Item {
        /**
         * Native address of the struct, passed to every native accessor.
         */
        private long priv;
        /**
         * Owner when this wrapper borrows its memory; null when it owns priv.
         */
        private Object ref;

        /**
         * The getter returns the address of the embedded center field inside this struct, not a
         * separate allocation.
         */
        private static native long _centerTCURTS(long ptr);
        private static native void _centerTCURTS(long ptr, long center);

        /**
         * Returns an lPoint that views the center field in place, owned by this item. Writes
         * through it change this item, and holding it keeps this item alive.
         */
        public lPoint center() {
            return new lPoint(this, _centerTCURTS(priv));
        }
        /**
         * Copies val into the center field through native code. A point whose owner is this item
         * is skipped, because it already views this item's memory.
         */
        public void center(lPoint val)
        {
            // The test compares owners, not addresses, so any lPoint that this item owns is
            // ignored here.
            if(val.Ref() == this)
                return;
            // Native code receives val's address, so val must still be alive when this line runs.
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

        /**
         * Allocates a native struct that this wrapper owns.
         */
        public EDisp_Item() {
            priv = Construct();
        }
        /**
         * Clones the struct at ptr. The caller keeps ownership of ptr, and this wrapper owns only
         * the copy, which it frees later.
         */
        public EDisp_Item(long ptr) {
            if(0 == ptr)
                throw new IllegalArgumentException();

            // Clone is used here, unlike the adopting constructors of many later classes, so the
            // two handles are independent.
            priv = Clone(ptr);
            ref = null;
        }
        /**
         * Borrowing form. owner keeps the memory alive, and this wrapper never frees it.
         */
        public EDisp_Item(Object owner, long ptr) {
            if (0 == ptr || null == owner)
                throw new IllegalArgumentException();

            priv = ptr;
            ref = owner;
        }

        /**
         * Clones the native struct and returns an owning wrapper. this is passed as owner only to
         * get past the constructor's null check, and ref is cleared immediately so the copy is
         * destroyed by its own finalizer.
         */
        @Override
        public EDisp_Item clone() {
            EDisp_Item ret = new EDisp_Item(this, Clone(priv));
            ret.ref = null;
            return ret;
        }

        /**
         * Destroys priv only when this wrapper owns it and priv is non-zero, then zeroes both
         * fields, so a repeated call is a no-op.
         */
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


    /**
     * Wraps a native structure with two int rectangles, win_rc and map_rc, and one double
     * rectangle, map64_rc. The int-rectangle setters skip a value whose address equals the target
     * field's address. The map64_rc setter skips any rectangle owned by this object.
     */
    public static class EDisp_Param {
        private long priv;
        private Object ref;

        private static native long _win_rcTCURTS(long ptr);
        private static native void _win_rcTCURTS(long ptr, long rect);

        /**
         * Views the win_rc field in place. Changes made through the returned lRect write to this
         * struct.
         */
        public lRect win_rc() {
            return new lRect(this, _win_rcTCURTS(priv));
        }
        /**
         * Copies val into win_rc unless val's address equals the field's address, which is the
         * case for a rectangle obtained from this object's win_rc().
         */
        public void win_rc(lRect val)
        {
            // The field address is read from native code on each call, so the comparison always
            // uses the current address.
            if(val.Priv() == _win_rcTCURTS(priv))
                return;
            _win_rcTCURTS(priv, val.Priv());
        }

        private static native long _map_rcTCURTS(long ptr);
        private static native void _map_rcTCURTS(long ptr, long rect);

        /**
         * Same in-place view as win_rc, for the map_rc field.
         */
        public lRect map_rc() {
            return new lRect(this, _map_rcTCURTS(priv));
        }
        /**
         * The comparison is against map_rc's own address, so a rectangle taken from this object's
         * win_rc() still gets copied into map_rc.
         */
        public void map_rc(lRect val)
        {
            if(val.Priv() == _map_rcTCURTS(priv))
                return;
            _map_rcTCURTS(priv, val.Priv());
        }

        private static native long _map64_rcTCURTS(long ptr);
        private static native void _map64_rcTCURTS(long ptr, long rect64);

        /**
         * Returns an f64Rect that views the double-precision map64_rc field.
         */
        public f64Rect map64_rc() {
            return new f64Rect(this, _map64_rcTCURTS(priv));
        }
        /**
         * Skips val when this struct owns it, whichever field it views; any other rectangle is
         * copied into map64_rc.
         */
        public void map64_rc(f64Rect val)
        {
            if(val.Ref() == this)
                return;
            _map64_rcTCURTS(priv, val.Priv());
        }

        public EDisp_Param() {
            priv = Construct();
        }
        /**
         * Clones the struct at ptr; the caller keeps ptr.
         */
        public EDisp_Param(long ptr) {
            if(0 == ptr)
                throw new IllegalArgumentException();
            priv = Clone(ptr);
            ref = null;
        }
        /**
         * Borrowing form; owner and a non-zero ptr are required.
         */
        public EDisp_Param(Object owner, long ptr) {
            if (0 == ptr|| null == owner)
                throw new IllegalArgumentException();
            priv = ptr;
            ref = owner;
        }

        /**
         * Returns an owning copy. this passes the owner check, and ref is cleared afterwards.
         */
        @Override
        public EDisp_Param clone() {
            EDisp_Param ret = new EDisp_Param(this, Clone(priv));
            ret.ref = null;
            return ret;
        }

        /**
         * Only an owning wrapper frees priv; a borrowing one just clears its fields.
         */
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
    /**
     * Wraps a native structure of three int rectangles: part0, part1 and part2. EOper_Data embeds
     * two of these as fb1 and fb2. Each setter compares val's address with the target field's
     * address before it asks native code to copy.
     */
    public static class EFB_Rect {
        private long priv;
        private Object ref;

        private static native long _part0TCURTS(long ptr);
        private static native void _part0TCURTS(long ptr, long rc);

        /**
         * Views part0 in place, owned by this struct.
         */
        public lRect part0() {
            return new lRect(this, _part0TCURTS(priv));
        }
        /**
         * Skips the copy only when val already is this struct's part0. A rectangle from this
         * struct's part1() is copied like any other.
         */
        public void part0(lRect val)
        {
            if(val.Priv() == _part0TCURTS(priv))
                return;
            _part0TCURTS(priv, val.Priv());
        }

        private static native long _part1TCURTS(long ptr);
        private static native void _part1TCURTS(long ptr, long rc);

        public lRect part1() {
            return new lRect(this, _part1TCURTS(priv));
        }
        /**
         * Same address check as part0, applied to part1.
         */
        public void part1(lRect val)
        {
            if(val.Priv() == _part1TCURTS(priv))
                return;
            _part1TCURTS(priv, val.Priv());
        }

        private static native long _part2TCURTS(long ptr);
        private static native void _part2TCURTS(long ptr, long rc);

        public lRect part2() {
            return new lRect(this, _part2TCURTS(priv));
        }
        /**
         * Same address check, applied to part2.
         */
        public void part2(lRect val)
        {
            if(val.Priv() == _part2TCURTS(priv))
                return;
            _part2TCURTS(priv, val.Priv());
        }

        public EFB_Rect() {
            priv = Construct();
        }
        /**
         * Clones the struct at ptr and owns the copy; ptr stays with the caller.
         */
        public EFB_Rect(long ptr) {
            if(0 == ptr)
                throw new IllegalArgumentException();

            priv = Clone(ptr);
            ref = null;
        }
        /**
         * Borrowing form, used when EOper_Data returns fb1 or fb2 views.
         */
        public EFB_Rect(Object owner, long ptr) {
            if(0 == ptr || null == owner)
                throw new IllegalArgumentException();

            priv = ptr;
            ref = owner;
        }

        /**
         * Returns an owning copy built through the borrowing constructor, with ref then cleared.
         */
        @Override
        public EFB_Rect clone() {
            EFB_Rect ret = new EFB_Rect(this, Clone(priv));
            ret.ref = null;
            return ret;
        }

        /**
         * Only owned, non-zero memory is destroyed.
         */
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
    /**
     * Wraps a native structure of seven double fields. Each field is read and written directly
     * through a native getter and setter pair, with no Java-side checks. The (long) constructor
     * clones its argument, so the caller keeps the pointer it passes.
     */
    public static class EGPS_7PARAM {
        private long priv;
        private Object ref;

        /**
         * Getter and setter overloads share one native name and differ only in parameters, which
         * is how every field in this file is bound.
         */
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
        /**
         * Clones the struct at ptr and owns the copy.
         */
        public EGPS_7PARAM(long ptr) {
            if(0 == ptr)
                throw new IllegalArgumentException();
            priv = Clone(ptr);
            ref = null;
        }
        /**
         * Borrowing form; owner keeps the memory alive.
         */
        public EGPS_7PARAM(Object owner, long ptr) {
            if (0 == ptr|| null == owner)
                throw new IllegalArgumentException();
            priv = ptr;
            ref = owner;
        }

        /**
         * Owning copy through Clone, with ref cleared.
         */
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
    /**
     * Wraps a native structure of four short fields. EGPS_SIGDATA.vdata() returns 16 of these,
     * each viewing one element of the parent's embedded array in place.
     */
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

        /**
         * Clones the struct at ptr. A wrapper built this way is independent of any EGPS_SIGDATA.
         */
        public EGPS_GSV_VDATA(long ptr) {
            if (ptr == 0)
                throw new IllegalArgumentException();
            priv = Clone(ptr);
            ref = null;
        }

        /**
         * EGPS_SIGDATA.vdata() uses this form with the parent as owner, so those views keep the
         * parent alive and never free memory.
         */
        public EGPS_GSV_VDATA(Object owner, long ptr) {
            if (ptr == 0 || null == owner)
                throw new IllegalArgumentException();
            priv = ptr;
            ref = owner;
        }

        /**
         * Owning copy; changes to it do not reach the struct it was cloned from.
         */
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

    /**
     * Wraps a native structure of byte, short, int, float and double fields, plus an embedded
     * array of 16 EGPS_GSV_VDATA entries. Scalar accessors pass straight to native code. The array
     * is read as a set of element views and written one element at a time by index.
     */
    public static class EGPS_SIGDATA {
        private long priv;
        private Object ref;

        /**
         * Byte fields are returned as signed Java bytes; no masking to 0 to 255 is done.
         */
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

        /**
         * float and double fields pass through unchanged, with no range or NaN checks.
         */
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

        /**
         * The getter returns one native address per array element. The setter copies a single
         * element at index.
         */
        private static native long[] _vdataYARRA16(long ptr);
        private static native void _vdataYARRA16(long ptr, int index, long item);

        /**
         * Builds a fresh array of views on every call, one per address from native code, each
         * owned by this struct. Writes through an element change this struct directly, and holding
         * any element keeps this struct alive.
         */
        public EGPS_GSV_VDATA[/*16*/] vdata()
        {
            // The result length is whatever native code returns, not a Java-side 16.
            long[] privs = _vdataYARRA16(priv);

            // Allocated on each call, so repeated calls return distinct Java arrays over the same
            // native memory.
            EGPS_GSV_VDATA[] ret = new EGPS_GSV_VDATA[privs.length];
            for (int i = 0; i < privs.length; i++)
                ret[i] = new EGPS_GSV_VDATA(this, privs[i]);
            return ret;
        }

        /**
         * Copies val into element index. A val owned by this struct is ignored before the index is
         * checked, so such a call returns silently even when index is outside 0 to 15. Any other
         * val with an out-of-range index throws IllegalArgumentException.
         */
        public void vdata(int index, EGPS_GSV_VDATA val)
        {
            // Every element view from vdata() has this struct as owner, so none of them can be
            // assigned back through this method.
            if(val.Ref() == this)
                return;

            // Valid indexes are 0 to 15, matching the 16-entry embedded array.
            if(index >= 0 && index < 16)
                _vdataYARRA16(priv, index, val.Priv());
            else
                throw new IllegalArgumentException();
        }

        /**
         * utc_date and utc_time are plain ints; no date or time parsing happens on the Java side.
         */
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
        /**
         * Clones the struct at ptr and owns the copy.
         */
        public EGPS_SIGDATA(long ptr) {
            if(0 == ptr)
                throw new IllegalArgumentException();
            priv = Clone(ptr);
            ref = null;
        }
        /**
         * Borrowing form; owner keeps the memory alive.
         */
        public EGPS_SIGDATA(Object owner, long ptr) {
            if (0 == ptr|| null == owner)
                throw new IllegalArgumentException();
            priv = ptr;
            ref = owner;
        }

        /**
         * Owning copy, with ref cleared after construction.
         */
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
    /**
     * Wraps a native structure with text, a geometry type and an int rectangle. Unlike the
     * structures above, its (long) constructor adopts the pointer without cloning, so the wrapper
     * frees that memory when it is finalized.
     */
    public static class ELabel {
        private long priv;
        private Object ref;

        /**
         * The string getter returns whatever String native code builds; the setter hands the Java
         * string to native code.
         */
        private static native String _text(long ptr);
        private static native void _text(long ptr, String text);
        public String text() {
            return _text(priv);
        }
        /**
         * Rejects null before reaching native code; every other string is passed on.
         */
        public void text(String val)
        {
            // IllegalArgumentException is used here rather than a NullPointerException from native
            // code.
            if(null == val)
                throw new IllegalArgumentException();
            _text(priv, val);
        }
        private static native int _geo_type(long ptr);
        private static native void _geo_type(long ptr, int geo_type);

        /**
         * Maps the stored int to an enum value through E_GEO_TYPE.fromInt.
         */
        public IEGisDB_Base.E_GEO_TYPE geo_type() {
            int ret = 0;
            ret = _geo_type(priv);
            return IEGisDB_Base.E_GEO_TYPE.fromInt(ret);
        }
        /**
         * Stores type.toInt(). A null type throws NullPointerException on that call.
         */
        public void geo_type(IEGisDB_Base.E_GEO_TYPE type) {
            _geo_type(priv, type.toInt());
        }

        private static native long _rectTCURTS(long ptr);
        private static native void _rectTCURTS(long ptr, long rect);

        /**
         * Views the rect field in place, owned by this label.
         */
        public lRect rect() {
            return new lRect(this, _rectTCURTS(priv));
        }
        /**
         * Skips a rectangle owned by this label; any other rectangle is copied into rect by
         * address.
         */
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
         * Adopts ptr rather than cloning it. ref is null, so this wrapper owns ptr and its
         * finalizer passes ptr to Destruct.
         */
        public ELabel(long ptr) {
            if(0 == ptr)
                throw new IllegalArgumentException();
            priv = ptr;
            ref = null;
        }
        /**
         * Borrowing form; this wrapper never frees ptr.
         */
        public ELabel(Object owner, long ptr) {
            if (0 == ptr|| null == owner)
                throw new IllegalArgumentException();
            priv = ptr;
            ref = owner;
        }

        /**
         * Owning copy through Clone, with ref cleared.
         */
        @Override
        public ELabel clone() {
            ELabel ret = new ELabel(this, Clone(priv));
            ret.ref = null;
            return ret;
        }

        /**
         * Destroys only owned, non-zero memory, then clears both fields.
         */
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



	/**
	 * Wraps a native structure of three int points, two EFB_Rect blocks and four int flags. Point
	 * and rectangle getters return in-place views owned by this struct. Their setters compare
	 * val's address with the target field's address, and ask native code to copy only when the two
	 * differ.
	 */
	public static class EOper_Data
	{
		/**
		 * Native address of the struct; every accessor reads it.
		 */
		private long priv;
		private Object ref;
		private static native void _startTCURTS(long priv, long startT);
		
		private static native  long _startTCURTS(long priv);
		
		/**
		 * View of the start field. Holding the view keeps this struct alive.
		 */
		public lPoint start()
		{	
			return new lPoint(this,_startTCURTS(priv));
		}
		
		/**
		 * If val is this object's own start field, there is nothing to copy, so the native copy is
		 * skipped. Otherwise the native side receives val's pointer, and val
		 * must stay reachable until the call returns.
		 */
		public void start(lPoint val)
		{	
			if(val.Priv() == _startTCURTS(priv))
			  return;
			
			_startTCURTS(priv,val.Priv());
		}
		
		private static native void _moveTCURTS(long priv, long moveT);
		
		private static native  long _moveTCURTS(long priv);
		
		/**
		 * View of the move field, owned by this struct.
		 */
		public lPoint move()
		{	
			return new lPoint(this,_moveTCURTS(priv));
		}
		
		/**
		 * Same check as start(lPoint): the move field is not written back onto itself.
		 */
		public void move(lPoint val)
		{	
			if(val.Priv() == _moveTCURTS(priv))
			  return;
			
			_moveTCURTS(priv,val.Priv());
		}
			
		private static native void _endTCURTS(long priv, long endT);
		
		private static native  long _endTCURTS(long priv);
		
		/**
		 * View of the end field, owned by this struct.
		 */
		public lPoint end()
		{	
			return new lPoint(this,_endTCURTS(priv));
		}
		
		/**
		 * Copies val into end unless val already is this struct's end field; a view of start or
		 * move is copied across.
		 */
		public void end(lPoint val)
		{	
			if(val.Priv() == _endTCURTS(priv))
			  return;
			
			_endTCURTS(priv,val.Priv());
		}
		
		private static native void _fb1TCURTS(long priv, long fb1);
		
		private static native  long _fb1TCURTS(long priv);
		
		/**
		 * View of fb1 as an EFB_Rect owned by this struct, so part0 to part2 of the result read
		 * and write fb1 in place.
		 */
		public EFB_Rect fb1()
		{	
			return new EFB_Rect(this,_fb1TCURTS(priv));
		}
		
		/**
		 * Skips the native copy when val is this object's own fb1 field.
		 */
		public void fb1(EFB_Rect val)
		{	
			if(val.Priv() == _fb1TCURTS(priv))
			  return;
			
			_fb1TCURTS(priv,val.Priv());
		}
		
		private static native void _fb2TCURTS(long priv, long fb2);
		
		private static native  long _fb2TCURTS(long priv);
		
		/**
		 * View of fb2, built the same way as fb1.
		 */
		public EFB_Rect fb2()
		{	
			return new EFB_Rect(this,_fb2TCURTS(priv));
		}
		
		/**
		 * Copies val into fb2 unless it already is this struct's fb2. A view of this struct's fb1
		 * is copied across, which makes fb2 equal fb1.
		 */
		public void fb2(EFB_Rect val)
		{	
			if(val.Priv() == _fb2TCURTS(priv))
			  return;
			
			_fb2TCURTS(priv,val.Priv());
		}
		
		/**
		 * The four int flag fields pass through unchanged; no Java-side range applies.
		 */
		private static native void _clicked(long priv, int clicked);
		
		private static native  int _clicked(long priv);
		
		public int clicked()
		{	
			return _clicked(priv);
		}
		
		public void clicked(int val)
		{	
			_clicked(priv,val);
		}
		
		private static native void _moved(long priv, int moved);
		
		private static native  int _moved(long priv);
		
		public int moved()
		{	
			return _moved(priv);
		}
		
		public void moved(int val)
		{	
			_moved(priv,val);
		}
		
		private static native void _drawmode(long priv, int drawmode);
		
		private static native  int _drawmode(long priv);
		
		public int drawmode()
		{	
			return _drawmode(priv);
		}
		
		public void drawmode(int val)
		{	
			_drawmode(priv,val);
		}
		
		private static native void _layer_lock(long priv, int layer_lock);
		
		private static native  int _layer_lock(long priv);
		
		public int layer_lock()
		{	
			return _layer_lock(priv);
		}
		
		public void layer_lock(int val)
		{	
			_layer_lock(priv,val);
		}
		
		public EOper_Data() 
		{
			priv=Construct();
		}	
		
		/**
		 * Clones the struct at p; the caller keeps p.
		 */
		public EOper_Data(long p) 
		{
			if(p==0) throw new IllegalArgumentException();
			
			priv=Clone(p);
			
			ref=null;
		}	
		
		/**
		 * Borrowing form; requires a non-zero p and a non-null owner.
		 */
		public EOper_Data(Object r,long p) 
		{
			if(0==p || r==null ) throw new IllegalArgumentException();
			
			priv=p;
			
			ref=r;
		}
		
		/**
		 * Owning copy. this satisfies the owner check, and ref is then cleared.
		 */
		public EOper_Data clone()
		{
			EOper_Data ret=new EOper_Data(this,Clone(priv));
			
			ret.ref=null;
			
			return ret;
		}
		
		/**
		 * The nested checks have the same effect as the single condition used elsewhere: destroy
		 * only when owned and non-zero.
		 */
		protected void finalize()
		{
			if(ref==null)
			{
				if(0!=priv)
					Destruct(priv);
			}
			
			priv=0;
			
			ref=null;
		}
		
		public long Priv()
		{
			return priv;
		}
		
		public Object Ref()
		{
			return ref;
		}
		
		private static native long Construct();
		
		private static native long Clone(long p);
		
		private static native void Destruct(long p);
	}

	
	/**
	 * Wraps a native structure of four double fields, each with a plain native getter and setter.
	 * Its (long) constructor adopts the pointer instead of cloning it.
	 */
	public static class E_PJTFourPar{
		private long priv;
		private Object ref;
		
		/*!四参数X轴平移改正值*/
		private static native void _Dx(long priv, double Dx);
		private static native  double _Dx(long priv);
		public double Dx()
		{	
			return _Dx(priv);
		}
		public void Dx(double val)
		{	
			_Dx(priv,val);
		} 
		/*!四参数Y轴平移改正值*/
		private static native void _Dy(long priv, double Dy);
		private static native  double _Dy(long priv);
		public double Dy()
		{	
			return _Dy(priv);
		}
		public void Dy(double val)
		{	
			_Dy(priv,val);
		} 
		/*!四参数旋转角改正值*/
		private static native void _T(long priv, double T);
		private static native  double _T(long priv);
		public double T()
		{	
			return _T(priv);
		}
		public void T(double val)
		{	
			_T(priv,val);
		} 
		/*!四参数尺度改正值*/
		private static native void _K(long priv, double K);
		private static native  double _K(long priv);
		public double K()
		{	
			return _K(priv);
		}
		public void K(double val)
		{	
			_K(priv,val);
		} 

		public E_PJTFourPar() 
		{
			priv=Construct();
		}
		
		/**
		 * Adopts p without cloning, so this wrapper owns p and its finalizer destroys it.
		 */
		public E_PJTFourPar(long p) 
		{
			if(p==0) throw new IllegalArgumentException();
			
			priv=p;
			
			ref=null;
		}
		
		/**
		 * Borrowing form; the owner keeps p alive.
		 */
		public E_PJTFourPar(Object r,long p) 
		{
			if(0==p || r==null ) throw new IllegalArgumentException();
			
			priv=p;
			
			ref=r;
		}
		
		/**
		 * Owning copy through Clone, with ref cleared.
		 */
		public E_PJTFourPar clone()
		{
			E_PJTFourPar ret=new E_PJTFourPar(this,Clone(priv));
			
			ret.ref=null;
			
			return ret;        
		}
		
		/**
		 * Destroys only owned, non-zero memory.
		 */
		protected void finalize()
		{
			if(ref==null)
			{
				if(0!=priv)
					Destruct(priv);
			}
			
			priv=0;
			
			ref=null;			
		}
		
		public long Priv()
		{
			return priv;
		}
		
		public Object Ref()
		{
			return ref;
		}
		
		private static native long Construct();
		
		private static native long Clone(long p);
			
		private static native void Destruct(long p);
	}
	
	
	/**
	 * Wraps a native parameter structure of many double fields and a few int fields. Each field is
	 * exposed as a getter and setter with no Java-side validation. Spatial_Ref has fields with the
	 * same names, but the two classes are unrelated on the Java side and wrap different handles.
	 */
	public static class E_PJTProjPars{
		private long priv;
		private Object ref;
		
		/*! 半径 */
		private static native void _Rc(long priv, double Rc);
		private static native  double _Rc(long priv);
		public double Rc()
		{
			return _Rc(priv);
		}
		public void Rc(double val)
		{
			_Rc(priv,val);
		} 

		/*! 偏心率 */	
		private static native void _Ac(long priv, double Ac);
		private static native  double _Ac(long priv);
		public double Ac()
		{	
			return _Ac(priv);
		}
		public void Ac(double val)
		{
			_Ac(priv,val);
		}
		/*! 投影中央经线经度 */
		private static native void _Lo(long priv, double Lo);
		private static native  double _Lo(long priv);
		public double Lo()
		{
			return _Lo(priv);
		}
		public void Lo(double val)
		{
			_Lo(priv,val);
		}
		/*! 投影中央经线纬度 */
		private static native void _Bo(long priv, double Bo);
		private static native  double _Bo(long priv);
		public double Bo()
		{
			return _Bo(priv);
		}
		public void Bo(double val)
		{
			_Bo(priv,val);
		}
		
		/*! <X,Y轴的假东,北;用于换带或分幅 */
		private static native void _NF(long priv, double NF);
		private static native  double _NF(long priv);
		public double NF()
		{
			return _NF(priv);
		}
		public void NF(double val)
		{
			_NF(priv,val);
		}
		private static native void _EF(long priv, double EF);
		private static native  double _EF(long priv);
		public double EF()
		{
			return _EF(priv);
		}
		public void EF(double val)
		{
			_EF(priv,val);
		}
		private static native void _EC(long priv, double EC);
		private static native  double _EC(long priv);
		public double EC()
		{
			return _EC(priv);
		}
		public void EC(double val)
		{
			_EC(priv,val);
		}
		private static native void _NC(long priv, double NC);
		private static native  double _NC(long priv);
		public double NC()
		{
			return _NC(priv);
		}
		public void NC(double val)
		{
			_NC(priv,val);
		}
		/*! 正形、等距的东，北*/	
		private static native void _FE(long priv, double FE);
		private static native  double _FE(long priv);
		public double FE()
		{
			return _FE(priv);
		}
		public void FE(double val)
		{
			_FE(priv,val);
		}
		private static native void _FN(long priv, double FN);
		private static native  double _FN(long priv);
		public double FN()
		{
			return _FN(priv);
		}
		public void FN(double val)
		{
			_FN(priv,val);
		}
		
		/*! 兰伯特1、2标准纬度 */
		private static native void _B1(long priv, double B1);
		private static native  double _B1(long priv);
		public double B1()
		{	
			return _B1(priv);
		}
		public void B1(double val)
		{
			_B1(priv,val);
		}
		private static native void _B2(long priv, double B2);
		private static native  double _B2(long priv);
		public double B2()
		{	
			return _B2(priv);
		}
		public void B2(double val)
		{
			_B2(priv,val);
		}
		/*! 罗盘中央纬度 */
		private static native void _Bf(long priv, double Bf);
		private static native  double _Bf(long priv);
		public double Bf()
		{	
			return _Bf(priv);
		}
		public void Bf(double val)
		{
			_Bf(priv,val);
		}
		/*! 罗盘中央经度 */
		private static native void _Lf(long priv, double Lf);
		private static native  double _Lf(long priv);
		public double Lf()
		{	
			return _Lf(priv);
		}
		public void Lf(double val)
		{
			_Lf(priv,val);
		}

		/*! 斜轴、兰伯特中央纬度*/
		private static native void _Bc(long priv, double Bc);
		private static native  double _Bc(long priv);
		public double Bc()
		{	
			return _Bc(priv);
		}
		public void Bc(double val)
		{
			_Bc(priv,val);
		}
		/*! 斜轴、兰伯特中央经度*/	
		private static native void _Lc(long priv, double Lc);
		private static native  double _Lc(long priv);
		public double Lc()
		{	
			return _Lc(priv);
		}
		public void Lc(double val)
		{
			_Lc(priv,val);
		}
		/*! 斜轴极点纬度 */
		private static native void _Bp(long priv, double Bp);
		private static native  double _Bp(long priv);
		public double Bp()
		{	
			return _Bp(priv);
		}
		public void Bp(double val)
		{
			_Bp(priv,val);
		}
		private static native void _Li(long priv, double Li);
		private static native  double _Li(long priv);
		public double Li()
		{	
			return _Li(priv);
		}
		public void Li(double val)
		{
			_Li(priv,val);
		}
		/*! 中央经线缩放系数，横轴墨卡托中央经线缩放系数*/
		private static native void _Ko(long priv, double Ko);
		private static native  double _Ko(long priv);
		public double Ko()
		{	
			return _Ko(priv);
		}
		public void Ko(double val)
		{
			_Ko(priv,val);
		}
		/*! 斜轴中央点缩放系数或极射赤中心纬度或兰伯特1标准纬度 */
		private static native void _Kc(long priv, double Kc);
		private static native  double _Kc(long priv);
		public double Kc()
		{	
			return _Kc(priv);
		}
		public void Kc(double val)
		{
			_Kc(priv,val);
		}
		/*! 兰伯特2标准纬度*/
		private static native void _Kp(long priv, double Kp);
		private static native  double _Kp(long priv);
		public double Kp()
		{	
			return _Kp(priv);
		}
		public void Kp(double val)
		{
			_Kp(priv,val);
		}
		/*! 投影带度数*/
		private static native void _W(long priv, int W);
		/**
		 * The int fields in this class pass through unchanged, like the doubles.
		 */
		private static native  int _W(long priv);
		public int W()
		{
			return _W(priv);
		}
		public void W(int val)
		{
			_W(priv,val);
		}
		/*-------------------------垂线参数--------------------------*/


		/*! 虚拟大地点的垂线偏差*/
		 private static native void _PH(long priv, double PH);
		 private static native  double _PH(long priv);
		 public double PH()
		 {
			 return _PH(priv);
		 }
		 public void PH(double val)
		 {
			 _PH(priv,val);
		 }


		/*---------------------投影或换带选项----------------------*/

		 private static native void _Add(long priv, int Add);
		 private static native  int _Add(long priv);
		 public int Add()
		 {
			 return _Add(priv);
		 }
		 public void Add(int val)
		 {
			 _Add(priv,val);
		 }

		 private static native void _bAdd(long priv, int bAdd);
		 private static native  int _bAdd(long priv);
		 public int bAdd()
		 {
			 return _bAdd(priv);
		 }
		 public void bAdd(int val)
		 {
			 _bAdd(priv,val);
		 }
		

		/*---------------------地图的北方向----------------------*/

		 private static native void _North(long priv, int North);
		 private static native  int _North(long priv);
		 public int North()
		 {
			 return _North(priv);
		 }
		 public void North(int val)
		 {
			 _North(priv,val);
		 }

		 /**
		  * The native accessors for this field are named _Eath.
		  */
		 private static native void _Eath(long priv, int Eath);
		 private static native  int _Eath(long priv);
		 /**
		  * The Java accessor is named East but calls the _Eath natives; both names refer to the
		  * same native field.
		  */
		 public int East()
		 {
			 return _Eath(priv);
		 }
		 public void East(int val)
		 {
			 _Eath(priv,val);
		 }


		public E_PJTProjPars() 
		{
			priv=Construct();
		}
			
		/**
		 * Adopts p without cloning; this wrapper's finalizer destroys it.
		 */
		public E_PJTProjPars(long p) 
		{
			if(p==0) throw new IllegalArgumentException();
			
			priv=p;
			
			ref=null;
		}
		
		/**
		 * Borrowing form; the owner keeps p alive.
		 */
		public E_PJTProjPars(Object r,long p) 
		{
			if(0==p || r==null ) throw new IllegalArgumentException();
			
			priv=p;
			
			ref=r;
		}
		
		/**
		 * Owning copy, with ref cleared after construction.
		 */
		public E_PJTProjPars clone()
		{
			E_PJTProjPars ret=new E_PJTProjPars(this,Clone(priv));
			
			ret.ref=null;
			
			return ret;        
		}
		
		protected void finalize()
		{
			if(ref==null)
			{
				if(0!=priv)
					Destruct(priv);
			}
			
			priv=0;
			
			ref=null;			
		}
		
		public long Priv()
		{
			return priv;
		}
		
		public Object Ref()
		{
			return ref;
		}
		
		private static native long Construct();
		
		private static native long Clone(long p);
			
		private static native void Destruct(long p);
	}
	

	
	/**
	 * Wraps a native structure of seven double fields, each with a plain native getter and setter.
	 * The (long) constructor adopts its pointer.
	 */
	public static class E_PJTSevenPar{
		private long priv;
		private Object ref;
		
		/*!七参数X轴平移改正值*/
		private static native void _DX(long priv, double DX);
		private static native  double _DX(long priv);
		public double DX()
		{
			return _DX(priv);
		} 
			
		public void DX(double val)
		{
			_DX(priv,val);
		} 
		
		/*!七参数Y轴平移改正值*/
		private static native void _DY(long priv, double DY);
		private static native  double _DY(long priv);
		public double DY()
		{
			return _DY(priv);
		} 
			
		public void DY(double val)
		{
			_DY(priv,val);
		} 
		
		/*!七参数Z轴平移改正值*/
		private static native void _DZ(long priv, double DZ);
		private static native  double _DZ(long priv);
		public double DZ()
		{
			return _DZ(priv);
		} 
			
		public void DZ(double val)
		{
			_DZ(priv,val);
		} 
		
		/*!七参数X轴旋转改正值*/
		private static native void _WX(long priv, double WX);
		private static native  double _WX(long priv);
		public double WX()
		{
			return _WX(priv);
		} 
			
		public void WX(double val)
		{
			_WX(priv,val);
		} 
		
		/*!七参数Y轴旋转改正值*/
		private static native void _WY(long priv, double WY);
		private static native  double _WY(long priv);
		public double WY()
		{
			return _WY(priv);
		} 
			
		public void WY(double val)
		{
			_WY(priv,val);
		} 
		
	    /*!七参数Z轴旋转改正值*/
		private static native void _WZ(long priv, double WZ);
		private static native  double _WZ(long priv);
		public double WZ()
		{
			return _WZ(priv);
		} 
			
		public void WZ(double val)
		{
			_WZ(priv,val);
		} 
		
		/*!七参数尺度改正值*/
		private static native void _K(long priv, double K);
		private static native  double _K(long priv);
		public double K()
		{
			return _K(priv);
		} 
			
		public void K(double val)
		{
			_K(priv,val);
		} 

		
		public E_PJTSevenPar () 
		{
			priv=Construct();
		}	
		
		/**
		 * Adopts p, so this wrapper owns it and frees it when finalized.
		 */
		public E_PJTSevenPar (long p) 
		{
			if(p==0) throw new IllegalArgumentException();
			
			priv=p;
			
			ref=null;
		}	
		
		public E_PJTSevenPar (Object r,long p) 
		{
			if(0==p || r==null ) throw new IllegalArgumentException();
			
			priv=p;
			
			ref=r;
		}
		
		/**
		 * Owning copy through Clone, with ref cleared.
		 */
		public E_PJTSevenPar  clone()
		{
			E_PJTSevenPar  ret=new E_PJTSevenPar (this,Clone(priv));
			
			ret.ref=null;
			
			return ret;        
		}
		
		protected void finalize()
		{
			if(ref==null)
			{
				if(0!=priv)
					Destruct(priv);
			}
			
			priv=0;
			
			ref=null;			
		}
		
		public long Priv()
		{
			return priv;
		}
		
		public Object Ref()
		{
			return ref;
		}
		
		private static native long Construct();
		
		private static native long Clone(long p);
			
		private static native void Destruct(long p);
	}

    
	
	/**
	 * Wraps a native font structure. FontColor and BackColor convert between Android color ints
	 * and the native color format at this boundary; every other field passes through unchanged.
	 */
	public static class FONT_INFO{
		private long priv;
		private Object ref;
		
		/**
		 * FontSize and Angle are doubles here, whereas NOTE_INFO stores comparable values as
		 * floats.
		 */
		private static native void _FontSize(long priv, double FontSize);
		
		private static native  double _FontSize(long priv);
		
		public double FontSize()
		{	
			return _FontSize(priv);
		}
		
		public void FontSize(double val)
		{	
			_FontSize(priv,val);
		}
		
		private static native void _Angle(long priv, double Angle);
		
		private static native double _Angle(long priv);
		
		public double Angle()
		{	
			return _Angle(priv);
		}
		
		public void Angle(double val)
		{	
			_Angle(priv,val);
		}
		
		private static native void _FontColor(long priv, int FontColor);
		
		private static native  int _FontColor(long priv);
		
		/**
		 * Reads the native color value and converts it to an Android color int through
		 * IESymbol_base, so callers always work in Android format.
		 */
		public int FontColor()
		{	
			// The conversion happens on every read, so the native field keeps its own format.
			int ret=IESymbol_base.getAndroidColorFromCommonColor(_FontColor(priv));
			return ret;
		}
		
		/**
		 * Converts an Android color to the native format before storing it. Reading it back
		 * through FontColor() applies the reverse conversion.
		 */
		public void FontColor(int val)
		{	
			// The parameter itself is reassigned, so the converted value is what native code
			// receives.
			val=IESymbol_base.convertAndroidColorToCommonColor(val);
			_FontColor(priv,val);
		}
		
		private static native void _BackColor(long priv, int BackColor);
		
		private static native  int _BackColor(long priv);
		
		/**
		 * Same conversion as FontColor, applied to the background color.
		 */
		public int BackColor()
		{	
			int ret=IESymbol_base.getAndroidColorFromCommonColor(_BackColor(priv));
			return ret;
		}
		
		/**
		 * Converts before storing, as FontColor(int) does.
		 */
		public void BackColor(int val)
		{
			val=IESymbol_base.convertAndroidColorToCommonColor(val);
			_BackColor(priv,val);
		}
		
		private static native void _Transparent(long priv, int Transparent);
		
		private static native  int _Transparent(long priv);
		
		/**
		 * Passed through without color conversion.
		 */
		public int Transparent()
		{	
			return _Transparent(priv);
		}
		
		public void Transparent(int val)
		{	
			_Transparent(priv,val);
		}
		
		private static native void _Bold(long priv, int Bold);
		
		private static native  int _Bold(long priv);
		
		public int Bold()
		{	
			return _Bold(priv);
		}
		
		public void Bold(int val)
		{	
			_Bold(priv,val);
		}
		
		private static native void _Italic(long priv, int Italic);
		
		private static native  int _Italic(long priv);
		
		public int Italic()
		{	
			return _Italic(priv);
		}
		
		public void Italic(int val)
		{	
			_Italic(priv,val);
		}
		
		private static native void _Underline(long priv, int Underline);
		
		private static native  int _Underline(long priv);
		
		public int Underline()
		{	
			return _Underline(priv);
		}
		
		public void Underline(int val)
		{	
			_Underline(priv,val);
		}
		
		private static native void _XOffset(long priv, int XOffset);
		
		private static native  int _XOffset(long priv);
		
		public int XOffset()
		{	
			return _XOffset(priv);
		}
		
		public void XOffset(int val)
		{	
			_XOffset(priv,val);
		}
		
		private static native void _YOffset(long priv, int YOffset);
		
		private static native  int _YOffset(long priv);
		
		public int YOffset()
		{	
			return _YOffset(priv);
		}
		
		public void YOffset(int val)
		{	
			_YOffset(priv,val);
		}
		
		private static native void _FontName(long priv, String FontName);
		
		private static native  String _FontName(long priv);
		
		public String FontName()
		{	
			return _FontName(priv);
		}
		
		/**
		 * Null is rejected; any other name is passed to native code as given.
		 */
		public void FontName(String val)
		{	
		  if(val==null) throw new IllegalArgumentException();
		  
		  _FontName(priv,val);
		}
		
		public FONT_INFO() 
		{
			priv=Construct();
		}	
		
		/**
		 * Adopts p without cloning; this wrapper frees it when finalized.
		 */
		public FONT_INFO(long p) 
		{
			if(p==0) throw new IllegalArgumentException();
			
			priv=p;
			
			ref=null;
		}	
		
		/**
		 * Borrowing form; requires a non-zero p and an owner.
		 */
		public FONT_INFO(Object r,long p) 
		{
			if(0==p || r==null ) throw new IllegalArgumentException();
			
			priv=p;
			
			ref=r;
		}
		
		/**
		 * Owning copy, with ref cleared.
		 */
		public FONT_INFO clone()
		{
			FONT_INFO ret=new FONT_INFO(this,Clone(priv));
			
			ret.ref=null;
			
			return ret;        
		}
		
		/**
		 * Destroys only owned, non-zero memory.
		 */
		protected void finalize()
		{
			if(ref==null)
			{
				if(0!=priv)
					Destruct(priv);
			}
			
			priv=0;
			
			ref=null;			
		}
		
		public long Priv()
		{
			return priv;
		}
		
		public Object Ref()
		{
			return ref;
		}
		
		private static native long Construct();
		
		private static native long Clone(long p);
			
		private static native void Destruct(long p);
	}
	


    /**
     * Wraps a native annotation structure: text, an f64Point, a symbol id, a status and font
     * fields. Unlike FONT_INFO, its color accessors pass values through with no Android
     * conversion.
     */
    public static class HDANNOTATION {
        private long priv;
        private Object ref;

        /**
         * Native accessors here take the handle as their first argument, like every class in this
         * file.
         */
        private static native String _TextString(long handle);

        private static native void _TextString(long handle, String value);

        public String TextString() {
            return _TextString(priv);
        }

        /**
         * Null is rejected; any other text is passed to native code as given.
         */
        public void TextString(String val) {
            if (val == null) {
                throw new IllegalArgumentException();
            }
            _TextString(priv, val);
        }

        private static native long _PointTCURTS(long handle);

        private static native void _PointTCURTS(long handle, long value);

        /**
         * View of the embedded point field, owned by this annotation.
         */
        public f64Point Point() {
            return new f64Point(this, _PointTCURTS(priv));
        }

        /**
         * Skips a point owned by this annotation; any other point is copied by address.
         */
        public void Point(f64Point val) {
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

        /**
         * Raw native value; no conversion to an Android color is applied.
         */
        public int FontColor() {
            return _FontColor(priv);
        }

        /**
         * Stored as given, with no conversion from an Android color.
         */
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

        public HDANNOTATION() {
            priv = Construct();
        }

        /**
         * Zero is rejected. Any other value is adopted without cloning and freed by this wrapper's
         * finalizer.
         */
        public HDANNOTATION(long value) {
            if (value == 0L) {
                throw new IllegalArgumentException();
            }
            priv = value;
            ref = null;
        }

        /**
         * Borrowing form. The check is written positively: a non-zero value with an owner builds
         * the wrapper, and anything else falls through to the throw.
         */
        public HDANNOTATION(Object owner, long value) {
            // Both conditions must hold for the early return.
            if (0L != value && owner != null) {
                priv = value;
                ref = owner;
                return;
            }
            throw new IllegalArgumentException();
        }

        /**
         * Owning copy through Clone, with ref cleared.
         */
        @Override
        public HDANNOTATION clone() {
            HDANNOTATION ret = new HDANNOTATION(this, Clone(priv));
            ret.ref = null;
            return ret;
        }

        /**
         * Destroys only owned, non-zero memory, then zeroes the fields.
         */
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
     * Wraps a native structure of five int fields: edgeid, fromnode, tonode, state and weight.
     * Each passes through a native getter and setter.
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

        /**
         * Adopts value without cloning; this wrapper owns it.
         */
        public HDEDGE_TOPO(long value) {
            if (value == 0L) {
                throw new IllegalArgumentException();
            }
            priv = value;
            ref = null;
        }

        /**
         * Borrowing form; the owner keeps value alive.
         */
        public HDEDGE_TOPO(Object owner, long value) {
            if (0L != value && owner != null) {
                priv = value;
                ref = owner;
                return;
            }
            throw new IllegalArgumentException();
        }

        /**
         * Owning copy, with ref cleared.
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
     * Wraps a native structure of a fixed 32-byte fdname array plus the int fields fdlen and
     * fdtype.
     */
    public static class HDFIELD {
        private long priv;
        private Object ref;

        /**
         * Read and write use whole byte arrays; the Java side does no charset decoding or
         * encoding.
         */
        private static native byte[] _fdnameARRAY32(long handle);

        private static native void _fdnameARRAY32(long handle, byte[] value);

        /**
         * Returns the byte array produced by native code for fdname.
         */
        public byte[] fdname() {
            return _fdnameARRAY32(priv);
        }

        /**
         * Rejects arrays shorter than 32 bytes. A longer array is passed to native code as a
         * whole.
         */
        public void fdname(byte[] val) {
            // val.length is read first, so a null array throws NullPointerException instead of
            // IllegalArgumentException.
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
         * Unlike its neighbours, this constructor clones value, so the caller keeps ownership of
         * it.
         */
        public HDFIELD(long value) {
            if (value == 0L) {
                throw new IllegalArgumentException();
            }
            // The wrapper owns only the clone and frees it when finalized.
            priv = Clone(value);
            ref = null;
        }

        /**
         * Borrowing form; requires a non-zero value and an owner.
         */
        public HDFIELD(Object owner, long value) {
            if (0L != value && owner != null) {
                priv = value;
                ref = owner;
                return;
            }
            throw new IllegalArgumentException();
        }

        /**
         * Owning copy, with ref cleared.
         */
        @Override
        public HDFIELD clone() {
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
     * Wraps a native structure of four int fields: edge_id, pre_node_id, direction and weight.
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

        /**
         * Adopts value without cloning; this wrapper's finalizer destroys it.
         */
        public HDNET_PATHEDGE(long value) {
            if (value == 0L) {
                throw new IllegalArgumentException();
            }
            priv = value;
            ref = null;
        }

        /**
         * Borrowing form; the owner keeps value alive.
         */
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
     * Wraps a native structure with an f64Point, an int edge_id and two short fields, perc and
     * type.
     */
    public static class HDNET_SITE {
        private long priv;
        private Object ref;

        private static native long _pointTCURTS(long handle);

        private static native void _pointTCURTS(long handle, long value);

        /**
         * Views the point field in place, owned by this site.
         */
        public f64Point point() {
            return new f64Point(this, _pointTCURTS(priv));
        }

        /**
         * Skips a point owned by this site; any other point is copied into the point field.
         */
        public void point(f64Point val) {
            if (val.Ref() == this) {
                return;
            }
            // Reads val.priv directly instead of calling Priv(). All nested classes share one
            // outer class, so their private fields are visible to each other.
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
         * short values pass through unchanged, with no Java-side range check.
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

        /**
         * Adopts value without cloning; this wrapper owns it.
         */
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
     * Wraps a native structure with a nodeid, an edge_num count and two embedded arrays of 8 ints
     * each, edge and anode.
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

        /**
         * The getter returns the int array produced by native code; the setter passes the caller's
         * array.
         */
        private static native int[] _edgeARRAY8(long handle);

        private static native void _edgeARRAY8(long handle, int[] value);

        public int[] edge() {
            return _edgeARRAY8(priv);
        }

        /**
         * Accepts only a non-null array with at least 8 elements and throws
         * IllegalArgumentException otherwise. A longer array is passed whole.
         */
        public void edge(int[] val) {
            // Unlike HDFIELD.fdname, null is checked here, so it throws IllegalArgumentException
            // too.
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

        /**
         * Same length and null rule as edge(int[]).
         */
        public void anode(int[] val) {
            if (val != null && val.length >= 8) {
                _anodeARRAY8(priv, val);
                return;
            }
            throw new IllegalArgumentException();
        }

        public HDNODE_TOPO() {
            priv = Construct();
        }

        /**
         * Adopts value without cloning; this wrapper frees it.
         */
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
     * Wraps a native structure with a string chValue, a double dValue, an int iValue and a
     * symbolId.
     */
    public static class HdRenderer_UniqueValue_Segment {
        private long priv;
        private Object ref;

        private static native String _chValue(long handle);

        private static native void _chValue(long handle, String value);

        public String chValue() {
            return _chValue(priv);
        }

        /**
         * Null is rejected; any other string is passed to native code.
         */
        public void chValue(String val) {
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

        /**
         * Adopts value without cloning; this wrapper owns it.
         */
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
     * Wraps a native structure of four int bounds: col_min, col_max, row_min and row_max. Nothing
     * on the Java side keeps a min value at or below its max.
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

        /**
         * Adopts value without cloning; this wrapper frees it when finalized.
         */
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
     * Wraps a native structure of int and float fields plus an embedded f64Rect. color and f_color
     * are raw ints with no Android conversion, unlike FONT_INFO.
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

        /**
         * Passed through as stored natively.
         */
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
         * Views the rect field in place, owned by this struct.
         */
        public f64Rect rect() {
            return new f64Rect(this, _rectTCURTS(priv));
        }

        /**
         * Skips a rectangle owned by this struct; any other rectangle is copied by address.
         */
        public void rect(f64Rect val) {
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

        /**
         * Adopts value without cloning; this wrapper owns it.
         */
        public LIN_INFO(long value) {
            if (value == 0L) {
                throw new IllegalArgumentException();
            }
            priv = value;
            ref = null;
        }

        /**
         * Borrowing form; the owner keeps value alive.
         */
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




    /**
     * Wraps a native structure of int and float fields. Each field has a one-line native getter
     * and setter and no Java-side validation.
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
        public NOTE_INFO() { priv = Construct(); }
        /**
         * Adopts ptr without cloning, so this wrapper frees it when finalized.
         */
        public NOTE_INFO(long ptr) { if (ptr == 0) throw new IllegalArgumentException(); priv = ptr; ref = null; }
        /**
         * Borrowing form; both a non-zero ptr and an owner are required.
         */
        public NOTE_INFO(Object owner, long ptr) { if (0 == ptr || owner == null) throw new IllegalArgumentException(); priv = ptr; ref = owner; }
        /**
         * clone returns an owning copy: this passes the owner check, then ref is cleared.
         */
        @Override
        public NOTE_INFO clone() { NOTE_INFO ret = new NOTE_INFO(this, Clone(priv)); ret.ref = null; return ret; }
        /**
         * Destroys only owned, non-zero memory, then zeroes both fields.
         */
        @Override
        protected void finalize() { if (this.ref == null && 0 != priv) NOTE_INFO.Destruct(priv); priv = 0; ref = null; }
        public long Priv() { return priv; }
        public Object Ref() { return ref; }
        private static native long Construct();
        private static native long Clone(long handle);
        private static native void Destruct(long handle);
    }

    /**
     * Wraps a native structure of int and float fields and an embedded f64Rect. The color fields
     * are raw ints with no Android conversion.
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
        /**
         * Passed through as stored natively.
         */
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
         * Views the rect field in place, owned by this struct.
         */
        public f64Rect rect() { return new f64Rect(this, _rectTCURTS(priv)); }
        /**
         * Skips a rectangle owned by this struct; any other rectangle is copied by address.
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
        /**
         * Adopts ptr without cloning; this wrapper owns it.
         */
        public PNT_INFO(long ptr) { if (ptr == 0) throw new IllegalArgumentException(); priv = ptr; ref = null; }
        public PNT_INFO(Object owner, long ptr) { if (0 == ptr || owner == null) throw new IllegalArgumentException(); priv = ptr; ref = owner; }
        /**
         * Owning copy, with ref cleared after construction.
         */
        @Override
        public PNT_INFO clone() { PNT_INFO ret = new PNT_INFO(this, Clone(priv)); ret.ref = null; return ret; }
        /**
         * Frees only owned, non-zero memory.
         */
        @Override
        protected void finalize() { if (this.ref == null && 0 != priv) PNT_INFO.Destruct(priv); priv = 0; ref = null; }
        public long Priv() { return priv; }
        public Object Ref() { return ref; }
        private static native long Construct();
        private static native long Clone(long handle);
        private static native void Destruct(long handle);
    }

    /**
     * Wraps an opaque native value that has no fields accessible from Java. Java code can only
     * create, clone, free it and pass its handle along.
     */
    public static class Pointer {
        private long priv;
        private Object ref;
        /**
         * Allocates a new native value that this wrapper owns.
         */
        public Pointer() { priv = Construct(); }
        /**
         * Clones the value at ptr and owns the copy, leaving ptr with the caller.
         */
        public Pointer(long ptr) { if (ptr == 0) throw new IllegalArgumentException(); priv = Clone(ptr); ref = null; }
        /**
         * Borrowing form; the owner keeps ptr alive.
         */
        public Pointer(Object owner, long ptr) { if (0 == ptr || owner == null) throw new IllegalArgumentException(); priv = ptr; ref = owner; }
        /**
         * Owning copy through Clone.
         */
        @Override
        public Pointer clone() { Pointer ret = new Pointer(this, Clone(priv)); ret.ref = null; return ret; }
        /**
         * Frees only owned, non-zero memory.
         */
        @Override
        protected void finalize() { if (this.ref == null && 0 != priv) Pointer.Destruct(priv); priv = 0; ref = null; }
        public long Priv() { return priv; }
        public Object Ref() { return ref; }
        private static native long Construct();
        private static native long Clone(long handle);
        private static native void Destruct(long handle);
    }

    /**
     * Wraps a native structure of int and float fields and an embedded f64Rect. Colors are raw
     * ints.
     */
    public static class REG_INFO {
        private long priv;
        private Object ref;
        /**
         * No Android color conversion happens here.
         */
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
        /**
         * Views the rect field in place, owned by this struct.
         */
        public f64Rect rect() { return new f64Rect(this, _rectTCURTS(priv)); }
        /**
         * Skips a rectangle owned by this struct; any other rectangle is copied by address.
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
        /**
         * Adopts ptr without cloning; this wrapper frees it.
         */
        public REG_INFO(long ptr) { if (ptr == 0) throw new IllegalArgumentException(); priv = ptr; ref = null; }
        public REG_INFO(Object owner, long ptr) { if (0 == ptr || owner == null) throw new IllegalArgumentException(); priv = ptr; ref = owner; }
        /**
         * Owning copy, with ref cleared.
         */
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
     * Wraps a native structure with four int codes (coorSystem, coorUnit, earthType and prjType),
     * the same double parameter names as E_PJTProjPars, and several int options. Only zone() adds
     * Java-side logic; every other member is a one-line native getter and setter.
     */
    public static class Spatial_Ref {
        private long priv;
        private Object ref;
        /**
         * The int codes are passed through unchanged; no enum mapping happens here.
         */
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
        /**
         * The double parameters carry no Java-side validation.
         */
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
         * As in E_PJTProjPars, East reads and writes the field whose natives are named _Eath.
         */
        public int East() { return _Eath(priv); }
        public void East(int val) { _Eath(priv, val); }
        private static native int _Unused(long handle);
        private static native void _Unused(long handle, int value);
        public int Unused() { return _Unused(priv); }
        public void Unused(int val) { _Unused(priv, val); }
        public Spatial_Ref() { priv = Construct(); }
        /**
         * Adopts ptr without cloning; this wrapper owns it.
         */
        public Spatial_Ref(long ptr) { if (ptr == 0) throw new IllegalArgumentException(); priv = ptr; ref = null; }
        /**
         * Borrowing form. ed2_hd, edt_hd, edt_layer_hd_info and eds_map_hd_info return their
         * embedded references this way.
         */
        public Spatial_Ref(Object owner, long ptr) { if (0 == ptr || owner == null) throw new IllegalArgumentException(); priv = ptr; ref = owner; }
        /**
         * Owning copy, with ref cleared.
         */
        @Override
        public Spatial_Ref clone() { Spatial_Ref ret = new Spatial_Ref(this, Clone(priv)); ret.ref = null; return ret; }
        @Override
        protected void finalize() { if (this.ref == null && 0 != priv) Spatial_Ref.Destruct(priv); priv = 0; ref = null; }
        public long Priv() { return priv; }
        public Object Ref() { return ref; }
        // Projection zone number derived from the central meridian; -2 / -3 signal unsupported unit or no zone prefix
        public int zone()
        {
            // Zone numbering is computed only when coorUnit() is 3, 4 or 5. coorUnit() is fetched
            // from native code up to three times here.
            if(coorUnit() == 3 || coorUnit() == 4 || coorUnit() == 5) {
            // When bAdd() is not positive, the method returns -3 without reading Add, W or Lo.
            if (bAdd() > 0) {
                // A positive Add() takes priority over the computed value, so an Add() of 50
                // returns 50 whatever Lo() holds.
                if (Add() > 0)
                    return Add();
                // Stays 0 when W() is neither 6 nor 3, so such a reference yields zone 0.
                int zone = 0;
                // With W() of 6, a Lo() of 117.0 gives (117 + 3) / 6 = 20. With W() of 3, a Lo()
                // of 117.0 gives 117 / 3 = 39. The int cast truncates toward zero, so a 6-degree
                // Lo() of 116.9 gives 19.98 and therefore 19.
                if (W() == 6)
                    zone = (int)((Lo() + 3.0) / 6.0);
                else if (W() == 3)
                    zone = (int)((Lo() / 3.0));
                // Returns the computed or default value; 0 is a possible result.
                return zone;
            } else {
                // Reached only for coorUnit() 3, 4 or 5 with a non-positive bAdd().
                return -3;
            }
            }else
            {
                // Any other coorUnit() returns -2 before bAdd, Add, W or Lo is read.
                return -2;
            }
        }
        private static native long Construct();
        private static native long Clone(long handle);
        private static native void Destruct(long handle);
    }

    /**
     * Wraps a native structure read through change_style, index, point_num and a list of f643Point
     * points. Init is the only method that changes it from Java.
     */
    public static class ToolDataChanged {
        private long priv;
        private Object ref;
        /**
         * These fields have native getters only; there are no setters.
         */
        private static native int _change_style(long handle);
        public int change_style() { return _change_style(priv); }
        private static native int _index(long handle);
        public int index() { return _index(priv); }
        private static native int _point_num(long handle);
        public int point_num() { return _point_num(priv); }
        /**
         * Native code writes one element address into each slot of ptrs.
         */
        private static native void _points(long handle, long[] ptrs);
        /**
         * Reads the count, lets native code fill that many element addresses into a Java long
         * array, and wraps each address as an f643Point owned by this object. A count of 0 gives
         * an empty array.
         */
        public f643Point[] points() {
            // The count is read once and used to size both arrays.
            int num = _point_num(priv);
            f643Point[] pts = new f643Point[num];
            // Sized to the count so that native code has a slot for every address.
            long[] ptr_array = new long[num];
            // Fills ptr_array in place; the Java array is the output.
            _points(priv, ptr_array);
            // Each point borrows memory from this object and keeps it alive.
            for (int i = 0; i < num; ++i) {
                pts[i] = new f643Point(this, ptr_array[i]);
            }
            return pts;
        }
        public ToolDataChanged() { priv = Construct(); }
        /**
         * priv becomes whatever handle native Init returns when given the current handle and num.
         * No Java-side Destruct is called on the previous value.
         */
        public void Init(int num) { priv = Init(priv,num); }
        /**
         * Adopts ptr without cloning; this wrapper owns it.
         */
        public ToolDataChanged(long ptr) { if (ptr == 0) throw new IllegalArgumentException(); priv = ptr; ref = null; }
        public ToolDataChanged(Object owner, long ptr) { if (0 == ptr || owner == null) throw new IllegalArgumentException(); priv = ptr; ref = owner; }
        /**
         * Owning copy through Clone.
         */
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
     * Read-only wrapper for a native structure with a point count, a part count and an int array
     * of part lengths.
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
         * Returns the int array produced by native code; nothing here relates its length to
         * part_num().
         */
        public int[] part_lens() { return _part_lens(priv); }
        public ToolGeoIndex() { priv = Construct(); }
        /**
         * Adopts ptr without cloning; this wrapper frees it when finalized.
         */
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

	/**
	 * Wraps a native structure with an id, a type, a point count, a point array, an optional
	 * IESymbol and a name. The symbol accessors treat native address 0 as no symbol.
	 */
	public static class TrackLin extends Object
	{
		private long priv;
		private Object ref;
		
		private native static int _id(long p);
		private native static void _id(long p, int v);
		public int id(){return _id(priv);}
		public void id(int val) {_id(priv, val);}
		private native static int _type(long p);
		private native static void _type(long p, int v);
		public int type(){return _type(priv);}
		public void type(int val) {_type(priv, val);}
		private native static int _pnt_num(long p);
		private native static void _pnt_num(long p, int v);
		public int pnt_num(){return _pnt_num(priv);}
		public void pnt_num(int val) {_pnt_num(priv, val);}
		
		/**
		 * _points returns the point array's address, and _setpoints passes an Array handle to
		 * native code.
		 */
		private native static long _points(long p);
		private native static void _setpoints(long p, long p2);
		/**
		 * Wraps the native point array address in an Array of f64Point whose size is pnt_num().
		 */
		public Array<f64Point>  points()
		{
			long ptr_array = _points(priv);
			// Built with the three-argument constructor, so the Array has no owner, and its
			// finalizer passes the address to Array.Destruct.
			return new Array<f64Point> (IEStruct.f64Point.class,  pnt_num(),  ptr_array);
		}
		/**
		 * Rejects null, skips an Array owned by this TrackLin, and otherwise hands the Array's
		 * handle to native code.
		 */
		public void SetPoints(Array<f64Point> pts)
		{
			// IllegalArgumentException rather than a NullPointerException from pts.Ref().
			if(pts == null)
				throw new IllegalArgumentException();
			// Compares owners; only an Array whose ref is this TrackLin matches.
			if(pts.Ref() == this)
				return;
			_setpoints(priv, pts.Priv());
		}

		private native static long _symbol(long p);
		private native static void _symbol(long p, long v);
		/**
		 * Address 0 means no symbol and gives null. Otherwise it returns an IESymbol view owned by
		 * this track.
		 */
		public IESymbol  symbol()
	    {
			long ret = _symbol(priv);
			// A zero check is needed because the IESymbol wrapper is built with an owner.
			if(ret == 0)
				return null;
			else
				return new IESymbol(this, ret);
	    }
		/**
		 * A null symbol clears the field by writing address 0. A symbol owned by this track is
		 * skipped, and any other symbol's address is stored.
		 */
		public void symbol(IESymbol s)
		{
			// The null test runs first, so s.Ref() is never called on null.
			if(s != null && s.Ref() == this)
				return;
			// 0 is how the native side receives "no symbol".
			long privSymbol = s == null ? 0 : s.Priv();
			_symbol(priv, privSymbol);
		}
		
		private native static String _name(long p);
		private native static void _name(long p, String v);
		public String name(){return _name(priv);}
		/**
		 * Null is rejected; any other name goes to native code.
		 */
		public void name(String val) 
		{
			if(val == null)
				throw new IllegalArgumentException();
			_name(priv, val);
		}

		private native static long Construct();
		private native static long Clone(long p);
		public TrackLin() { this.priv = Construct(); }
		/**
		 * Adopts l without cloning; this wrapper owns it.
		 */
		public TrackLin(long l) { 
			if(l == 0)
				throw new IllegalArgumentException();
			this.priv = l; this.ref = null;
			}
		/**
		 * Borrowing form; the owner keeps l alive.
		 */
		public TrackLin(Object r, long l)
		{
			if(0 == l || r == null )
				throw new IllegalArgumentException();
			this.priv = l; this.ref = r;
		}

		/**
		 * Owning copy, with ref cleared.
		 */
		public TrackLin clone() { 
			TrackLin ret = new TrackLin(this, Clone(priv));
			ret.ref = null;
			return ret;
		}
		
		private native static void Destruct(long p);
		/**
		 * Frees only owned, non-zero memory.
		 */
		protected void finalize() { 
			if(ref == null && 0 != priv )
				Destruct(priv); 
			priv = 0; 
			ref= null; 
			}
		
		public long Priv() {return priv;}
		public Object Ref() {return ref;}
	};
	
	/**
	 * Same layout as TrackLin, but with a single f64Point instead of a point array.
	 */
	public static class TrackPnt extends Object
	{
		private long priv;
		private Object ref;

		
		private native static int _id(long p);
		private native static void _id(long p, int v);
		public int id(){return _id(priv);}
		public void id(int val) {_id(priv, val);}
		private native static int _type(long p);
		private native static void _type(long p, int v);
		public int type(){return _type(priv);}
		public void type(int val) {_type(priv, val);}
		private native static long _pointTCURTS(long p);
		private native static void _pointTCURTS(long p, long v);
		/**
		 * Returns null when the point address is 0. Native code is asked for the address twice:
		 * once for the zero test and once for the view.
		 */
		public f64Point  point()
		{
			// A zero address would make the borrowing constructor throw, so it is turned into null
			// here.
			long ret = _pointTCURTS(priv);
			if(ret == 0)
				return null;
			else
				return new f64Point(this, _pointTCURTS(priv));
		}
		/**
		 * null writes address 0, a point owned by this track is skipped, and any other point is
		 * copied by address.
		 */
		public void point(f64Point val) 
		{
			if(val != null && val.Ref() == this)
				return;
			// Reads val.priv directly, using the shared-outer-class access to the private field.
			_pointTCURTS(priv, val == null ? 0 : val.priv);
		}
		
		private native static long _symbol(long p);
		private native static void _symbol(long p, long v);
		/**
		 * Same zero-means-null rule as TrackLin.symbol().
		 */
		public IESymbol  symbol() 
	    {
			long ret = _symbol(priv);
			if (ret == 0)
				return null;
			else
				 return new IESymbol(this, ret);
	    }
		/**
		 * null clears the symbol; a symbol owned by this track is ignored.
		 */
		public void symbol(IESymbol s)
		{
			if(s != null && s.Ref() == this)
				return;
			long privSymbol = s == null ? 0 : s.Priv();
			_symbol(priv, privSymbol);			
		}
		
		private native static String _name(long p);  
		private native static void _name(long p, String v);
		public String name(){return _name(priv);}
		public void name(String val) 
		{
			if(val == null)
				throw new IllegalArgumentException();
			_name(priv, val);
		}

		private native static long Construct();
		private native static long Clone(long p);
		public TrackPnt() { this.priv = Construct(); }
		/**
		 * Adopts l without cloning; this wrapper owns it.
		 */
		public TrackPnt(long l) { 
			if(l == 0)
				throw new IllegalArgumentException();
			this.priv = l; this.ref = null;
			}
		public TrackPnt(Object r, long l)
		{
			if(0 == l || r == null )
				throw new IllegalArgumentException();
			this.priv = l; this.ref = r;
		}

		/**
		 * Owning copy through Clone.
		 */
		public TrackPnt clone() { 
			TrackPnt ret = new TrackPnt (this, Clone(priv));
			ret.ref = null;
			return ret;
		}

		private native static void Destruct(long p);
		protected void finalize() { 
			if(ref == null && 0 != priv )
				Destruct(priv); 
			priv = 0; 
			ref= null; 
			}
		
		public long Priv() {return priv;}
		public Object Ref() {return ref;}
	};
	
	/**
	 * Same layout as TrackLin: an id, a type, a point array sized by pnt_num(), a symbol and a
	 * name.
	 */
	public static class TrackReg extends Object
	{
		private long priv;
		private Object ref;

		
		private native static int _id(long p);
		private native static void _id(long p, int v);
		public int id(){return _id(priv);}
		public void id(int val) {_id(priv, val);}
		private native static int _type(long p);
		private native static void _type(long p, int v);
		public int type(){return _type(priv);}
		public void type(int val) {_type(priv, val);}
		
		private native static int _pnt_num(long p);
		private native static void _pnt_num(long p, int v);
		public int pnt_num(){return _pnt_num(priv);}
		public void pnt_num(int val) {_pnt_num(priv, val);}
		
		private native static long _points(long p);
		private native static void _setpoints(long p, long p2);
		/**
		 * Array of f64Point sized by pnt_num() and built with no owner, so its finalizer destroys
		 * the array address.
		 */
		public Array<f64Point>  points()
		{
			long ptr_array = _points(priv);
			return new Array<f64Point> (IEStruct.f64Point.class,  pnt_num(),  ptr_array);
		}
		/**
		 * Rejects null and skips an Array owned by this TrackReg before passing its handle to
		 * native code.
		 */
		public void SetPoints(Array<f64Point> pts)
		{
			if(pts == null)
				throw new IllegalArgumentException();
			if(pts.Ref() == this)
				return;
			_setpoints(priv, pts.Priv());
		}

		private native static long _symbol(long p);
		private native static void _symbol(long p, long v);
		/**
		 * Address 0 gives null; otherwise an IESymbol owned by this track is returned.
		 */
		public IESymbol  symbol()
	    {
			long ret = _symbol(priv);
			if(ret == 0)
				return null;
			else
				return new IESymbol(this, ret);
	    }
		public void symbol(IESymbol s)
		{
			if(s != null && s.Ref() == this)
				return;
			long privSymbol = s == null ? 0 : s.Priv();
			_symbol(priv, privSymbol);			
		}
		
		private native static String _name(long p);
		private native static void _name(long p, String v);
		public String name(){return _name(priv);}
		public void name(String val) 
		{
			if(val == null)
				throw new IllegalArgumentException();
			_name(priv, val);
		}

		private native static long Construct();
		private native static long Clone(long p);
		public TrackReg() { this.priv = Construct(); }
		/**
		 * Adopts l without cloning; this wrapper frees it.
		 */
		public TrackReg(long l) { 
			if(l == 0)
				throw new IllegalArgumentException();
			this.priv = l; this.ref = null;
			}
		public TrackReg(Object r, long l)
		{
			if(0 == l || r == null )
				throw new IllegalArgumentException();
			this.priv = l; this.ref = r;
		}

		public TrackReg clone() { 
			TrackReg ret = new TrackReg(this, Clone(priv));
			ret.ref = null;
			return ret;
		}

		private native static void Destruct(long p);
		protected void finalize() { 
			if(ref == null && 0 != priv )
				Destruct(priv); 
			priv = 0; 
			ref= null; 
			}
		
		public long Priv() {return priv;}
		public Object Ref() {return ref;}
	};
	
	
	/**
	 * Wraps a native line entity with a record id, an lPoint array sized by pnt_num(), per-point z
	 * and m int arrays and a name. ed2_module.ed2_get_lin takes one of these. Apart from the point
	 * array, every field is read-only from Java.
	 */
	public static class ed2_entity_lin extends Object
	{
		private long priv;
		private Object ref;

		
		private native static long _points(long p);
		private native static void _setpoints(long p, long p2);
		/**
		 * Returns an Array of lPoint sized by pnt_num() and built with no owner, so that Array's
		 * finalizer passes the address to Array.Destruct.
		 */
		public Array<lPoint>  points() { 
			long ptr_array = _points(priv);
			return new Array<lPoint> (IEStruct.lPoint.class,  pnt_num(),  ptr_array);
		}
		/**
		 * Rejects null, skips an Array owned by this entity, and otherwise passes the Array's
		 * handle to native code.
		 */
		public void SetPoints(Array<lPoint> pts)
		{
			if(pts == null)
				throw new IllegalArgumentException();
			if(pts.Ref() == this)
				return;
			_setpoints(priv, pts.Priv());
		}
		
		private native static int _id_record(long p);
		public int id_record(){return _id_record(priv);}
		private native static int _pnt_num(long p);
		public int pnt_num(){return _pnt_num(priv);}
		/**
		 * z_value and m_value return int arrays from native code; nothing here relates their
		 * lengths to pnt_num().
		 */
		private native static int[] _z_value(long p);
		public int[] z_value(){return _z_value(priv);}
		private native static int[] _m_value(long p);
		public int[] m_value(){return _m_value(priv);}
		private native static String _name(long p);
		public String name() {return _name(priv);}

		private native static long Construct();
		private native static long Clone(long p);
		public ed2_entity_lin() { this.priv = Construct(); }
		/**
		 * Adopts l without cloning; this wrapper owns it.
		 */
		public ed2_entity_lin(long l) { 
			if(l == 0)
				throw new IllegalArgumentException();
			this.priv = l; this.ref = null;
			}
		/**
		 * Borrowing form; the owner keeps l alive.
		 */
		public ed2_entity_lin(Object r, long l)
		{
			if(0 == l || r == null )
				throw new IllegalArgumentException();
			this.priv = l; this.ref = r;
		}

		public ed2_entity_lin clone() { 
			ed2_entity_lin ret = new ed2_entity_lin(this, Clone(priv));
			ret.ref = null;
			return ret;
		}

		private native static void Destruct(long p);
		protected void finalize() { 
			if(ref == null && 0 != priv )
				Destruct(priv); 
			priv = 0; 
			ref= null; 
			}
		
		public long Priv() {return priv;}
		public Object Ref() {return ref;}
	};
	
	/**
	 * Multi-part line entity. Besides the point array it exposes lin(), num() and per-point z and
	 * m arrays, all read-only except the points.
	 */
	public static class ed2_entity_mlin extends Object
	{
		private long priv;
		private Object ref;

		
		private native static long _points(long p);
		private native static void _setpoints(long p, long p2);
		/**
		 * Array of lPoint sized by pnt_num(), with no owner.
		 */
		public Array<lPoint>  points() {
			long ptr_array = _points(priv);
			return new Array<lPoint> (IEStruct.lPoint.class,  pnt_num(),  ptr_array);
		}
		public void SetPoints(Array<lPoint> pts)
		{
			if(pts == null)
				throw new IllegalArgumentException();
			if(pts.Ref() == this)
				return;
			_setpoints(priv, pts.Priv());
		}
		
		/**
		 * Returns an int array from native code; its relation to num() is not checked here.
		 */
		private native static int[] _lin(long p);
		public int[] lin(){return _lin(priv);}
		private native static int _id_record(long p);
		public int id_record(){return _id_record(priv);}
		private native static int _num(long p);
		public int num(){return _num(priv);}
		private native static int _pnt_num(long p);
		public int pnt_num(){return _pnt_num(priv);}
		private native static int[] _z_value(long p);
		public int[] z_value(){return _z_value(priv);}
		private native static int[] _m_value(long p);
		public int[] m_value(){return _m_value(priv);}
		private native static String _name(long p);
		public String name() {return _name(priv);}

		private native static long Construct();
		private native static long Clone(long p);
		public ed2_entity_mlin() { this.priv = Construct(); }
		/**
		 * Adopts l without cloning.
		 */
		public ed2_entity_mlin(long l) { 
			if(l == 0)
				throw new IllegalArgumentException();
			this.priv = l; this.ref = null;
			}
		public ed2_entity_mlin(Object r, long l)
		{
			if(0 == l || r == null )
				throw new IllegalArgumentException();
			this.priv = l; this.ref = r;
		}

		public ed2_entity_mlin clone() { 
			ed2_entity_mlin ret = new ed2_entity_mlin(this, Clone(priv));
			ret.ref = null;
			return ret;
		}

		private native static void Destruct(long p);
		protected void finalize() { 
			if(ref == null && 0 != priv )
				Destruct(priv); 
			priv = 0; 
			ref= null; 
			}
		
		public long Priv() {return priv;}
		public Object Ref() {return ref;}
	};
	
	/**
	 * Multi-point entity. Its point array can be read but has no setter in this class.
	 */
	public static class ed2_entity_mpnt extends Object
	{
		private long priv;
		private Object ref;

		
		private native static long _points(long p);
		/**
		 * Array of lPoint sized by pnt_num(), built with no owner.
		 */
		public Array<lPoint>  points() {
			long ptr_array = _points(priv);
			return new Array<lPoint> (IEStruct.lPoint.class,  pnt_num(),  ptr_array);
		}
		
		private native static int _id_record(long p);
		public int id_record(){return _id_record(priv);}
		private native static int _pnt_num(long p);
		public int pnt_num(){return _pnt_num(priv);}
		private native static int[] _z_value(long p);
		public int[] z_value(){return _z_value(priv);}
		private native static int[] _m_value(long p);
		public int[] m_value(){return _m_value(priv);}
		private native static String _name(long p);
		public String name() {return _name(priv);}

		private native static long Construct();
		private native static long Clone(long p);
		public ed2_entity_mpnt() { this.priv = Construct(); }
		/**
		 * Adopts l without cloning; this wrapper frees it.
		 */
		public ed2_entity_mpnt(long l) { 
			if(l == 0)
				throw new IllegalArgumentException();
			this.priv = l; this.ref = null;
			}
		public ed2_entity_mpnt(Object r, long l)
		{
			if(0 == l || r == null )
				throw new IllegalArgumentException();
			this.priv = l; this.ref = r;
		}

		public ed2_entity_mpnt clone() { 
			ed2_entity_mpnt ret = new ed2_entity_mpnt(this, Clone(priv));
			ret.ref = null;
			return ret;
		}

		private native static void Destruct(long p);
		protected void finalize() { 
			if(ref == null && 0 != priv )
				Destruct(priv); 
			priv = 0; 
			ref= null; 
			}
		
		public long Priv() {return priv;}
		public Object Ref() {return ref;}
	};
	
	/**
	 * Multi-region entity with reg, arr and shift int arrays plus num and circle_num counts. Its
	 * points are read-only.
	 */
	public static class ed2_entity_mreg extends Object
	{
		private long priv;
		private Object ref;

		
		private native static long _points(long p);
		/**
		 * Array of lPoint sized by pnt_num(), built with no owner.
		 */
		public Array<lPoint>  points() {
			long ptr_array = _points(priv);
			return new Array<lPoint> (IEStruct.lPoint.class,  pnt_num(),  ptr_array);
		}
		
		/**
		 * The three int arrays come from native code as they are; no lengths are checked here.
		 */
		private native static int[] _reg(long p);
		public int[] reg(){return _reg(priv);}
		private native static int[] _arr(long p);
		public int[] arr(){return _arr(priv);}
		private native static int[] _shift(long p);
		public int[] shift(){return _shift(priv);}
		private native static int _id_record(long p);
		public int id_record(){return _id_record(priv);}
		private native static int _num(long p);
		public int num(){return _num(priv);}
		private native static int _circle_num(long p);
		public int circle_num(){return _circle_num(priv);}
		private native static int _pnt_num(long p);
		public int pnt_num(){return _pnt_num(priv);}
		private native static int[] _z_value(long p);
		public int[] z_value(){return _z_value(priv);}
		private native static int[] _m_value(long p);
		public int[] m_value(){return _m_value(priv);}
		private native static String _name(long p);
		public String name() {return _name(priv);}

		private native static long Construct();
		private native static long Clone(long p);
		public ed2_entity_mreg() { this.priv = Construct(); }
		/**
		 * Adopts l without cloning.
		 */
		public ed2_entity_mreg(long l) { 
			if(l == 0)
				throw new IllegalArgumentException();
			this.priv = l; this.ref = null;
			}
		public ed2_entity_mreg(Object r, long l)
		{
			if(0 == l || r == null )
				throw new IllegalArgumentException();
			this.priv = l; this.ref = r;
		}

		public ed2_entity_mreg clone() { 
			ed2_entity_mreg ret = new ed2_entity_mreg(this, Clone(priv));
			ret.ref = null;
			return ret;
		}

		private native static void Destruct(long p);
		protected void finalize() { 
			if(ref == null && 0 != priv )
				Destruct(priv); 
			priv = 0; 
			ref= null; 
			}
		
		public long Priv() {return priv;}
		public Object Ref() {return ref;}
	};
	
	/**
	 * Single-point entity: an in-place lPoint with scalar z and m values, where the other entities
	 * use arrays.
	 */
	public static class ed2_entity_pnt extends Object
	{
		private long priv;
		private Object ref;

		
		private native static long _pointTCURTS(long p);
		private native static void _pointTCURTS(long p, long v);
		/**
		 * View of the point field, owned by this entity.
		 */
		public lPoint  point() {return new lPoint(this, _pointTCURTS(priv));}
		/**
		 * Skips a point owned by this entity; any other point is copied by address.
		 */
		public void point(lPoint val) 
		{
			if(val.Ref() == this)
				return;
			_pointTCURTS(priv, val.priv);
		}
		
		private native static int _id_record(long p);
		public int id_record(){return _id_record(priv);}
		/**
		 * A single int here, whereas the line and region entities return z values as arrays.
		 */
		private native static int _z_value(long p);
		public int z_value(){return _z_value(priv);}
		private native static int _m_value(long p);
		public int m_value(){return _m_value(priv);}
		private native static String _name(long p);
		public String name() {return _name(priv);}

		private native static long Construct();
		private native static long Clone(long p);
		public ed2_entity_pnt() { this.priv = Construct(); }
		/**
		 * Adopts l without cloning; this wrapper owns it.
		 */
		public ed2_entity_pnt(long l) { 
			if(l == 0)
				throw new IllegalArgumentException();
			this.priv = l; this.ref = null;
			}
		public ed2_entity_pnt(Object r, long l)
		{
			if(0 == l || r == null )
				throw new IllegalArgumentException();
			this.priv = l; this.ref = r;
		}

		public ed2_entity_pnt clone() { 
			ed2_entity_pnt ret = new ed2_entity_pnt(this, Clone(priv));
			ret.ref = null;
			return ret;
		}

		private native static void Destruct(long p);
		protected void finalize() { 
			if(ref == null && 0 != priv )
				Destruct(priv); 
			priv = 0; 
			ref= null; 
			}
		
		public long Priv() {return priv;}
		public Object Ref() {return ref;}
	};
	
	/**
	 * Region entity with an arr int array and a circle_num count. Its points are read-only.
	 */
	public static class ed2_entity_reg extends Object
	{
		private long priv;
		private Object ref;

		
		private native static long _points(long p);
		/**
		 * Array of lPoint sized by pnt_num(), with no owner.
		 */
		public Array<lPoint>  points() {
			long ptr_array = _points(priv);
			return new Array<lPoint> (IEStruct.lPoint.class,  pnt_num(),  ptr_array);
		}
		
		private native static int[] _arr(long p);
		public int[] arr(){return _arr(priv);}
		private native static int _id_record(long p);
		public int id_record(){return _id_record(priv);}
		private native static int _circle_num(long p);
		public int circle_num(){return _circle_num(priv);}
		private native static int _pnt_num(long p);
		public int pnt_num(){return _pnt_num(priv);}
		private native static int[] _z_value(long p);
		public int[] z_value(){return _z_value(priv);}
		private native static int[] _m_value(long p);
		public int[] m_value(){return _m_value(priv);}
		private native static String _name(long p);
		public String name() {return _name(priv);}

		private native static long Construct();
		private native static long Clone(long p);
		public ed2_entity_reg() { this.priv = Construct(); }
		/**
		 * Adopts l without cloning.
		 */
		public ed2_entity_reg(long l) { 
			if(l == 0)
				throw new IllegalArgumentException();
			this.priv = l; this.ref = null;
			}
		public ed2_entity_reg(Object r, long l)
		{
			if(0 == l || r == null )
				throw new IllegalArgumentException();
			this.priv = l; this.ref = r;
		}

		public ed2_entity_reg clone() { 
			ed2_entity_reg ret = new ed2_entity_reg(this, Clone(priv));
			ret.ref = null;
			return ret;
		}

		private native static void Destruct(long p);
		protected void finalize() { 
			if(ref == null && 0 != priv )
				Destruct(priv); 
			priv = 0; 
			ref= null; 
			}
		
		public long Priv() {return priv;}
		public Object Ref() {return ref;}
	};
	
	

	/**
	 * 文件头
	 */
	public static class ed2_hd{
			/**
			 * Native address of this header struct. Its string setters accept only non-null
			 * values. spatial_ref, lrect and drect return views owned by this header.
			 */
			private long priv;
			private Object ref;
		
			/**
			 * Every string setter in this class throws IllegalArgumentException for null before
			 * calling native code; the getters return whatever String native code builds.
			 */
			private static native String _file_mask(long handle);
			private static native void _file_mask(long handle, String iVal);
			/**
			 * 文件标识 
			 */
			public  String file_mask(){return _file_mask(priv);}
			/**
			 * 文件标识 
			 */
			public  void file_mask(String iVal){if (iVal == null) throw new IllegalArgumentException(); _file_mask(priv, iVal);}
		
			private static native String _company_name(long handle);
			private static native void _company_name(long handle, String iVal);
			/**
			 * 公司名称 
			 */
			public  String company_name(){return _company_name(priv);}
			/**
			 * 公司名称 
			 */
			public  void company_name(String iVal){if (iVal == null) throw new IllegalArgumentException(); _company_name(priv, iVal);}
		
			private static native String _version(long handle);
			private static native void _version(long handle, String iVal);
			/**
			 * 版本信息 
			 */
			public  String version(){return _version(priv);}
			/**
			 * 版本信息 
			 */
			public  void version(String iVal){if (iVal == null) throw new IllegalArgumentException(); _version(priv, iVal);}
		
			private static native String _file_name(long handle);
			private static native void _file_name(long handle, String iVal);
			/**
			 * 文件名 
			 */
			public  String file_name(){return _file_name(priv);}
			/**
			 * 文件名 
			 */
			public  void file_name(String iVal){if (iVal == null) throw new IllegalArgumentException(); _file_name(priv, iVal);}
		
			/**
			 * The field named unused is still read and written like any other string.
			 */
			private static native String _unused(long handle);
			private static native void _unused(long handle, String iVal);
			/**
			 * 保留 
			 */
			public  String unused(){return _unused(priv);}
			/**
			 * 保留 
			 */
			public  void unused(String iVal){if (iVal == null) throw new IllegalArgumentException(); _unused(priv, iVal);}

			private static native int _file_type(long handle);
			private static native void _file_type(long handle, int iVal);
			/**
			 * 文件类型 
			 */
			public  int file_type(){return _file_type(priv);}
			/**
			 * 文件类型 
			 */
			public  void file_type(int iVal){_file_type(priv, iVal);}
		
			private static native int _geo_type(long handle);
			private static native void _geo_type(long handle, int iVal);
			/**
			 * 空间数据类型 
			 */
			public  int geo_type(){return _geo_type(priv);}
			/**
			 * 空间数据类型 
			 */
			public  void geo_type(int iVal){_geo_type(priv, iVal);}

			private static native int _file_state(long handle);
			private static native void _file_state(long handle, int iVal);
			/**
			 * 文件状态 
			 */
			public  int file_state(){return _file_state(priv);}
			/**
			 * 文件状态 
			 */
			public  void file_state(int iVal){_file_state(priv, iVal);}
		
			private static native int _precision(long handle);
			private static native void _precision(long handle, int iVal);
			/**
			 * 数据精度 
			 */
			public  int precision(){return _precision(priv);}
			/**
			 * 数据精度 
			 */
			public  void precision(int iVal){_precision(priv, iVal);}

			/**
			 * spatial_ref() wraps the field as a Spatial_Ref owned by this header. The setter
			 * skips a Spatial_Ref owned by this header and copies any other one by address.
			 */
			private static native long _spatial_refTCURTS(long handle);
			private static native void _spatial_refTCURTS(long handle, long iVal);
			/**
			 * 空间参考 
			 */
			public  Spatial_Ref spatial_ref(){return new Spatial_Ref(this,_spatial_refTCURTS(priv));}
			/**
			 * 空间参考 
			 */
			public  void spatial_ref(Spatial_Ref iVal){if (iVal.Ref() == this) return; _spatial_refTCURTS(priv, iVal.priv);}

			private static native int _coor_type(long handle);
			private static native void _coor_type(long handle, int iVal);
			/**
			 * 坐标类型 
			 */
			public  int coor_type(){return _coor_type(priv);}
			/**
			 * 坐标类型 
			 */
			public  void coor_type(int iVal){_coor_type(priv, iVal);}
		
			private static native int _mflag(long handle);
			private static native void _mflag(long handle, int iVal);
			/**
			 * 标志 
			 */
			public  int mflag(){return _mflag(priv);}
			/**
			 * 标志 
			 */
			public  void mflag(int iVal){_mflag(priv, iVal);}

			/**
			 * lrect and drect are an int and a double rectangle of the same header, each viewed in
			 * place. Their setters compare owners, so a view of either rectangle is skipped by
			 * both setters.
			 */
			private static native long _lrectTCURTS(long handle);
			private static native void _lrectTCURTS(long handle, long iVal);
			/**
			 *所有对象的范围 
			 */
			public  lRect lrect(){return new lRect(this,_lrectTCURTS(priv));}
			/**
			 *所有对象的范围 
			 */
			public  void lrect(lRect iVal){if (iVal.Ref() == this) return; _lrectTCURTS(priv, iVal.priv);}

			/**
			 * The double rectangle's setter follows the same owner rule as lrect.
			 */
			private static native long _drectTCURTS(long handle);
			private static native void _drectTCURTS(long handle, long iVal);
			/**
			 *所有对象的范围 
			 */
			public  f64Rect drect(){return new f64Rect(this,_drectTCURTS(priv));}
			/**
			 *所有对象的范围 
			 */
			public  void drect(f64Rect iVal){if (iVal.Ref() == this) return; _drectTCURTS(priv, iVal.priv);}

			private static native int _index_vnum(long handle);
			private static native void _index_vnum(long handle, int iVal);
			/**
			 *索引版本号 
			 */
			public  int index_vnum(){return _index_vnum(priv);}
			/**
			 *索引版本号 
			 */
			public  void index_vnum(int iVal){_index_vnum(priv, iVal);}
		
			private static native int _index_num(long handle);
			private static native void _index_num(long handle, int iVal);
			/**
			 *索引实体总数 
			 */
			public  int index_num(){return _index_num(priv);}
			/**
			 *索引实体总数 
			 */
			public  void index_num(int iVal){_index_num(priv, iVal);}
			/**
			 * 构造函数 
			 */
			public ed2_hd(){priv = Construct();ref = null;}
			/**
			 * 通过privNative数据构造函数 
			 */
			public ed2_hd(long p){
				// Adopts p without cloning; this wrapper's finalizer destroys it.
				if (p == 0) throw new IllegalArgumentException();
				priv = p; ref = null;
			}
			/**
			 * 通过privNative数据构造函数 
			 */
			public ed2_hd(Object _Ref, long p){
				// Borrowing form. ed2_module.hd() returns headers this way, with the module as
				// owner.
				if (0== p || null == _Ref ) throw new IllegalArgumentException();
				priv = p;	ref = _Ref;
			}
			/**
			 * 克隆一个此实例的副本。 
			 */
			public ed2_hd clone(){
				// Owning copy, with ref cleared after construction.
				ed2_hd ret = new ed2_hd(this,Clone(priv));
				ret.ref = null;
				return ret;
			}
			/**
			 * 销毁实例。
			 */
			protected void finalize(){
				// Frees only owned, non-zero memory.
				if (null == ref && 0 != priv) Destruct(priv);
				priv = 0;
				ref = null;
			}
			/**
			 * 返回privNative数据 
			 */
			public  long Priv(){return priv;}

			public  Object Ref(){return ref;}

			private static  native long Construct();
			private static  native long Clone(long priv);
			private static  native void Destruct(long priv);
	}

	/**
	 * 索引点
	 */
	public static class ed2_index_pnt{
			/**
			 * Native address of a point index entry: an in-place lPoint, a settable offset, and a
			 * read-only length and disp_id. ed2_module.ed2_get_pnt passes such an entry's address
			 * to native code.
			 */
			private long priv;
			private Object ref;
		
			/**
			 * point() views this field, owned by the entry; the setter skips a point owned by this
			 * entry.
			 */
			private static native long _pointTCURTS(long handle);
			private static native void _pointTCURTS(long handle, long iVal);
			/**
			 *点坐标 
			 */
			public  lPoint point(){return new lPoint(this,_pointTCURTS(priv));}
			/**
			 *点坐标 
			 */
			public  void point(lPoint iVal){if (iVal.Ref() == this) return; _pointTCURTS(priv, iVal.priv);}
		
			/**
			 * offset can be both read and written from Java.
			 */
			private static native int _offset(long handle);
			private static native void _offset(long handle, int iVal);
			/**
			 * 对象在大文件中的偏移量 
			 */
			public  int offset(){return _offset(priv);}
			/**
			 * 对象在大文件中的偏移量 
			 */
			public  void offset(int iVal){_offset(priv, iVal);}
		
			/**
			 * length and disp_id have no native setter, so Java can read them but cannot change
			 * them.
			 */
			private static native int _length(long handle);
			/**
			 * 对象所占用存储空间的字节数 
			 */
			public  int length(){return _length(priv);}
		
			private static native int _disp_id(long handle);
			/**
			 * 符号ID号 
			 */
			public  int disp_id(){return _disp_id(priv);}
			/**
			 * 构造函数 
			 */
			public ed2_index_pnt(){priv = Construct();ref = null;}
			/**
			 * 通过privNative数据构造函数 
			 */
			public ed2_index_pnt(long p){
				// Adopts p without cloning; this wrapper owns it.
				if (p == 0) throw new IllegalArgumentException();
				priv = p; ref = null;
			}
			/**
			 * 通过privNative数据构造函数 
			 */
			public ed2_index_pnt(Object _Ref, long p){
				// Borrowing form; the owner keeps p alive.
				if (0== p || null == _Ref ) throw new IllegalArgumentException();
				priv = p;	ref = _Ref;
			}
			/**
			 * 克隆一个此实例的副本。 
			 */
			public ed2_index_pnt clone(){
				ed2_index_pnt ret = new ed2_index_pnt(this,Clone(priv));
				ret.ref = null;
				return ret;
			}
			/**
			 * 销毁实例。
			 */
			protected void finalize(){
				if (null == ref && 0 != priv) Destruct(priv);
				priv = 0;
				ref = null;
			}
			/**
			 * 返回privNative数据 
			 */
			public  long Priv(){return priv;}

			public  Object Ref(){return ref;}

			private static  native long Construct();
			private static  native long Clone(long priv);
			private static  native void Destruct(long priv);
	}

	/**
	 * 索引线
	 */
	public static class ed2_index_lin{
			/**
			 * Native address of a line index entry: an in-place int rectangle, a settable offset,
			 * and a read-only length and disp_id.
			 */
			private long priv;
			private Object ref;
		
			/**
			 * lrect() views the rectangle, owned by this entry; the setter skips a rectangle owned
			 * by this entry.
			 */
			private static native long _lrectTCURTS(long handle);
			private static native void _lrectTCURTS(long handle, long iVal);
			/**
			 *所有点的范围 
			 */
			public  lRect lrect(){return new lRect(this,_lrectTCURTS(priv));}
			/**
			 *所有点的范围 
			 */
			public  void lrect(lRect iVal){if (iVal.Ref() == this) return; _lrectTCURTS(priv, iVal.priv);}
		
			private static native int _offset(long handle);
			private static native void _offset(long handle, int iVal);
			/**
			 * 对象在大文件中的偏移量 
			 */
			public  int offset(){return _offset(priv);}
			/**
			 * 对象在大文件中的偏移量 
			 */
			public  void offset(int iVal){_offset(priv, iVal);}
		
			/**
			 * Getter only; this class has no setter for length.
			 */
			private static native int _length(long handle);
			/**
			 * 对象所占用存储空间的字节数 
			 */
			public  int length(){return _length(priv);}
		
			private static native int _disp_id(long handle);
			/**
			 * 符号ID号 
			 */
			public  int disp_id(){return _disp_id(priv);}
			/**
			 * 构造函数 
			 */
			public ed2_index_lin(){priv = Construct();ref = null;}
			/**
			 * 通过privNative数据构造函数 
			 */
			public ed2_index_lin(long p){
				// Adopts p without cloning.
				if (p == 0) throw new IllegalArgumentException();
				priv = p; ref = null;
			}
			/**
			 * 通过privNative数据构造函数 
			 */
			public ed2_index_lin(Object _Ref, long p){
				if (0== p || null == _Ref ) throw new IllegalArgumentException();
				priv = p;	ref = _Ref;
			}
			/**
			 * 克隆一个此实例的副本。 
			 */
			public ed2_index_lin clone(){
				ed2_index_lin ret = new ed2_index_lin(this,Clone(priv));
				ret.ref = null;
				return ret;
			}
			/**
			 * 销毁实例。
			 */
			protected void finalize(){
				if (null == ref && 0 != priv) Destruct(priv);
				priv = 0;
				ref = null;
			}
			/**
			 * 返回privNative数据 
			 */
			public  long Priv(){return priv;}

			public  Object Ref(){return ref;}

			private static  native long Construct();
			private static  native long Clone(long priv);
			private static  native void Destruct(long priv);
	}

	/**
	 * Index of a multi-line record.
	 */
	public static class ed2_index_mlin{
			/**
			 * Native address of a multi-line index entry. Unlike the other index entries, its
			 * length and disp_id also have setters.
			 */
			private long priv;
			private Object ref;
		
			private static native long _lrectTCURTS(long handle);
			private static native void _lrectTCURTS(long handle, long iVal);
			/**
			 *所有点的范围 
			 */
			public  lRect lrect(){return new lRect(this,_lrectTCURTS(priv));}
			/**
			 *所有点的范围 
			 */
			public  void lrect(lRect iVal){if (iVal.Ref() == this) return; _lrectTCURTS(priv, iVal.priv);}
		
			private static native int _offset(long handle);
			private static native void _offset(long handle, int iVal);
			/**
			 * 对象在大文件中的偏移量 
			 */
			public  int offset(){return _offset(priv);}
			/**
			 * 对象在大文件中的偏移量 
			 */
			public  void offset(int iVal){_offset(priv, iVal);}
		
			/**
			 * Has both a getter and a setter here.
			 */
			private static native int _length(long handle);
			private static native void _length(long handle, int iVal);
			/**
			 * 对象所占用存储空间的字节数 
			 */
			public  int length(){return _length(priv);}
			/**
			 * 对象所占用存储空间的字节数 
			 */
			public  void length(int iVal){_length(priv, iVal);}
		
			private static native int _disp_id(long handle);
			private static native void _disp_id(long handle, int iVal);
			/**
			 * 符号ID号 
			 */
			public  int disp_id(){return _disp_id(priv);}
			/**
			 * 符号ID号 
			 */
			public  void disp_id(int iVal){_disp_id(priv, iVal);}
			/**
			 * 构造函数 
			 */
			public ed2_index_mlin(){priv = Construct();ref = null;}
			/**
			 * 通过privNative数据构造函数 
			 */
			public ed2_index_mlin(long p){
				// Adopts p without cloning.
				if (p == 0) throw new IllegalArgumentException();
				priv = p; ref = null;
			}
			/**
			 * 通过privNative数据构造函数 
			 */
			public ed2_index_mlin(Object _Ref, long p){
				if (0== p || null == _Ref ) throw new IllegalArgumentException();
				priv = p;	ref = _Ref;
			}
			/**
			 * 克隆一个此实例的副本。 
			 */
			public ed2_index_mlin clone(){
				ed2_index_mlin ret = new ed2_index_mlin(this,Clone(priv));
				ret.ref = null;
				return ret;
			}
			/**
			 * 销毁实例。
			 */
			protected void finalize(){
				if (null == ref && 0 != priv) Destruct(priv);
				priv = 0;
				ref = null;
			}
			/**
			 * 返回privNative数据 
			 */
			public  long Priv(){return priv;}

			public  Object Ref(){return ref;}

			private static  native long Construct();
			private static  native long Clone(long priv);
			private static  native void Destruct(long priv);
	}

	/**
	 * 索引面
	 */
	public static class ed2_index_reg{
			/**
			 * Native address of a region index entry: an in-place int rectangle, a settable
			 * offset, and a read-only length and disp_id.
			 */
			private long priv;
			private Object ref;
		
			private static native long _lrectTCURTS(long handle);
			private static native void _lrectTCURTS(long handle, long iVal);
			/**
			 *所有点的范围 
			 */
			public  lRect lrect(){return new lRect(this,_lrectTCURTS(priv));}
			/**
			 *所有点的范围 
			 */
			public  void lrect(lRect iVal){if (iVal.Ref() == this) return; _lrectTCURTS(priv, iVal.priv);}
		
			private static native int _offset(long handle);
			private static native void _offset(long handle, int iVal);
			/**
			 * 对象在大文件中的偏移量 
			 */
			public  int offset(){return _offset(priv);}
			/**
			 * 对象在大文件中的偏移量 
			 */
			public  void offset(int iVal){_offset(priv, iVal);}
		
			/**
			 * Getter only.
			 */
			private static native int _length(long handle);
			/**
			 * 对象所占用存储空间的字节数 
			 */
			public  int length(){return _length(priv);}
		
			private static native int _disp_id(long handle);
			/**
			 * 符号ID号 
			 */
			public  int disp_id(){return _disp_id(priv);}
			/**
			 * 构造函数 
			 */
			public ed2_index_reg(){priv = Construct();ref = null;}
			/**
			 * 通过privNative数据构造函数 
			 */
			public ed2_index_reg(long p){
				// Adopts p without cloning.
				if (p == 0) throw new IllegalArgumentException();
				priv = p; ref = null;
			}
			/**
			 * 通过privNative数据构造函数 
			 */
			public ed2_index_reg(Object _Ref, long p){
				if (0== p || null == _Ref ) throw new IllegalArgumentException();
				priv = p;	ref = _Ref;
			}
			/**
			 * 克隆一个此实例的副本。 
			 */
			public ed2_index_reg clone(){
				ed2_index_reg ret = new ed2_index_reg(this,Clone(priv));
				ret.ref = null;
				return ret;
			}
			/**
			 * 销毁实例。
			 */
			protected void finalize(){
				if (null == ref && 0 != priv) Destruct(priv);
				priv = 0;
				ref = null;
			}
			/**
			 * 返回privNative数据 
			 */
			public  long Priv(){return priv;}

			public  Object Ref(){return ref;}

			private static  native long Construct();
			private static  native long Clone(long priv);
			private static  native void Destruct(long priv);
	}

	/**
	 * Index of a multi-region record.
	 */
	public static class ed2_index_mreg{
			/**
			 * Native address of a multi-region index entry with the same members as ed2_index_reg.
			 */
			private long priv;
			private Object ref;
		
			private static native long _lrectTCURTS(long handle);
			private static native void _lrectTCURTS(long handle, long iVal);
			/**
			 *所有点的范围 
			 */
			public  lRect lrect(){return new lRect(this,_lrectTCURTS(priv));}
			/**
			 *所有点的范围 
			 */
			public  void lrect(lRect iVal){if (iVal.Ref() == this) return; _lrectTCURTS(priv, iVal.priv);}
		
			private static native int _offset(long handle);
			private static native void _offset(long handle, int iVal);
			/**
			 * 对象在大文件中的偏移量 
			 */
			public  int offset(){return _offset(priv);}
			/**
			 * 对象在大文件中的偏移量 
			 */
			public  void offset(int iVal){_offset(priv, iVal);}
		
			private static native int _length(long handle);
			/**
			 * 对象所占用存储空间的字节数 
			 */
			public  int length(){return _length(priv);}
		
			private static native int _disp_id(long handle);
			/**
			 * 符号ID号 
			 */
			public  int disp_id(){return _disp_id(priv);}
			/**
			 * 构造函数 
			 */
			public ed2_index_mreg(){priv = Construct();ref = null;}
			/**
			 * 通过privNative数据构造函数 
			 */
			public ed2_index_mreg(long p){
				// Adopts p without cloning; this wrapper owns it.
				if (p == 0) throw new IllegalArgumentException();
				priv = p; ref = null;
			}
			/**
			 * 通过privNative数据构造函数 
			 */
			public ed2_index_mreg(Object _Ref, long p){
				if (0== p || null == _Ref ) throw new IllegalArgumentException();
				priv = p;	ref = _Ref;
			}
			/**
			 * 克隆一个此实例的副本。 
			 */
			public ed2_index_mreg clone(){
				ed2_index_mreg ret = new ed2_index_mreg(this,Clone(priv));
				ret.ref = null;
				return ret;
			}
			/**
			 * 销毁实例。
			 */
			protected void finalize(){
				if (null == ref && 0 != priv) Destruct(priv);
				priv = 0;
				ref = null;
			}
			/**
			 * 返回privNative数据 
			 */
			public  long Priv(){return priv;}

			public  Object Ref(){return ref;}

			private static  native long Construct();
			private static  native long Clone(long priv);
			private static  native void Destruct(long priv);
	}

	/**
	 * Index of a multi-point record.
	 */
	public static class ed2_index_mpnt{
			/**
			 * Native address of a multi-point index entry with the same members as ed2_index_reg.
			 */
			private long priv;
			private Object ref;
		
			private static native long _lrectTCURTS(long handle);
			private static native void _lrectTCURTS(long handle, long iVal);
			/**
			 *所有点的范围 
			 */
			public  lRect lrect(){return new lRect(this,_lrectTCURTS(priv));}
			/**
			 *所有点的范围 
			 */
			public  void lrect(lRect iVal){if (iVal.Ref() == this) return; _lrectTCURTS(priv, iVal.priv);}
		
			private static native int _offset(long handle);
			private static native void _offset(long handle, int iVal);
			/**
			 * 对象在大文件中的偏移量 
			 */
			public  int offset(){return _offset(priv);}
			/**
			 * 对象在大文件中的偏移量 
			 */
			public  void offset(int iVal){_offset(priv, iVal);}
		
			private static native int _length(long handle);
			/**
			 * 对象所占用存储空间的字节数 
			 */
			public  int length(){return _length(priv);}
		
			private static native int _disp_id(long handle);
			/**
			 * 符号ID号 
			 */
			public  int disp_id(){return _disp_id(priv);}
			/**
			 * 构造函数 
			 */
			public ed2_index_mpnt(){priv = Construct();ref = null;}
			/**
			 * 通过privNative数据构造函数 
			 */
			public ed2_index_mpnt(long p){
				// Adopts p without cloning.
				if (p == 0) throw new IllegalArgumentException();
				priv = p; ref = null;
			}
			/**
			 * 通过privNative数据构造函数 
			 */
			public ed2_index_mpnt(Object _Ref, long p){
				if (0== p || null == _Ref ) throw new IllegalArgumentException();
				priv = p;	ref = _Ref;
			}
			/**
			 * 克隆一个此实例的副本。 
			 */
			public ed2_index_mpnt clone(){
				ed2_index_mpnt ret = new ed2_index_mpnt(this,Clone(priv));
				ret.ref = null;
				return ret;
			}
			/**
			 * 销毁实例。
			 */
			protected void finalize(){
				if (null == ref && 0 != priv) Destruct(priv);
				priv = 0;
				ref = null;
			}
			/**
			 * 返回privNative数据 
			 */
			public  long Priv(){return priv;}

			public  Object Ref(){return ref;}

			private static  native long Construct();
			private static  native long Clone(long priv);
			private static  native void Destruct(long priv);
	}

	/**
	 * 元数据
	 */
	public static class ed2_metadata{
			/**
			 * Native address of the metadata struct. Its embedded gps part is viewed in place
			 * through gps().
			 */
			private long priv;
			private Object ref;
		
			/**
			 * Nested wrapper for the gps part of ed2_metadata. The outer gps() returns one owned
			 * by the outer object, while its own constructors follow the usual allocate, adopt and
			 * borrow forms.
			 */
			public static class gps{
				private long priv;
				private Object ref;

				/**
				 * Float and int fields pass through unchanged.
				 */
				private static native float _antanna_height(long handle);
				private static native void _antanna_height(long handle, float iVal);
				/**
				 * 天线高 
				 */
				public  float antanna_height(){return _antanna_height(priv);}
				/**
				 * 天线高 
				 */
				public  void antanna_height(float iVal){_antanna_height(priv, iVal);}

				private static native float _hdop(long handle);
				private static native void _hdop(long handle, float iVal);
				/**
				 * HDOP 
				 */
				public  float hdop(){return _hdop(priv);}
				/**
				 * HDOP 
				 */
				public  void hdop(float iVal){_hdop(priv, iVal);}
			
				private static native int _date(long handle);
				private static native void _date(long handle, int iVal);
				/**
				 * 日期 
				 */
				public  int date(){return _date(priv);}
				/**
				 * 日期 
				 */
				public  void date(int iVal){_date(priv, iVal);}
			
				private static native int _record_type(long handle);
				private static native void _record_type(long handle, int iVal);
				/**
				 *记录类型 
				 */
				public  int record_type(){return _record_type(priv);}
				/**
				 *记录类型 
				 */
				public  void record_type(int iVal){_record_type(priv, iVal);}
			
				private static native int _sol_type(long handle);
				private static native void _sol_type(long handle, int iVal);
				/**
				 * 解类型 
				 */
				public  int sol_type(){return _sol_type(priv);}
				/**
				 * 解类型 
				 */
				public  void sol_type(int iVal){_sol_type(priv, iVal);}
				/**
				 * 构造函数 
				 */
				public gps(){priv = Construct();ref = null;}
				/**
				 * 通过privNative数据构造函数 
				 */
				public gps(long p){
					// Adopts p without cloning.
					if (p == 0) throw new IllegalArgumentException();
					priv = p; ref = null;
				}
				/**
				 * 通过privNative数据构造函数 
				 */
				public gps(Object _Ref, long p){
					if (0== p || null == _Ref ) throw new IllegalArgumentException();
					priv = p;	ref = _Ref;
				}
				/**
				 * 克隆一个此实例的副本。 
				 */
				public gps clone(){
					// Owning copy, with ref cleared.
					gps ret = new gps(this,Clone(priv));
					ret.ref = null;
					return ret;
				}
				/**
				 * 销毁实例。
				 */
				protected void finalize(){
					if (null == ref && 0 != priv) Destruct(priv);
					priv = 0;
					ref = null;
				}
				/**
				 * 返回privNative数据 
				 */
				public  long Priv(){return priv;}

				public  Object Ref(){return ref;}

				private static  native long Construct();
				private static  native long Clone(long priv);
				private static  native void Destruct(long priv);
		}
		/**
		 * gps() wraps the embedded part with this metadata as owner. The setter skips a gps owned
		 * by this metadata and copies any other by address. The method and the nested class share
		 * the name gps, and new gps(...) refers to the class.
		 */
		private static native long _gpsTCURTS(long handle);
		private static native void _gpsTCURTS(long handle, long iVal);
		/**
		 *GPS 数据 
		 */
		public  gps gps(){return new gps(this,_gpsTCURTS(priv));}
		/**
		 *GPS 数据 
		 */
		public  void gps(gps iVal){if (iVal.Ref() == this) return; _gpsTCURTS(priv, iVal.priv);}
	
		/**
		 * type() maps the native int through META_DATA_TYPE.fromInt. The setter stores toInt(), so
		 * a null type throws NullPointerException.
		 */
		private static native int _type(long handle);
		private static native void _type(long handle, int iVal);
		/**
		 * 元数据类型 
		 */
		public  IEMap_Base.META_DATA_TYPE type(){return IEMap_Base.META_DATA_TYPE.fromInt(_type(priv));}
		/**
		 * 元数据类型 
		 */
		public  void type(IEMap_Base.META_DATA_TYPE type){_type(priv, type.toInt());}
	
		/**
		 * 构造函数 
		 */
		public ed2_metadata(){priv = Construct();ref = null;}
		/**
		 * 通过privNative数据构造函数 
		 */
		public ed2_metadata(long p){
			// Adopts p without cloning; this wrapper frees it.
			if (p == 0) throw new IllegalArgumentException();
			priv = p; ref = null;
		}
		/**
		 * 通过privNative数据构造函数 
		 */
		public ed2_metadata(Object _Ref, long p){
			if (0== p || null == _Ref ) throw new IllegalArgumentException();
			priv = p;	ref = _Ref;
		}
		/**
		 * 克隆一个此实例的副本。 
		 */
		public ed2_metadata clone(){
			// Owning copy through Clone.
			ed2_metadata ret = new ed2_metadata(this,Clone(priv));
			ret.ref = null;
			return ret;
		}
		/**
		 * 销毁实例。
		 */
		protected void finalize(){
			if (null == ref && 0 != priv) Destruct(priv);
			priv = 0;
			ref = null;
		}
		/**
		 * 返回privNative数据 
		 */
		public  long Priv(){return priv;}

		public  Object Ref(){return ref;}

		private static  native long Construct();
		private static  native long Clone(long priv);
		private static  native void Destruct(long priv);
	}

	/**
	 * ED2 读取模块 
	 */
	public static class ed2_module{
			/**
			 * Native address of an ed2 reader. Each ed2_get_* call passes an id, the address of an
			 * index entry and the address of an entity, or 0 when the entity is null, and returns
			 * the native int unchanged.
			 */
			private long priv;
			private Object ref;
			/**
			 * 功能：点接口调用id:id号;idx:索引对象地址;entity:ed2点对象地址 
			 */
			private static native int _ed2_get_pnt(long handle, int id, long idx, long entity);
			public int ed2_get_pnt(int id, ed2_index_pnt idx, ed2_entity_pnt entity){
				// The ternary is what turns a null entity into address 0.
				return _ed2_get_pnt(priv, id, idx.Priv(), entity == null ? 0 : entity.Priv());}
			/**
			 * 功能：面接口调用id:id号;idx:索引对象地址;entity:ed2面对象地址 
			 */
			private static native int _ed2_get_reg(long handle, int id, long idx, long entity);
			public int ed2_get_reg(int id, ed2_index_reg idx, ed2_entity_reg entity){
				return _ed2_get_reg(priv, id, idx.Priv(), entity == null ? 0 : entity.Priv());}
			/**
			 * 功能：线接口调用id:id号;idx:索引对象地址;entity:ed2线对象地址 
			 */
			private static native int _ed2_get_lin(long handle, int id, long idx, long entity);
			public int ed2_get_lin(int id, ed2_index_lin idx, ed2_entity_lin entity){
				return _ed2_get_lin(priv, id, idx.Priv(), entity == null ? 0 : entity.Priv());}
			/**
			 * The multi-point, multi-region and multi-line readers follow the same argument rules
			 * as ed2_get_pnt.
			 */
			private static native int _ed2_get_mpnt(long handle, int id, long idx, long entity);
			public int ed2_get_mpnt(int id, ed2_index_mpnt idx, ed2_entity_mpnt entity){
				return _ed2_get_mpnt(priv, id, idx.Priv(), entity == null ? 0 : entity.Priv());}
			private static native int _ed2_get_mreg(long handle, int id, long idx, long entity);
			public int ed2_get_mreg(int id, ed2_index_mreg idx, ed2_entity_mreg entity){
				return _ed2_get_mreg(priv, id, idx.Priv(), entity == null ? 0 : entity.Priv());}
			private static native int _ed2_get_mlin(long handle, int id, long idx, long entity);
			public int ed2_get_mlin(int id, ed2_index_mlin idx, ed2_entity_mlin entity){
				return _ed2_get_mlin(priv, id, idx.Priv(), entity == null ? 0 : entity.Priv());}

			/**
			 * hd() views the header with this module as owner; the setter skips a header owned by
			 * this module.
			 */
			private static native long _hdTCURTS(long handle);
			private static native void _hdTCURTS(long handle, long iVal);
			/**
			 * 文件头 
			 */
			public  ed2_hd hd(){return new ed2_hd(this,_hdTCURTS(priv));}
			/**
			 * 文件头 
			 */
			public  void hd(ed2_hd iVal){if (iVal.Ref() == this) return; _hdTCURTS(priv, iVal.priv);}

			/**
			 * state is a plain int read and written through native code.
			 */
			private static native int _state(long handle);
			private static native void _state(long handle, int iVal);
			/**
			 * 读取状态 
			 */
			public  int state(){return _state(priv);}
			/**
			 * 读取状态 
			 */
			public  void state(int iVal){_state(priv, iVal);}
			/**
			 * 构造函数 
			 */
			public ed2_module(){priv = Construct();ref = null;}
			/**
			 * 通过privNative数据构造函数 
			 */
			public ed2_module(long p){
				// Adopts p without cloning.
				if (p == 0) throw new IllegalArgumentException();
				priv = p; ref = null;
			}
			/**
			 * 通过privNative数据构造函数 
			 */
			public ed2_module(Object _Ref, long p){
				// Borrowing form; the owner keeps p alive.
				if (0== p || null == _Ref ) throw new IllegalArgumentException();
				priv = p;	ref = _Ref;
			}
			/**
			 * 克隆一个此实例的副本。 
			 */
			public ed2_module clone(){
				ed2_module ret = new ed2_module(this,Clone(priv));
				ret.ref = null;
				return ret;
			}
			/**
			 * 销毁实例。
			 */
			protected void finalize(){
				if (null == ref && 0 != priv) Destruct(priv);
				priv = 0;
				ref = null;
			}
			/**
			 * 返回privNative数据 
			 */
			public  long Priv(){return priv;}

			public  Object Ref(){return ref;}

			private static  native long Construct();
			private static  native long Clone(long priv);
			private static  native void Destruct(long priv);
	}

  
  /**
   * Wraps a native structure with two int fields, att_no and ent_num.
   */
  public static class ed2_multi_info{
    private long priv; // Variable type: long
    private Object ref; 
    private static native int _att_no(long priv); 
    private static native void _att_no(long priv,int value);
    public int att_no(){
      return _att_no(priv);
    }  
    public void att_no(int val){
      _att_no(priv,val);;
    }  
    private static native int _ent_num(long priv); 
    private static native void _ent_num(long priv,int value);
    public int ent_num(){
      return _ent_num(priv);
    }  
    public void ent_num(int val){
      _ent_num(priv,val);;
    }  
    public ed2_multi_info() {//Construction
      priv=Construct();
    }  
    /**
     * Adopts priv without cloning. The parameter shadows the field, which is why this.priv is
     * used.
     */
    public ed2_multi_info(long priv){
      if( priv==0 ) throw new IllegalArgumentException();
      this.priv=priv;
      ref=null;
    }
    /**
     * Borrowing form; here the parameter ref shadows the field ref.
     */
    public ed2_multi_info(Object ref,long priv){
      if( 0L==priv || ref==null )throw new IllegalArgumentException();
      this.priv=priv;
      this.ref=ref;
    }
    /**
     * Owning copy, with ref cleared.
     */
    @Override public ed2_multi_info clone()  {
      ed2_multi_info RetObj=new ed2_multi_info(this,Clone(priv));
      RetObj.ref=null;
      return RetObj;
    }
    /**
     * Only the Destruct call depends on the condition; the two resets after it always run despite
     * their indentation.
     */
    @Override protected void finalize() {
      if(ref==null&&0!=priv) 
        Destruct(priv);
        priv=0;
        ref=null;
    }
    public long Priv(){//For C++ JNI
      return priv ;
    }
    public Object Ref(){//For C++ JNI
      return ref ;
    }
    private static native long Construct();//Construction
    private static native long Clone(long priv);//Clone
    private static native void Destruct(long priv);//Destruction
  };  
  
  /**
   * Wraps a native line entity record: display id, note and point counts and offsets, several ids,
   * a deleted flag and an lRect range.
   */
  public static class eds_entity_lin{
    private long priv; // Variable type: long
    private Object ref; 
    private static native int _disp_id(long priv); 
    private static native void _disp_id(long priv,int value);
    public int disp_id(){
      return _disp_id(priv);
    }  
    public void disp_id(int val){
      _disp_id(priv,val);;
    }  
    private static native int _note_num(long priv); 
    private static native void _note_num(long priv,int value);
    public int note_num(){
      return _note_num(priv);
    }  
    public void note_num(int val){
      _note_num(priv,val);;
    }  
    private static native int _note_off(long priv); 
    private static native void _note_off(long priv,int value);
    public int note_off(){
      return _note_off(priv);
    }  
    public void note_off(int val){
      _note_off(priv,val);;
    }  
    private static native int _pnt_num(long priv); 
    private static native void _pnt_num(long priv,int value);
    public int pnt_num(){
      return _pnt_num(priv);
    }  
    public void pnt_num(int val){
      _pnt_num(priv,val);;
    }  
    private static native int _pnt_off(long priv); 
    private static native void _pnt_off(long priv,int value);
    public int pnt_off(){
      return _pnt_off(priv);
    }  
    public void pnt_off(int val){
      _pnt_off(priv,val);;
    }  
    private static native int _emap_id(long priv); 
    private static native void _emap_id(long priv,int value);
    public int emap_id(){
      return _emap_id(priv);
    }  
    public void emap_id(int val){
      _emap_id(priv,val);;
    }  
    private static native int _oldgis_id(long priv); 
    private static native void _oldgis_id(long priv,int value);
    public int oldgis_id(){
      return _oldgis_id(priv);
    }  
    public void oldgis_id(int val){
      _oldgis_id(priv,val);;
    }  
    private static native int _rcd_id(long priv); 
    private static native void _rcd_id(long priv,int value);
    public int rcd_id(){
      return _rcd_id(priv);
    }  
    public void rcd_id(int val){
      _rcd_id(priv,val);;
    }  
    private static native int _ow_fd(long priv); 
    private static native void _ow_fd(long priv,int value);
    public int ow_fd(){
      return _ow_fd(priv);
    }  
    public void ow_fd(int val){
      _ow_fd(priv,val);;
    }  
    private static native int _deleted(long priv); 
    private static native void _deleted(long priv,int value);
    public int deleted(){
      return _deleted(priv);
    }  
    public void deleted(int val){
      _deleted(priv,val);;
    }  
    private static native long  _rangeTCURTS(long priv); 
    private static native void _rangeTCURTS(long priv,long value);
    /**
     * Views the range field in place, owned by this entity.
     */
    public lRect range(){
      return new lRect(this,_rangeTCURTS(priv));
    }  
    /**
     * Skips a rectangle owned by this entity; any other rectangle is copied by address.
     */
    public void range(lRect val){
      if(val.Ref()==this) return;  //It is this object.so do not do this
      _rangeTCURTS(priv,val.priv);;
    }  
    public eds_entity_lin() {//Construction
      priv=Construct();
    }  
    /**
     * Adopts priv without cloning; this wrapper frees it.
     */
    public eds_entity_lin(long priv){
      if( priv==0 ) throw new IllegalArgumentException();
      this.priv=priv;
      ref=null;
    }
    public eds_entity_lin(Object ref,long priv){
      if( 0L==priv || ref==null )throw new IllegalArgumentException();
      this.priv=priv;
      this.ref=ref;
    }
    /**
     * Owning copy through Clone.
     */
    @Override public eds_entity_lin clone()  {
      eds_entity_lin RetObj=new eds_entity_lin(this,Clone(priv));
      RetObj.ref=null;
      return RetObj;
    }
    @Override protected void finalize() {
      if(ref==null&&0!=priv) 
        Destruct(priv);
        priv=0;
        ref=null;
    }
    public long Priv(){//For C++ JNI
      return priv ;
    }
    public Object Ref(){//For C++ JNI
      return ref ;
    }
    private static native long Construct();//Construction
    private static native long Clone(long priv);//Clone
    private static native void Destruct(long priv);//Destruction
  };  
  
  /**
   * Wraps a line entity as returned by eds_parcel.get_parcel_entity_llin. Its counts, offsets, ids
   * and size have native getters only, while data0 to data3 and range can also be written.
   */
  public static class eds_entity_llin{
    private long priv; // Variable type: long
    private Object ref; 
    /**
     * The Java getters drop an underscore from their native names, so get_notenum calls
     * _get_note_num.
     */
    private static native int _get_note_num(long priv); 
    public int get_notenum( ){
      return _get_note_num(priv);
    }
    private static native int _get_note_off(long priv); 
    public int get_noteoff( ){
      return _get_note_off(priv);
    }
    private static native int _get_pnt_num(long priv); 
    public int get_pntnum( ){
      return _get_pnt_num(priv);
    }
    private static native int _get_pnt_off(long priv); 
    public int get_pntoff( ){
      return _get_pnt_off(priv);
    }
    private static native int _get_disp_id(long priv); 
    public int get_dispid( ){
      return _get_disp_id(priv);
    }
    /**
     * Size() returns a native long; the Java side does not interpret it.
     */
    private static native long _size(long priv); 
    public long Size( ){
      return _size(priv);
    }
    private static native int _get_oid(long priv); 
    public int get_oid( ){
      return _get_oid(priv);
    }
    /**
     * data0 to data3 are raw int slots that can be both read and written.
     */
    private static native int _data0(long priv); 
    private static native void _data0(long priv,int value);
    public int data0(){
      return _data0(priv);
    }  
    public void data0(int val){
      _data0(priv,val);;
    }  
    private static native int _data1(long priv); 
    private static native void _data1(long priv,int value);
    public int data1(){
      return _data1(priv);
    }  
    public void data1(int val){
      _data1(priv,val);;
    }  
    private static native int _data2(long priv); 
    private static native void _data2(long priv,int value);
    public int data2(){
      return _data2(priv);
    }  
    public void data2(int val){
      _data2(priv,val);;
    }  
    private static native int _data3(long priv); 
    private static native void _data3(long priv,int value);
    public int data3(){
      return _data3(priv);
    }  
    public void data3(int val){
      _data3(priv,val);;
    }  
    private static native long  _rangeTCURTS(long priv); 
    private static native void _rangeTCURTS(long priv,long value);
    /**
     * range() views the rectangle owned by this entity; the setter skips a rectangle owned by this
     * entity.
     */
    public lRect range(){
      return new lRect(this,_rangeTCURTS(priv));
    }  
    public void range(lRect val){
      if(val.Ref()==this) return;  //It is this object.so do not do this
      _rangeTCURTS(priv,val.priv);;
    }  
    public eds_entity_llin() {//Construction
      priv=Construct();
    }  
    /**
     * Adopts priv without cloning.
     */
    public eds_entity_llin(long priv){
      if( priv==0 ) throw new IllegalArgumentException();
      this.priv=priv;
      ref=null;
    }
    public eds_entity_llin(Object ref,long priv){
      if( 0L==priv || ref==null )throw new IllegalArgumentException();
      this.priv=priv;
      this.ref=ref;
    }
    @Override public eds_entity_llin clone()  {
      eds_entity_llin RetObj=new eds_entity_llin(this,Clone(priv));
      RetObj.ref=null;
      return RetObj;
    }
    @Override protected void finalize() {
      if(ref==null&&0!=priv) 
        Destruct(priv);
        priv=0;
        ref=null;
    }
    public long Priv(){//For C++ JNI
      return priv ;
    }
    public Object Ref(){//For C++ JNI
      return ref ;
    }
    private static native long Construct();//Construction
    private static native long Clone(long priv);//Clone
    private static native void Destruct(long priv);//Destruction
  };  
  
  /**
   * Point entity view as returned by eds_parcel.get_parcel_entity_lpnt: read-only note counts, ids
   * and size, writable data0 to data3, and an in-place lPoint.
   */
  public static class eds_entity_lpnt{
    private long priv; // Variable type: long
    private Object ref; 
    private static native int _get_note_num(long priv); 
    public int get_notenum( ){
      return _get_note_num(priv);
    }
    private static native int _get_note_off(long priv); 
    public int get_noteoff( ){
      return _get_note_off(priv);
    }
    private static native int _get_disp_id(long priv); 
    public int get_dispid( ){
      return _get_disp_id(priv);
    }
    /**
     * Size() returns a native long value as it is.
     */
    private static native long _size(long priv); 
    public long Size( ){
      return _size(priv);
    }
    private static native int _get_oid(long priv); 
    public int get_oid( ){
      return _get_oid(priv);
    }
    private static native int _data0(long priv); 
    private static native void _data0(long priv,int value);
    public int data0(){
      return _data0(priv);
    }  
    public void data0(int val){
      _data0(priv,val);;
    }  
    private static native int _data1(long priv); 
    private static native void _data1(long priv,int value);
    public int data1(){
      return _data1(priv);
    }  
    public void data1(int val){
      _data1(priv,val);;
    }  
    private static native int _data2(long priv); 
    private static native void _data2(long priv,int value);
    public int data2(){
      return _data2(priv);
    }  
    public void data2(int val){
      _data2(priv,val);;
    }  
    private static native int _data3(long priv); 
    private static native void _data3(long priv,int value);
    public int data3(){
      return _data3(priv);
    }  
    public void data3(int val){
      _data3(priv,val);;
    }  
    private static native long  _ptTCURTS(long priv); 
    private static native void _ptTCURTS(long priv,long value);
    /**
     * Views the point field, owned by this entity.
     */
    public lPoint pt(){
      return new lPoint(this,_ptTCURTS(priv));
    }  
    /**
     * Skips a point owned by this entity; any other point is copied by address.
     */
    public void pt(lPoint val){
      if(val.Ref()==this) return;  //It is this object.so do not do this
      _ptTCURTS(priv,val.priv);;
    }  
    public eds_entity_lpnt() {//Construction
      priv=Construct();
    }  
    /**
     * Adopts priv without cloning.
     */
    public eds_entity_lpnt(long priv){
      if( priv==0 ) throw new IllegalArgumentException();
      this.priv=priv;
      ref=null;
    }
    public eds_entity_lpnt(Object ref,long priv){
      if( 0L==priv || ref==null )throw new IllegalArgumentException();
      this.priv=priv;
      this.ref=ref;
    }
    @Override public eds_entity_lpnt clone()  {
      eds_entity_lpnt RetObj=new eds_entity_lpnt(this,Clone(priv));
      RetObj.ref=null;
      return RetObj;
    }
    @Override protected void finalize() {
      if(ref==null&&0!=priv) 
        Destruct(priv);
        priv=0;
        ref=null;
    }
    public long Priv(){//For C++ JNI
      return priv ;
    }
    public Object Ref(){//For C++ JNI
      return ref ;
    }
    private static native long Construct();//Construction
    private static native long Clone(long priv);//Clone
    private static native void Destruct(long priv);//Destruction
  };  
  
  /**
   * Region entity view as returned by eds_parcel.get_parcel_entity_lreg: read-only counts,
   * offsets, ids and size, writable data0 to data4, and an lRect range.
   */
  public static class eds_entity_lreg{
    private long priv; // Variable type: long
    private Object ref; 
    /**
     * Getter only; there is no setter for circle_num in this class.
     */
    private static native int _get_circle_num(long priv); 
    public int get_circlenum( ){
      return _get_circle_num(priv);
    }
    private static native int _get_pnt_num(long priv); 
    public int get_pntnum( ){
      return _get_pnt_num(priv);
    }
    private static native int _get_pnt_off(long priv); 
    public int get_pntoff( ){
      return _get_pnt_off(priv);
    }
    private static native int _get_disp_id(long priv); 
    public int get_dispid( ){
      return _get_disp_id(priv);
    }
    private static native long _size(long priv); 
    public long Size( ){
      return _size(priv);
    }
    private static native int _get_oid(long priv); 
    public int get_oid( ){
      return _get_oid(priv);
    }
    private static native int _data0(long priv); 
    private static native void _data0(long priv,int value);
    public int data0(){
      return _data0(priv);
    }  
    public void data0(int val){
      _data0(priv,val);;
    }  
    private static native int _data1(long priv); 
    private static native void _data1(long priv,int value);
    public int data1(){
      return _data1(priv);
    }  
    public void data1(int val){
      _data1(priv,val);;
    }  
    private static native int _data2(long priv); 
    private static native void _data2(long priv,int value);
    public int data2(){
      return _data2(priv);
    }  
    public void data2(int val){
      _data2(priv,val);;
    }  
    private static native int _data3(long priv); 
    private static native void _data3(long priv,int value);
    public int data3(){
      return _data3(priv);
    }  
    public void data3(int val){
      _data3(priv,val);;
    }  
    /**
     * data4 is the one slot that the line and point views do not have.
     */
    private static native int _data4(long priv); 
    private static native void _data4(long priv,int value);
    public int data4(){
      return _data4(priv);
    }  
    public void data4(int val){
      _data4(priv,val);;
    }  
    private static native long  _rangeTCURTS(long priv); 
    private static native void _rangeTCURTS(long priv,long value);
    /**
     * View of the range rectangle, owned by this entity.
     */
    public lRect range(){
      return new lRect(this,_rangeTCURTS(priv));
    }  
    public void range(lRect val){
      if(val.Ref()==this) return;  //It is this object.so do not do this
      _rangeTCURTS(priv,val.priv);;
    }  
    public eds_entity_lreg() {//Construction
      priv=Construct();
    }  
    /**
     * Adopts priv without cloning.
     */
    public eds_entity_lreg(long priv){
      if( priv==0 ) throw new IllegalArgumentException();
      this.priv=priv;
      ref=null;
    }
    public eds_entity_lreg(Object ref,long priv){
      if( 0L==priv || ref==null )throw new IllegalArgumentException();
      this.priv=priv;
      this.ref=ref;
    }
    @Override public eds_entity_lreg clone()  {
      eds_entity_lreg RetObj=new eds_entity_lreg(this,Clone(priv));
      RetObj.ref=null;
      return RetObj;
    }
    @Override protected void finalize() {
      if(ref==null&&0!=priv) 
        Destruct(priv);
        priv=0;
        ref=null;
    }
    public long Priv(){//For C++ JNI
      return priv ;
    }
    public Object Ref(){//For C++ JNI
      return ref ;
    }
    private static native long Construct();//Construction
    private static native long Clone(long priv);//Clone
    private static native void Destruct(long priv);//Destruction
  };  

  /**
   * Wraps a native point entity record with id, note and offset fields, a deleted flag and an
   * in-place lPoint.
   */
  public static class eds_entity_pnt{
    private long priv; // Variable type: long
    private Object ref; 
    private static native int _disp_id(long priv); 
    private static native void _disp_id(long priv,int value);
    public int disp_id(){
      return _disp_id(priv);
    }  
    public void disp_id(int val){
      _disp_id(priv,val);;
    }  
    private static native int _note_num(long priv); 
    private static native void _note_num(long priv,int value);
    public int note_num(){
      return _note_num(priv);
    }  
    public void note_num(int val){
      _note_num(priv,val);;
    }  
    private static native int _note_off(long priv); 
    private static native void _note_off(long priv,int value);
    public int note_off(){
      return _note_off(priv);
    }  
    public void note_off(int val){
      _note_off(priv,val);;
    }  
    private static native int _pnt_off(long priv); 
    private static native void _pnt_off(long priv,int value);
    public int pnt_off(){
      return _pnt_off(priv);
    }  
    public void pnt_off(int val){
      _pnt_off(priv,val);;
    }  
    private static native int _emap_id(long priv); 
    private static native void _emap_id(long priv,int value);
    public int emap_id(){
      return _emap_id(priv);
    }  
    public void emap_id(int val){
      _emap_id(priv,val);;
    }  
    private static native int _oldgis_id(long priv); 
    private static native void _oldgis_id(long priv,int value);
    public int oldgis_id(){
      return _oldgis_id(priv);
    }  
    public void oldgis_id(int val){
      _oldgis_id(priv,val);;
    }  
    private static native int _rcd_id(long priv); 
    private static native void _rcd_id(long priv,int value);
    public int rcd_id(){
      return _rcd_id(priv);
    }  
    public void rcd_id(int val){
      _rcd_id(priv,val);;
    }  
    private static native int _deleted(long priv); 
    private static native void _deleted(long priv,int value);
    public int deleted(){
      return _deleted(priv);
    }  
    public void deleted(int val){
      _deleted(priv,val);;
    }  
    /**
     * pt() views the point, owned by this entity; the setter skips a point owned by this entity.
     */
    private static native long  _ptTCURTS(long priv); 
    private static native void _ptTCURTS(long priv,long value);
    public lPoint pt(){
      return new lPoint(this,_ptTCURTS(priv));
    }  
    public void pt(lPoint val){
      if(val.Ref()==this) return;  //It is this object.so do not do this
      _ptTCURTS(priv,val.priv);;
    }  
    public eds_entity_pnt() {//Construction
      priv=Construct();
    }  
    /**
     * Adopts priv without cloning.
     */
    public eds_entity_pnt(long priv){
      if( priv==0 ) throw new IllegalArgumentException();
      this.priv=priv;
      ref=null;
    }
    public eds_entity_pnt(Object ref,long priv){
      if( 0L==priv || ref==null )throw new IllegalArgumentException();
      this.priv=priv;
      this.ref=ref;
    }
    @Override public eds_entity_pnt clone()  {
      eds_entity_pnt RetObj=new eds_entity_pnt(this,Clone(priv));
      RetObj.ref=null;
      return RetObj;
    }
    @Override protected void finalize() {
      if(ref==null&&0!=priv) 
        Destruct(priv);
        priv=0;
        ref=null;
    }
    public long Priv(){//For C++ JNI
      return priv ;
    }
    public Object Ref(){//For C++ JNI
      return ref ;
    }
    private static native long Construct();//Construction
    private static native long Clone(long priv);//Clone
    private static native void Destruct(long priv);//Destruction
  };  
  
  /**
   * Wraps a native region entity record with display and circle counts, note and point counts and
   * offsets, ids, a deleted flag and an lRect range.
   */
  public static class eds_entity_reg{
    private long priv; // Variable type: long
    private Object ref; 
    private static native int _disp_id(long priv); 
    private static native void _disp_id(long priv,int value);
    public int disp_id(){
      return _disp_id(priv);
    }  
    public void disp_id(int val){
      _disp_id(priv,val);;
    }  
    private static native int _circle_num(long priv); 
    private static native void _circle_num(long priv,int value);
    public int circle_num(){
      return _circle_num(priv);
    }  
    public void circle_num(int val){
      _circle_num(priv,val);;
    }  
    private static native int _note_num(long priv); 
    private static native void _note_num(long priv,int value);
    public int note_num(){
      return _note_num(priv);
    }  
    public void note_num(int val){
      _note_num(priv,val);;
    }  
    private static native int _note_off(long priv); 
    private static native void _note_off(long priv,int value);
    public int note_off(){
      return _note_off(priv);
    }  
    public void note_off(int val){
      _note_off(priv,val);;
    }  
    private static native int _pnt_num(long priv); 
    private static native void _pnt_num(long priv,int value);
    public int pnt_num(){
      return _pnt_num(priv);
    }  
    public void pnt_num(int val){
      _pnt_num(priv,val);;
    }  
    private static native int _pnt_off(long priv); 
    private static native void _pnt_off(long priv,int value);
    public int pnt_off(){
      return _pnt_off(priv);
    }  
    public void pnt_off(int val){
      _pnt_off(priv,val);;
    }  
    private static native int _emap_id(long priv); 
    private static native void _emap_id(long priv,int value);
    public int emap_id(){
      return _emap_id(priv);
    }  
    public void emap_id(int val){
      _emap_id(priv,val);;
    }  
    private static native int _oldgis_id(long priv); 
    private static native void _oldgis_id(long priv,int value);
    public int oldgis_id(){
      return _oldgis_id(priv);
    }  
    public void oldgis_id(int val){
      _oldgis_id(priv,val);;
    }  
    private static native int _rcd_id(long priv); 
    private static native void _rcd_id(long priv,int value);
    public int rcd_id(){
      return _rcd_id(priv);
    }  
    public void rcd_id(int val){
      _rcd_id(priv,val);;
    }  
    private static native int _deleted(long priv); 
    private static native void _deleted(long priv,int value);
    public int deleted(){
      return _deleted(priv);
    }  
    public void deleted(int val){
      _deleted(priv,val);;
    }  
    private static native long  _rangeTCURTS(long priv); 
    private static native void _rangeTCURTS(long priv,long value);
    /**
     * View of range, owned by this entity.
     */
    public lRect range(){
      return new lRect(this,_rangeTCURTS(priv));
    }  
    public void range(lRect val){
      if(val.Ref()==this) return;  //It is this object.so do not do this
      _rangeTCURTS(priv,val.priv);;
    }  
    public eds_entity_reg() {//Construction
      priv=Construct();
    }  
    /**
     * Adopts priv without cloning; this wrapper frees it.
     */
    public eds_entity_reg(long priv){
      if( priv==0 ) throw new IllegalArgumentException();
      this.priv=priv;
      ref=null;
    }
    public eds_entity_reg(Object ref,long priv){
      if( 0L==priv || ref==null )throw new IllegalArgumentException();
      this.priv=priv;
      this.ref=ref;
    }
    @Override public eds_entity_reg clone()  {
      eds_entity_reg RetObj=new eds_entity_reg(this,Clone(priv));
      RetObj.ref=null;
      return RetObj;
    }
    @Override protected void finalize() {
      if(ref==null&&0!=priv) 
        Destruct(priv);
        priv=0;
        ref=null;
    }
    public long Priv(){//For C++ JNI
      return priv ;
    }
    public Object Ref(){//For C++ JNI
      return ref ;
    }
    private static native long Construct();//Construction
    private static native long Clone(long priv);//Clone
    private static native void Destruct(long priv);//Destruction
  };  
  
  /**
   * Wraps a native structure with two int fields, off and size. eds_parcel.grid() returns one
   * owned by the parcel.
   */
  public static class eds_grid{
    private long priv; // Variable type: long
    private Object ref; 
    private static native int _off(long priv); 
    private static native void _off(long priv,int value);
    public int off(){
      return _off(priv);
    }  
    public void off(int val){
      _off(priv,val);;
    }  
    private static native int _size(long priv); 
    private static native void _size(long priv,int value);
    public int size(){
      return _size(priv);
    }  
    public void size(int val){
      _size(priv,val);;
    }  
    public eds_grid() {//Construction
      priv=Construct();
    }  
    /**
     * Adopts priv without cloning.
     */
    public eds_grid(long priv){
      if( priv==0 ) throw new IllegalArgumentException();
      this.priv=priv;
      ref=null;
    }
    public eds_grid(Object ref,long priv){
      if( 0L==priv || ref==null )throw new IllegalArgumentException();
      this.priv=priv;
      this.ref=ref;
    }
    @Override public eds_grid clone()  {
      eds_grid RetObj=new eds_grid(this,Clone(priv));
      RetObj.ref=null;
      return RetObj;
    }
    @Override protected void finalize() {
      if(ref==null&&0!=priv) 
        Destruct(priv);
        priv=0;
        ref=null;
    }
    public long Priv(){//For C++ JNI
      return priv ;
    }
    public Object Ref(){//For C++ JNI
      return ref ;
    }
    private static native long Construct();//Construction
    private static native long Clone(long priv);//Clone
    private static native void Destruct(long priv);//Destruction
  };  
    

    // Nested wrapper classes for layers, layer headers, map header info, map layer types,
    // modules and parcels, each wrapping a native handle.

  public static class eds_layer_head {
	/**
	 * Native address of the layer head. eds_layer.hd() wraps one with the layer as owner.
	 */
	private long priv;
	private Object ref;
  	
  	public eds_layer_head() {
  		priv = Construct();
  	}

  	/**
  	 * Adopts l without cloning; this wrapper's finalizer destroys it.
  	 */
  	public eds_layer_head(long l) {
  		if (l == 0)
  			throw new IllegalArgumentException();
  		priv = l;
  		ref = null;
  	}

  	// Wraps a handle owned by another object, which keeps it alive and frees it
  	public eds_layer_head(Object r, long l) {
  		// Both a non-zero address and an owner are needed; anything else falls through to the
  		// throw.
  		if (0 != l && r != null) {
  			priv = l;
  			ref = r;
  			return;
  		}
  		throw new IllegalArgumentException();
  	}
  	
	private static native String _name(long mdl);
	public	String name() { return _name(this.priv); }
	private static native void _name(long mdl, String val);
	/**
	 * Null is rejected before native code is called.
	 */
	public void name(String val) 
	{ 
		// IllegalArgumentException is thrown before any native call.
		if (val == null) 
			throw new IllegalArgumentException(); 

		_name(this.priv, val); 
	}
	private static native int _type_off(long mdl);
	public	int type_off() {return _type_off(this.priv); }
	private static native void _type_off(long mdl, int val);
	public	void type_off(int val) { _type_off(this.priv, val); }
	private static native short _coordination(long mdl);
	public	short coordination() {return _coordination(this.priv); }
	private static native void _coordination(long mdl, short val);
	public	void coordination(short val) { _coordination(this.priv, val); }
	private static native short _type_num(long mdl);
	public	short type_num() {return _type_num(this.priv); }
	private static native void _type_num(long mdl, short val);
	public	void type_num(short val) { _type_num(this.priv, val); }
	private static native double _min_disprate(long mdl);
	public	double min_disprate() {return _min_disprate(this.priv); }
	private static native void _min_disprate(long mdl, double val);
	public	void min_disprate(double val) { _min_disprate(this.priv, val); }
	private static native double _max_disprate(long mdl);
	public	double max_disprate() {return _max_disprate(this.priv); }
	private static native void _max_disprate(long mdl, double val);
	public	void max_disprate(double val) { _max_disprate(this.priv, val); }
	private static native double _disprate(long mdl);
	public	double disprate() {return _disprate(this.priv); }
	private static native void _disprate(long mdl, double val);
	public	void disprate(double val) { _disprate(this.priv, val); }
	private static native int _grid_off(long mdl);
	public	int grid_off() {return _grid_off(this.priv); }
	private static native void _grid_off(long mdl, int val);
	public	void grid_off(int val) { _grid_off(this.priv, val); }
	/**
	 * Byte fields return signed Java bytes with no masking.
	 */
	private static native byte _state(long mdl);
	public	byte state() {return _state(this.priv); }
	private static native void _state(long mdl, byte val);
	public	void state(byte val) { _state(this.priv, val); }
	private static native byte _id(long mdl);
	public	byte id() {return _id(this.priv); }
	private static native void _id(long mdl, byte val);
	public	void id(byte val) { _id(this.priv, val); }
	private static native short _datlf_id(long mdl);
	public	short datlf_id() {return _datlf_id(this.priv); }
	private static native void _datlf_id(long mdl, short val);
	public	void datlf_id(short val) { _datlf_id(this.priv, val); }
	private static native int _grid_num(long mdl);
	public	int grid_num() {return _grid_num(this.priv); }
	private static native void _grid_num(long mdl, int val);
	public	void grid_num(int val) { _grid_num(this.priv, val); }
	private static native int _grid_vnum(long mdl);
	public	int grid_vnum() {return _grid_vnum(this.priv); }
	private static native void _grid_vnum(long mdl, int val);
	public	void grid_vnum(int val) { _grid_vnum(this.priv, val); }
	private static native int _grid_wid(long mdl);
	public	int grid_wid() {return _grid_wid(this.priv); }
	private static native void _grid_wid(long mdl, int val);
	public	void grid_wid(int val) { _grid_wid(this.priv, val); }
	private static native int _grid_hei(long mdl);
	public	int grid_hei() {return _grid_hei(this.priv); }
	private static native void _grid_hei(long mdl, int val);
	public	void grid_hei(int val) { _grid_hei(this.priv, val); }
	private static native int _grid_col(long mdl);
	public	int grid_col() {return _grid_col(this.priv); }
	private static native void _grid_col(long mdl, int val);
	public	void grid_col(int val) { _grid_col(this.priv, val); }
	private static native int _grid_row(long mdl);
	public	int grid_row() {return _grid_row(this.priv); }
	private static native void _grid_row(long mdl, int val);
	public	void grid_row(int val) { _grid_row(this.priv, val); }
	private static native long _o64_xyTCURTS(long mdl);
	/**
	 * o64_xy is an f64Point and o_xy an lPoint, each viewing its field in place with this head as
	 * owner.
	 */
	public	f64Point o64_xy() {return new f64Point(this, _o64_xyTCURTS(this.priv)); }
	private static native void _o64_xyTCURTS(long mdl, long val);
	/**
	 * Skips any point owned by this head, whichever field it views; any other point is copied by
	 * address.
	 */
	public	void o64_xy(f64Point val) { if (val.Ref() == this) return; _o64_xyTCURTS(this.priv, val.priv); }
	private static native long _o_xyTCURTS(long mdl);
	public	lPoint o_xy() {return new lPoint(this, _o_xyTCURTS(this.priv)); }
	private static native void _o_xyTCURTS(long mdl, long val);
	public	void o_xy(lPoint val) { if (val.Ref() == this) return; _o_xyTCURTS(this.priv, val.priv); }

	/**
	 * Owning copy: this passes the owner check, then ref is cleared.
	 */
	@Override
	public eds_layer_head clone() {
		eds_layer_head ret = new eds_layer_head(this, Clone(priv));
		ret.ref = null;
		return ret;
	}

	/**
	 * Frees only owned, non-zero memory.
	 */
	@Override
	protected void finalize() {
		if (ref == null && 0 != priv)
			Destruct(priv);
		priv = 0;
		ref = null;
	}

	public	long Priv() { return priv; }
	public	Object Ref() { return ref; }

	private static native long Construct();
	private static native long Clone(long mdl);
	private static native void Destruct(long mdl);
  } 
  
  /**
   * Wraps the header of a native map: four strings, int and double rectangles, a Spatial_Ref, an
   * eds_map_layer_type and int fields. eds_module.hd() returns one with the module as owner.
   */
  public static class eds_map_hd_info {
	private long priv;
	private Object ref;
  	
  	public eds_map_hd_info() {
  		priv = Construct();
  	}

  	/**
  	 * Adopts l without cloning.
  	 */
  	public eds_map_hd_info(long l) {
  		if (l == 0)
  			throw new IllegalArgumentException();
  		priv = l;
  		ref = null;
  	}

  	/**
  	 * Borrowing form; the owner keeps l alive.
  	 */
  	public eds_map_hd_info(Object r, long l) {
  		if (0 != l && r != null) {
  			priv = l;
  			ref = r;
  			return;
  		}
  		throw new IllegalArgumentException();
  	}
  	
	private static native String _name(long mdl);
	public	String name() { return _name(this.priv); }
	private static native void _name(long mdl, String val);
	/**
	 * Null is rejected, as with every string setter in this class.
	 */
	public void name(String val) 
	{ 
		if (val == null) 
			throw new IllegalArgumentException(); 

		_name(this.priv, val); 
	}
	private static native String _mask(long mdl);
	public	String mask() { return _mask(this.priv); }
	private static native void _mask(long mdl, String val);
	public void mask(String val) 
	{ 
		if (val == null) 
			throw new IllegalArgumentException(); 

		_mask(this.priv, val); 
	}
	private static native String _company_name(long mdl);
	public	String company_name() { return _company_name(this.priv); }
	private static native void _company_name(long mdl, String val);
	public void company_name(String val) 
	{ 
		if (val == null) 
			throw new IllegalArgumentException(); 

		_company_name(this.priv, val); 
	}
	private static native String _version(long mdl);
	public	String version() { return _version(this.priv); }
	private static native void _version(long mdl, String val);
	public void version(String val) 
	{ 
		if (val == null) 
			throw new IllegalArgumentException(); 

		_version(this.priv, val); 
	}
	private static native long _map64_rcTCURTS(long mdl);
	/**
	 * map64_rc and map_rc views are owned by this header; their setters skip any rectangle this
	 * header owns.
	 */
	public	f64Rect map64_rc() {return new f64Rect(this, _map64_rcTCURTS(this.priv)); }
	private static native void _map64_rcTCURTS(long mdl, long val);
	public	void map64_rc(f64Rect val) { if (val.Ref() == this) return; _map64_rcTCURTS(this.priv, val.priv); }
	private static native long _map_rcTCURTS(long mdl);
	public	lRect map_rc() {return new lRect(this, _map_rcTCURTS(this.priv)); }
	private static native void _map_rcTCURTS(long mdl, long val);
	public	void map_rc(lRect val) { if (val.Ref() == this) return; _map_rcTCURTS(this.priv, val.priv); }
	private static native long _paramTCURTS(long mdl);
	/**
	 * param() returns a Spatial_Ref view, so calling zone() on it reads this header's embedded
	 * parameters.
	 */
	public	Spatial_Ref param() {return new Spatial_Ref(this, _paramTCURTS(this.priv)); }
	private static native void _paramTCURTS(long mdl, long val);
	public	void param(Spatial_Ref val) { if (val.Ref() == this) return; _paramTCURTS(this.priv, val.priv); }
	private static native long _layer_typeTCURTS(long mdl);
	/**
	 * Views the embedded layer type, owned by this header.
	 */
	public	eds_map_layer_type layer_type() {return new eds_map_layer_type(this, _layer_typeTCURTS(this.priv)); }
	private static native void _layer_typeTCURTS(long mdl, long val);
	public	void layer_type(eds_map_layer_type val) { if (val.Ref() == this) return; _layer_typeTCURTS(this.priv, val.priv); }
	private static native int _layer_num(long mdl);
	public	int layer_num() {return _layer_num(this.priv); }
	private static native void _layer_num(long mdl, int val);
	public	void layer_num(int val) { _layer_num(this.priv, val); }
	private static native int _layer_off(long mdl);
	public	int layer_off() {return _layer_off(this.priv); }
	private static native void _layer_off(long mdl, int val);
	public	void layer_off(int val) { _layer_off(this.priv, val); }
	private static native int _precision(long mdl);
	public	int precision() {return _precision(this.priv); }
	private static native void _precision(long mdl, int val);
	public	void precision(int val) { _precision(this.priv, val); }
	private static native int _idt_off(long mdl);
	public	int idt_off() {return _idt_off(this.priv); }
	private static native void _idt_off(long mdl, int val);
	public	void idt_off(int val) { _idt_off(this.priv, val); }
	private static native int _zflag(long mdl);
	public	int zflag() {return _zflag(this.priv); }
	private static native void _zflag(long mdl, int val);
	public	void zflag(int val) { _zflag(this.priv, val); }
	private static native int _mflag(long mdl);
	public	int mflag() {return _mflag(this.priv); }
	private static native void _mflag(long mdl, int val);
	public	void mflag(int val) { _mflag(this.priv, val); }

	/**
	 * Owning copy, with ref cleared.
	 */
	@Override
	public eds_map_hd_info clone() {
		eds_map_hd_info ret = new eds_map_hd_info(this, Clone(priv));
		ret.ref = null;
		return ret;
	}

	@Override
	protected void finalize() {
		if (ref == null && 0 != priv)
			Destruct(priv);
		priv = 0;
		ref = null;
	}

	public	long Priv() { return priv; }
	public	Object Ref() { return ref; }

	private static native long Construct();
	private static native long Clone(long mdl);
	private static native void Destruct(long mdl);
  } 
  
  /**
   * Wraps a native structure of int type codes, byte flags, and int offsets and counts.
   * eds_map_hd_info.layer_type() returns it as a view.
   */
  public static class eds_map_layer_type {
	private long priv;
	private Object ref;
  	
  	public eds_map_layer_type() {
  		priv = Construct();
  	}

  	/**
  	 * Adopts l without cloning.
  	 */
  	public eds_map_layer_type(long l) {
  		if (l == 0)
  			throw new IllegalArgumentException();
  		priv = l;
  		ref = null;
  	}

  	public eds_map_layer_type(Object r, long l) {
  		if (0 != l && r != null) {
  			priv = l;
  			ref = r;
  			return;
  		}
  		throw new IllegalArgumentException();
  	}
  	
	private static native int _type(long mdl);
	public	int type() {return _type(this.priv); }
	private static native void _type(long mdl, int val);
	public	void type(int val) { _type(this.priv, val); }
	private static native int _etype(long mdl);
	public	int etype() {return _etype(this.priv); }
	private static native void _etype(long mdl, int val);
	public	void etype(int val) { _etype(this.priv, val); }
	private static native byte _state(long mdl);
	public	byte state() {return _state(this.priv); }
	private static native void _state(long mdl, byte val);
	public	void state(byte val) { _state(this.priv, val); }
	private static native byte _note_mode(long mdl);
	public	byte note_mode() {return _note_mode(this.priv); }
	private static native void _note_mode(long mdl, byte val);
	public	void note_mode(byte val) { _note_mode(this.priv, val); }
	private static native byte _note_switch(long mdl);
	public	byte note_switch() {return _note_switch(this.priv); }
	private static native void _note_switch(long mdl, byte val);
	public	void note_switch(byte val) { _note_switch(this.priv, val); }
	private static native byte _alpha(long mdl);
	public	byte alpha() {return _alpha(this.priv); }
	private static native void _alpha(long mdl, byte val);
	public	void alpha(byte val) { _alpha(this.priv, val); }
	private static native int _tablid(long mdl);
	public	int tablid() {return _tablid(this.priv); }
	private static native void _tablid(long mdl, int val);
	public	void tablid(int val) { _tablid(this.priv, val); }
	private static native int _idt_off(long mdl);
	public	int idt_off() {return _idt_off(this.priv); }
	private static native void _idt_off(long mdl, int val);
	public	void idt_off(int val) { _idt_off(this.priv, val); }
	private static native int _idt_num(long mdl);
	public	int idt_num() {return _idt_num(this.priv); }
	private static native void _idt_num(long mdl, int val);
	public	void idt_num(int val) { _idt_num(this.priv, val); }
	private static native int _idtdata_off(long mdl);
	public	int idtdata_off() {return _idtdata_off(this.priv); }
	private static native void _idtdata_off(long mdl, int val);
	public	void idtdata_off(int val) { _idtdata_off(this.priv, val); }
	private static native int _idtdata_len(long mdl);
	public	int idtdata_len() {return _idtdata_len(this.priv); }
	private static native void _idtdata_len(long mdl, int val);
	public	void idtdata_len(int val) { _idtdata_len(this.priv, val); }

	/**
	 * Owning copy through Clone.
	 */
	@Override
	public eds_map_layer_type clone() {
		eds_map_layer_type ret = new eds_map_layer_type(this, Clone(priv));
		ret.ref = null;
		return ret;
	}

	@Override
	protected void finalize() {
		if (ref == null && 0 != priv)
			Destruct(priv);
		priv = 0;
		ref = null;
	}

	public	long Priv() { return priv; }
	public	Object Ref() { return ref; }

	private static native long Construct();
	private static native long Clone(long mdl);
	private static native void Destruct(long mdl);
  } 
  
  /**
   * Native module handle from which layers are opened by id.
   */
  public static class eds_module {
	private long priv;
	private Object ref;
  	
  	public eds_module() {
  		priv = Construct();
  	}

  	/**
  	 * Adopts l without cloning; this wrapper owns it.
  	 */
  	public eds_module(long l) {
  		if (l == 0)
  			throw new IllegalArgumentException();
  		priv = l;
  		ref = null;
  	}

  	public eds_module(Object r, long l) {
  		if (0 != l && r != null) {
  			priv = l;
  			ref = r;
  			return;
  		}
  		throw new IllegalArgumentException();
  	}

	/**
	 * Opening returns a layer address, or 0; closing takes that address back.
	 */
	private static native long _eds_openlayer(long mdl, int layerid);
	private static native void _eds_closelayer(long mdl, long layer);
  	
	/**
	 * Returns null when native code returns 0. Otherwise it wraps the layer with this module as
	 * owner, so the eds_layer never frees it and keeps this module alive.
	 */
	public	eds_layer eds_openlayer(int layerid) {
		long layer = _eds_openlayer(this.priv,layerid);
		// A zero check is needed because the borrowing constructor rejects 0.
		if (0 != layer) 
			return new eds_layer(this,layer);
		
		return null;
	}
	
	/**
	 * Passes the layer's address back to native code. The eds_layer object keeps its old priv
	 * after this call.
	 */
	public	void eds_closelayer(eds_layer layer) {
		_eds_closelayer(this.priv,layer.Priv());
	}

	private static native long _hdTCURTS(long mdl);
	/**
	 * hd() views the map header, owned by this module.
	 */
	public	eds_map_hd_info hd() {return new eds_map_hd_info(this, _hdTCURTS(this.priv)); }
	private static native void _hdTCURTS(long mdl, long val);
	/**
	 * Skips a header owned by this module; any other header is copied by address.
	 */
	public	void hd(eds_map_hd_info val) { if (val.Ref() == this) return; _hdTCURTS(this.priv, val.priv); }

	@Override
	public eds_module clone() {
		eds_module ret = new eds_module(this, Clone(priv));
		ret.ref = null;
		return ret;
	}

	@Override
	protected void finalize() {
		if (ref == null && 0 != priv)
			Destruct(priv);
		priv = 0;
		ref = null;
	}

	public	long Priv() { return priv; }
	public	Object Ref() { return ref; }

	private static native long Construct();
	private static native long Clone(long mdl);
	private static native void Destruct(long mdl);
  } 
  
  /**
   * Native parcel handle. Its get_parcel_* accessors pass a position to native code and wrap the
   * returned address with this parcel as owner.
   */
  public static class eds_parcel {
	private long priv;
	private Object ref;
  	
  	public eds_parcel() {
  		priv = Construct();
  	}

  	/**
  	 * Adopts l without cloning.
  	 */
  	public eds_parcel(long l) {
  		if (l == 0)
  			throw new IllegalArgumentException();
  		priv = l;
  		ref = null;
  	}

  	public eds_parcel(Object r, long l) {
  		if (0 != l && r != null) {
  			priv = l;
  			ref = r;
  			return;
  		}
  		throw new IllegalArgumentException();
  	}
  	
	/**
	 * Each of these natives returns an address inside parcel data, found from position.
	 */
	private static native long _get_parcel_type_idx(long mdl,long position);
	/**
	 * A zero address from native code reaches the borrowing constructor, which throws
	 * IllegalArgumentException.
	 */
	public	eds_parcel_type_idx get_parcel_type_idx(long position){	return new eds_parcel_type_idx(this,_get_parcel_type_idx(this.priv,position));}
	private static native long _get_parcel_entity_lpnt(long mdl,long position);
	public	eds_entity_lpnt get_parcel_entity_lpnt(long position){	return new eds_entity_lpnt(this,_get_parcel_entity_lpnt(this.priv,position));}
	private static native long _get_parcel_entity_llin(long mdl,long position);
	public	eds_entity_llin get_parcel_entity_llin(long position){	return new eds_entity_llin(this,_get_parcel_entity_llin(this.priv,position));}
	private static native long _get_parcel_entity_lreg(long mdl,long position);
	public	eds_entity_lreg get_parcel_entity_lreg(long position){	return new eds_entity_lreg(this,_get_parcel_entity_lreg(this.priv,position));}
	private static native long _get_parcel_points(long mdl,long position);
	/**
	 * Returns the raw address of the point data at position, without wrapping it.
	 */
	public	long get_parcel_pointsadr(long position){	return _get_parcel_points(this.priv,position);}
	private static native int [] _get_parcel_circlearr(long mdl,long position,int circlenum);
	/**
	 * Passes position and circlenum to native code and returns its int array.
	 */
	public	int [] get_parcel_circlearr(long position,int circlenum){	return _get_parcel_circlearr(this.priv,position,circlenum);}
	private static native String _get_parcel_note(long mdl,long position,int len);
	/**
	 * Passes position and len to native code and returns its string.
	 */
	public	String get_parcel_note(long position,int len){	return _get_parcel_note(this.priv,position,len);}
	
    String mem;
    String pnt_mem;
    String note_mem;

	private static native long _gridTCURTS(long mdl);
	/**
	 * grid() views the grid block, owned by this parcel; the setter skips a grid owned by this
	 * parcel.
	 */
	public	eds_grid grid() {return new eds_grid(this, _gridTCURTS(this.priv)); }
	private static native void _gridTCURTS(long mdl, long val);
	public	void grid(eds_grid val) { if (val.Ref() == this) return; _gridTCURTS(this.priv, val.priv); }
	private static native long _hd(long mdl);
	/**
	 * hd() wraps the parcel header with this parcel as owner.
	 */
	public	eds_parcel_hd hd(){return new eds_parcel_hd(this, _hd(this.priv));}
	private static native void _hd(long mdl,long val);
	/**
	 * Null is rejected. There is no self check, so a header taken from hd() is passed straight
	 * back to native code.
	 */
	public	void hd(eds_parcel_hd val){if (val == null) throw new IllegalArgumentException(); _hd(this.priv, val.Priv());}
	private static native int _type_off(long mdl);
	public	int type_off() {return _type_off(this.priv); }
	private static native void _type_off(long mdl, int val);
	public	void type_off(int val) { _type_off(this.priv, val); }
	
	private static native int _idx_off(long mdl);
	public	int idx_off() {return _idx_off(this.priv); }
	private static native void _idx_off(long mdl, int val);
	public	void idx_off(int val) { _idx_off(this.priv, val); }
	
	private static native short _reg_num(long mdl);
	public	short reg_num() {return _reg_num(this.priv); }
	private static native void _reg_num(long mdl, short val);
	public	void reg_num(short val) { _reg_num(this.priv, val); }
	
	private static native short _lin_num(long mdl);
	public	short lin_num() {return _lin_num(this.priv); }
	private static native void _lin_num(long mdl, short val);
	public	void lin_num(short val) { _lin_num(this.priv, val); }
	
	private static native short _pnt_num(long mdl);
	public	short pnt_num() {return _pnt_num(this.priv); }
	private static native void _pnt_num(long mdl, short val);
	public	void pnt_num(short val) { _pnt_num(this.priv, val); }
	
	private static native short _coordination(long mdl);
	public	short coordination() {return _coordination(this.priv); }
	private static native void _coordination(long mdl, short val);
	public	void coordination(short val) { _coordination(this.priv, val); }
	
	private static native int _pnt_size(long mdl);
	public	int pnt_size() {return _pnt_size(this.priv); }
	private static native void _pnt_size(long mdl, int val);
	public	void pnt_size(int val) { _pnt_size(this.priv, val); }
	
	private static native int _note_size(long mdl);
	public	int note_size() {return _note_size(this.priv); }
	private static native void _note_size(long mdl, int val);
	public	void note_size(int val) { _note_size(this.priv, val); }
	
	private static native int _vsize(long mdl);
	public	int vsize() {return _vsize(this.priv); }
	private static native void _vsize(long mdl, int val);
	public	void vsize(int val) { _vsize(this.priv, val); }
	
	private static native int _max_size(long mdl);
	public	int max_size() {return _max_size(this.priv); }
	private static native void _max_size(long mdl, int val);
	public	void max_size(int val) { _max_size(this.priv, val); }
	
	private static native int _grid_id(long mdl);
	public	int grid_id() {return _grid_id(this.priv); }
	private static native void _grid_id(long mdl, int val);
	public	void grid_id(int val) { _grid_id(this.priv, val); }

	@Override
	public eds_parcel clone() {
		eds_parcel ret = new eds_parcel(this, Clone(priv));
		ret.ref = null;
		return ret;
	}

	@Override
	protected void finalize() {
		if (ref == null && 0 != priv)
			Destruct(priv);
		priv = 0;
		ref = null;
	}

	public	long Priv() { return priv; }
	public	Object Ref() { return ref; }

	private static native long Construct();
	private static native long Clone(long mdl);
	private static native void Destruct(long mdl);
  } 

  /**
   * Native layer handle, usually obtained from eds_module.eds_openlayer with the module as owner.
   */
  public static class eds_layer {
	private long priv;
	private Object ref;
  	
  	public eds_layer() {
  		priv = Construct();
  	}

  	/**
  	 * Adopts l without cloning.
  	 */
  	public eds_layer(long l) {
  		if (l == 0)
  			throw new IllegalArgumentException();
  		priv = l;
  		ref = null;
  	}

  	public eds_layer(Object r, long l) {
  		if (0 != l && r != null) {
  			priv = l;
  			ref = r;
  			return;
  		}
  		throw new IllegalArgumentException();
  	}
  
		/**
		 * Both calls pass the parcel's address to native code and return its long result
		 * unchanged.
		 */
		private static native long _eds_initparcel(long mdl, long parc);
		/**
		 * parc must be non-null, because Priv() is called on it.
		 */
		public	long eds_initparcel(eds_parcel parc){	return _eds_initparcel(this.priv, parc.Priv());}
		
		private static native long _eds_readparcel(long mdl, int parcid, long parc);
		/**
		 * parcid selects which parcel native code reads into parc.
		 */
		public	long eds_readparcel(int parcid,eds_parcel parc){	return _eds_readparcel(this.priv, parcid, parc.Priv());}
  	
	private static native long _hdTCURTS(long mdl);
	/**
	 * hd() views the layer head, owned by this layer.
	 */
	public	eds_layer_head hd() {return new eds_layer_head(this, _hdTCURTS(this.priv)); }
	private static native void _hdTCURTS(long mdl, long val);
	public	void hd(eds_layer_head val) { if (val.Ref() == this) return; _hdTCURTS(this.priv, val.priv); }
	/**
	 * ref() and ref(int) access a native int field. They are unrelated to the Java field ref that
	 * holds the owner.
	 */
	private static native int _ref(long mdl);
	public	int ref() {return _ref(this.priv); }
	private static native void _ref(long mdl, int val);
	public	void ref(int val) { _ref(this.priv, val); }

	@Override
	public eds_layer clone() {
		eds_layer ret = new eds_layer(this, Clone(priv));
		ret.ref = null;
		return ret;
	}

	@Override
	protected void finalize() {
		if (ref == null && 0 != priv)
			Destruct(priv);
		priv = 0;
		ref = null;
	}

	public	long Priv() { return priv; }
	public	Object Ref() { return ref; }

	private static native long Construct();
	private static native long Clone(long mdl);
	private static native void Destruct(long mdl);
  } 
  


    /**
     * Wraps a parcel header with three eds_parcel_hd_idx blocks (treg, tlin and tpnt), head and
     * tail link ids, an lPoint and two offsets.
     */
    public static class eds_parcel_hd{
        private long priv;
        private Object ref;

        private static native long _tregTCURTS(long handle);
        private static native void _tregTCURTS(long handle, long value);
        /**
         * Each block getter returns a view owned by this header.
         */
        public eds_parcel_hd_idx treg( ){
            return new eds_parcel_hd_idx(this,_tregTCURTS(priv));
        }
        /**
         * Compares addresses, so only the treg block itself is skipped; a view of tlin or tpnt is
         * copied into treg.
         */
        public void treg(eds_parcel_hd_idx val){
            // The field address is read from native code for the comparison.
            if(val.Priv() == _tregTCURTS(priv)) return ;
            _tregTCURTS(priv, val.priv);
        }

        private static native long _tlinTCURTS(long handle);
        private static native void _tlinTCURTS(long handle, long value);
        public eds_parcel_hd_idx tlin( ){
            return new eds_parcel_hd_idx(this,_tlinTCURTS(priv));
        }
        public void tlin(eds_parcel_hd_idx val){
            if(val.Priv() == _tlinTCURTS(priv)) return ;
            _tlinTCURTS(priv, val.priv);
        }

        private static native long _tpntTCURTS(long handle);
        private static native void _tpntTCURTS(long handle, long value);
        public eds_parcel_hd_idx tpnt( ){
            return new eds_parcel_hd_idx(this,_tpntTCURTS(priv));
        }
        public void tpnt(eds_parcel_hd_idx val){
            if(val.Priv() == _tpntTCURTS(priv)) return ;
            _tpntTCURTS(priv, val.priv);
        }

        private static native int _pnt_head_linkid(long handle);
        private static native void _pnt_head_linkid(long handle, int value);
        public int pnt_head_linkid( ){
            return _pnt_head_linkid(priv);
        }
        public void pnt_head_linkid(int val){
            _pnt_head_linkid(priv, val);
        }

        private static native int _pnt_tail_linkid(long handle);
        private static native void _pnt_tail_linkid(long handle, int value);
        public int pnt_tail_linkid( ){
            return _pnt_tail_linkid(priv);
        }
        public void pnt_tail_linkid(int val){
            _pnt_tail_linkid(priv, val);
        }

        private static native int _lin_head_linkid(long handle);
        private static native void _lin_head_linkid(long handle, int value);
        public int lin_head_linkid( ){
            return _lin_head_linkid(priv);
        }
        public void lin_head_linkid(int val){
            _lin_head_linkid(priv, val);
        }

        private static native int _lin_tail_linkid(long handle);
        private static native void _lin_tail_linkid(long handle, int value);
        public int lin_tail_linkid( ){
            return _lin_tail_linkid(priv);
        }
        public void lin_tail_linkid(int val){
            _lin_tail_linkid(priv, val);
        }

        private static native int _reg_head_linkid(long handle);
        private static native void _reg_head_linkid(long handle, int value);
        public int reg_head_linkid( ){
            return _reg_head_linkid(priv);
        }
        public void reg_head_linkid(int val){
            _reg_head_linkid(priv, val);
        }

        private static native int _reg_tail_linkid(long handle);
        private static native void _reg_tail_linkid(long handle, int value);
        public int reg_tail_linkid( ){
            return _reg_tail_linkid(priv);
        }
        public void reg_tail_linkid(int val){
            _reg_tail_linkid(priv, val);
        }

        private static native long _o_ptTCURTS(long handle);
        private static native void _o_ptTCURTS(long handle, long value);
        public lPoint o_pt( ){
            return new lPoint(this,_o_ptTCURTS(priv));
        }
        /**
         * Skips a point owned by this header; any other point is copied by address.
         */
        public void o_pt(lPoint val){
            if(val.Ref() == this) return ;
            _o_ptTCURTS(priv, val.priv);
        }

        private static native int _pnt_off(long handle);
        private static native void _pnt_off(long handle, int value);
        public int pnt_off( ){
            return _pnt_off(priv);
        }
        public void pnt_off(int val){
            _pnt_off(priv, val);
        }

        private static native int _note_off(long handle);
        private static native void _note_off(long handle, int value);
        public int note_off( ){
            return _note_off(priv);
        }
        public void note_off(int val){
            _note_off(priv, val);
        }

        /**
         * Adopts handle without cloning.
         */
        public eds_parcel_hd(long handle){
            if(handle==0) throw new IllegalArgumentException();
            priv = handle;
            ref = null;
        }
        public eds_parcel_hd(){
            priv = Construct();
        }
        public eds_parcel_hd(Object owner, long handle){
            if(0==handle || owner==null) throw new IllegalArgumentException();
            priv = handle;
            ref = owner;
        }

        /**
         * Owning copy, with ref cleared.
         */
        public eds_parcel_hd clone(){
            eds_parcel_hd ret = new eds_parcel_hd(this,Clone(priv));
            ret.ref =null;
            return ret;
        }
        protected void finalize(){
            if(ref == null && 0!= priv) Destruct(priv);
            priv = 0;
            ref = null;
        }

        public long Priv(){ return priv; }
        public Object Ref(){ return ref; }

        private static native long Construct();
        private static native long Clone(long handle);
        private static native void Destruct(long handle);
    }

    /**
     * Wraps a native structure with two int fields, off and num.
     */
    public static class eds_parcel_hd_idx{
        private long priv;
        private Object ref;

        private static native int _off(long handle);
        private static native void _off(long handle, int value);
        public int off( ){
            return _off(priv);
        }
        public void off(int val){
            _off(priv, val);
        }

        private static native int _num(long handle);
        private static native void _num(long handle, int value);
        public int num( ){
            return _num(priv);
        }
        public void num(int val){
            _num(priv, val);
        }

        /**
         * Adopts handle without cloning.
         */
        public eds_parcel_hd_idx(long handle){
            if(handle==0) throw new IllegalArgumentException();
            priv = handle;
            ref = null;
        }
        public eds_parcel_hd_idx(){
            priv = Construct();
        }
        public eds_parcel_hd_idx(Object owner, long handle){
            if(0==handle || owner==null) throw new IllegalArgumentException();
            priv = handle;
            ref = owner;
        }

        public eds_parcel_hd_idx clone(){
            eds_parcel_hd_idx ret = new eds_parcel_hd_idx(this,Clone(priv));
            ret.ref =null;
            return ret;
        }
        protected void finalize(){
            if(ref == null && 0!= priv) Destruct(priv);
            priv = 0;
            ref = null;
        }

        public long Priv(){ return priv; }
        public Object Ref(){ return ref; }

        private static native long Construct();
        private static native long Clone(long handle);
        private static native void Destruct(long handle);
    }

    /**
     * Wraps a native structure with a read-only long Size() plus settable off, in_num, out_num,
     * tabid and tid.
     */
    public static class eds_parcel_type_idx{
        private long priv;
        private Object ref;

        private static native long _size(long handle);
        /**
         * Getter only; the native long is returned as it is.
         */
        public long Size(){
            return _size(priv);
        }
        private static native int _off(long handle);
        private static native void _off(long handle, int value);
        public int off( ){
            return _off(priv);
        }
        public void off(int val){
            _off(priv, val);
        }

        private static native short _in_num(long handle);
        private static native void _in_num(long handle, short value);
        public short in_num( ){
            return _in_num(priv);
        }
        public void in_num(short val){
            _in_num(priv, val);
        }

        private static native short _out_num(long handle);
        private static native void _out_num(long handle, short value);
        public short out_num( ){
            return _out_num(priv);
        }
        public void out_num(short val){
            _out_num(priv, val);
        }

        private static native short _tabid(long handle);
        private static native void _tabid(long handle, short value);
        public short tabid( ){
            return _tabid(priv);
        }
        public void tabid(short val){
            _tabid(priv, val);
        }

        private static native short _tid(long handle);
        private static native void _tid(long handle, short value);
        public short tid( ){
            return _tid(priv);
        }
        public void tid(short val){
            _tid(priv, val);
        }

        /**
         * Adopts handle without cloning.
         */
        public eds_parcel_type_idx(long handle){
            if(handle==0) throw new IllegalArgumentException();
            priv = handle;
            ref = null;
        }
        public eds_parcel_type_idx(){
            priv = Construct();
        }
        public eds_parcel_type_idx(Object owner, long handle){
            if(0==handle || owner==null) throw new IllegalArgumentException();
            priv = handle;
            ref = owner;
        }

        public eds_parcel_type_idx clone(){
            eds_parcel_type_idx ret = new eds_parcel_type_idx(this,Clone(priv));
            ret.ref =null;
            return ret;
        }
        protected void finalize(){
            if(ref == null && 0!= priv) Destruct(priv);
            priv = 0;
            ref = null;
        }

        public long Priv(){ return priv; }
        public Object Ref(){ return ref; }

        private static native long Construct();
        private static native long Clone(long handle);
        private static native void Destruct(long handle);
    }

    /**
     * Wraps a native tile record: the tile bytes, a tile_id and a length.
     */
    public static class edt_entity_tile{
        private long priv;
        private Object ref;

        private static native byte[] _tile(long handle);
        /**
         * Returns the tile bytes from native code. The Java name is tile_data, while the native
         * accessor is _tile.
         */
        public byte[] tile_data(){
            return _tile(priv);
        }

        private static native int _tile_id(long handle);
        private static native void _tile_id(long handle, int value);
        public int tile_id( ){
            return _tile_id(priv);
        }
        public void tile_id(int val){
            _tile_id(priv, val);
        }

        private static native int _length(long handle);
        private static native void _length(long handle, int value);
        public int length( ){
            return _length(priv);
        }
        public void length(int val){
            _length(priv, val);
        }

        /**
         * Adopts handle without cloning.
         */
        public edt_entity_tile(long handle){
            if(handle==0) throw new IllegalArgumentException();
            priv = handle;
            ref = null;
        }
        public edt_entity_tile(){
            priv = Construct();
        }
        public edt_entity_tile(Object owner, long handle){
            if(0==handle || owner==null) throw new IllegalArgumentException();
            priv = handle;
            ref = owner;
        }

        public edt_entity_tile clone(){
            edt_entity_tile ret = new edt_entity_tile(this,Clone(priv));
            ret.ref =null;
            return ret;
        }
        protected void finalize(){
            if(ref == null && 0!= priv) Destruct(priv);
            priv = 0;
            ref = null;
        }

        public long Priv(){ return priv; }
        public Object Ref(){ return ref; }

        private static native long Construct();
        private static native long Clone(long handle);
        private static native void Destruct(long handle);
    }

    /**
     * Wraps a file header with strings that reject null on write, int fields, a Spatial_Ref, and
     * int and double rectangles viewed in place.
     */
    public static class edt_hd{
        private long priv;
        private Object ref;

        private static native String _file_mask(long handle);
        private static native void _file_mask(long handle, String value);
        public String file_mask( ){
            return _file_mask(priv);
        }
        /**
         * Null is rejected, as with every string setter here.
         */
        public void file_mask(String val){
            if(val == null) throw new IllegalArgumentException();
            _file_mask(priv, val);
        }

        private static native String _company_name(long handle);
        private static native void _company_name(long handle, String value);
        public String company_name( ){
            return _company_name(priv);
        }
        public void company_name(String val){
            if(val == null) throw new IllegalArgumentException();
            _company_name(priv, val);
        }

        private static native String _version(long handle);
        private static native void _version(long handle, String value);
        public String version( ){
            return _version(priv);
        }
        public void version(String val){
            if(val == null) throw new IllegalArgumentException();
            _version(priv, val);
        }

        private static native String _file_name(long handle);
        private static native void _file_name(long handle, String value);
        public String file_name( ){
            return _file_name(priv);
        }
        public void file_name(String val){
            if(val == null) throw new IllegalArgumentException();
            _file_name(priv, val);
        }

        private static native String _unused(long handle);
        private static native void _unused(long handle, String value);
        public String unused( ){
            return _unused(priv);
        }
        public void unused(String val){
            if(val == null) throw new IllegalArgumentException();
            _unused(priv, val);
        }

        private static native int _pack_num(long handle);
        private static native void _pack_num(long handle, int value);
        public int pack_num( ){
            return _pack_num(priv);
        }
        public void pack_num(int val){
            _pack_num(priv, val);
        }

        private static native int _file_type(long handle);
        private static native void _file_type(long handle, int value);
        public int file_type( ){
            return _file_type(priv);
        }
        public void file_type(int val){
            _file_type(priv, val);
        }

        private static native int _geo_type(long handle);
        private static native void _geo_type(long handle, int value);
        public int geo_type( ){
            return _geo_type(priv);
        }
        public void geo_type(int val){
            _geo_type(priv, val);
        }

        private static native int _file_state(long handle);
        private static native void _file_state(long handle, int value);
        public int file_state( ){
            return _file_state(priv);
        }
        public void file_state(int val){
            _file_state(priv, val);
        }

        private static native int _precision(long handle);
        private static native void _precision(long handle, int value);
        public int precision( ){
            return _precision(priv);
        }
        public void precision(int val){
            _precision(priv, val);
        }

        private static native long _spatial_refTCURTS(long handle);
        private static native void _spatial_refTCURTS(long handle, long value);
        /**
         * Spatial_Ref view owned by this header.
         */
        public Spatial_Ref spatial_ref( ){
            return new Spatial_Ref(this,_spatial_refTCURTS(priv));
        }
        /**
         * Skips a Spatial_Ref owned by this header.
         */
        public void spatial_ref(Spatial_Ref val){
            if(val.Ref() == this) return ;
            _spatial_refTCURTS(priv, val.priv);
        }

        private static native int _coor_type(long handle);
        private static native void _coor_type(long handle, int value);
        public int coor_type( ){
            return _coor_type(priv);
        }
        public void coor_type(int val){
            _coor_type(priv, val);
        }

        private static native int _layer_num(long handle);
        private static native void _layer_num(long handle, int value);
        public int layer_num( ){
            return _layer_num(priv);
        }
        public void layer_num(int val){
            _layer_num(priv, val);
        }

        private static native long _lrectTCURTS(long handle);
        private static native void _lrectTCURTS(long handle, long value);
        public lRect lrect( ){
            return new lRect(this,_lrectTCURTS(priv));
        }
        /**
         * Skips a rectangle owned by this header, whether it views lrect or drect.
         */
        public void lrect(lRect val){
            if(val.Ref() == this) return ;
            _lrectTCURTS(priv, val.priv);
        }

        private static native long _drectTCURTS(long handle);
        private static native void _drectTCURTS(long handle, long value);
        public f64Rect drect( ){
            return new f64Rect(this,_drectTCURTS(priv));
        }
        public void drect(f64Rect val){
            if(val.Ref() == this) return ;
            _drectTCURTS(priv, val.priv);
        }

        /**
         * Adopts handle without cloning.
         */
        public edt_hd(long handle){
            if(handle==0) throw new IllegalArgumentException();
            priv = handle;
            ref = null;
        }
        public edt_hd(){
            priv = Construct();
        }
        public edt_hd(Object owner, long handle){
            if(0==handle || owner==null) throw new IllegalArgumentException();
            priv = handle;
            ref = owner;
        }

        public edt_hd clone(){
            edt_hd ret = new edt_hd(this,Clone(priv));
            ret.ref =null;
            return ret;
        }
        protected void finalize(){
            if(ref == null && 0!= priv) Destruct(priv);
            priv = 0;
            ref = null;
        }

        public long Priv(){ return priv; }
        public Object Ref(){ return ref; }

        private static native long Construct();
        private static native long Clone(long handle);
        private static native void Destruct(long handle);
    }

    /**
     * Native layer handle with a tile fetch, a header view, a module array and a state.
     */
    public static class edt_layer{
        private long priv;
        private Object ref;

        private static native long _edt_get_tile(long handle, long tile_id, long entity);
        /**
         * Passes tile_id and the entity's address and returns the native long result. A null
         * entity throws NullPointerException when Priv() is called.
         */
        public long get_tile(long tile_id, edt_entity_tile entity){
            return _edt_get_tile(priv, tile_id, entity.Priv());
        }

        private static native long _hdTCURTS(long handle);
        private static native void _hdTCURTS(long handle, long value);
        public edt_layer_hd_info hd( ){
            return new edt_layer_hd_info(this,_hdTCURTS(priv));
        }
        public void hd(edt_layer_hd_info val){
            if(val.Ref() == this) return ;
            _hdTCURTS(priv, val.priv);
        }

        /**
         * The module array is built by native code as Java objects, not returned as addresses.
         */
        private static native edt_module[] _module(long handle);
        private static native void _module(long handle, edt_module[] value);
        /**
         * Returns the edt_module[] that native code builds.
         */
        public edt_module[] module( ){
            return _module(priv);
        }
        /**
         * Rejects null and passes the Java array itself to native code.
         */
        public void module(edt_module[] val){
            if(val == null) throw new IllegalArgumentException();
            _module(priv, val);
        }

        private static native int _state(long handle);
        private static native void _state(long handle, int value);
        public int state( ){
            return _state(priv);
        }
        public void state(int val){
            _state(priv, val);
        }

        /**
         * Adopts handle without cloning.
         */
        public edt_layer(long handle){
            if(handle==0) throw new IllegalArgumentException();
            priv = handle;
            ref = null;
        }
        public edt_layer(){
            priv = Construct();
        }
        public edt_layer(Object owner, long handle){
            if(0==handle || owner==null) throw new IllegalArgumentException();
            priv = handle;
            ref = owner;
        }

        public edt_layer clone(){
            edt_layer ret = new edt_layer(this,Clone(priv));
            ret.ref =null;
            return ret;
        }
        protected void finalize(){
            if(ref == null && 0!= priv) Destruct(priv);
            priv = 0;
            ref = null;
        }

        public long Priv(){ return priv; }
        public Object Ref(){ return ref; }

        private static native long Construct();
        private static native long Clone(long handle);
        private static native void Destruct(long handle);
    }

    /**
     * Wraps a native layer header with a Spatial_Ref, ids, grid sizes, tile settings, scale,
     * resolution and an f64Point oxy.
     */
    public static class edt_layer_hd_info{
        private long priv;
        private Object ref;

        private static native long _spatial_refTCURTS(long handle);
        private static native void _spatial_refTCURTS(long handle, long value);
        /**
         * Spatial_Ref view owned by this header.
         */
        public Spatial_Ref spatial_ref( ){
            return new Spatial_Ref(this,_spatial_refTCURTS(priv));
        }
        public void spatial_ref(Spatial_Ref val){
            if(val.Ref() == this) return ;
            _spatial_refTCURTS(priv, val.priv);
        }

        private static native short _layer_id(long handle);
        private static native void _layer_id(long handle, short value);
        public short layer_id( ){
            return _layer_id(priv);
        }
        public void layer_id(short val){
            _layer_id(priv, val);
        }

        private static native short _level_id(long handle);
        private static native void _level_id(long handle, short value);
        public short level_id( ){
            return _level_id(priv);
        }
        public void level_id(short val){
            _level_id(priv, val);
        }

        private static native int _col_num(long handle);
        private static native void _col_num(long handle, int value);
        public int col_num( ){
            return _col_num(priv);
        }
        public void col_num(int val){
            _col_num(priv, val);
        }

        private static native int _row_num(long handle);
        private static native void _row_num(long handle, int value);
        public int row_num( ){
            return _row_num(priv);
        }
        public void row_num(int val){
            _row_num(priv, val);
        }

        private static native int _offset(long handle);
        private static native void _offset(long handle, int value);
        public int offset( ){
            return _offset(priv);
        }
        public void offset(int val){
            _offset(priv, val);
        }

        private static native short _tile_format(long handle);
        private static native void _tile_format(long handle, short value);
        public short tile_format( ){
            return _tile_format(priv);
        }
        public void tile_format(short val){
            _tile_format(priv, val);
        }

        private static native short _tile_quality(long handle);
        private static native void _tile_quality(long handle, short value);
        public short tile_quality( ){
            return _tile_quality(priv);
        }
        public void tile_quality(short val){
            _tile_quality(priv, val);
        }

        private static native int _tile_cols(long handle);
        private static native void _tile_cols(long handle, int value);
        public int tile_cols( ){
            return _tile_cols(priv);
        }
        public void tile_cols(int val){
            _tile_cols(priv, val);
        }

        private static native int _tile_rows(long handle);
        private static native void _tile_rows(long handle, int value);
        public int tile_rows( ){
            return _tile_rows(priv);
        }
        public void tile_rows(int val){
            _tile_rows(priv, val);
        }

        private static native int _tile_dpi(long handle);
        private static native void _tile_dpi(long handle, int value);
        public int tile_dpi( ){
            return _tile_dpi(priv);
        }
        public void tile_dpi(int val){
            _tile_dpi(priv, val);
        }

        private static native int _max_size(long handle);
        private static native void _max_size(long handle, int value);
        public int max_size( ){
            return _max_size(priv);
        }
        public void max_size(int val){
            _max_size(priv, val);
        }

        private static native int _min_size(long handle);
        private static native void _min_size(long handle, int value);
        public int min_size( ){
            return _min_size(priv);
        }
        public void min_size(int val){
            _min_size(priv, val);
        }

        private static native double _scale(long handle);
        private static native void _scale(long handle, double value);
        public double scale( ){
            return _scale(priv);
        }
        public void scale(double val){
            _scale(priv, val);
        }

        private static native double _resolution(long handle);
        private static native void _resolution(long handle, double value);
        public double resolution( ){
            return _resolution(priv);
        }
        public void resolution(double val){
            _resolution(priv, val);
        }

        private static native long _oxyTCURTS(long handle);
        private static native void _oxyTCURTS(long handle, long value);
        /**
         * oxy() views the point, owned by this header; the setter skips a point owned by this
         * header.
         */
        public f64Point oxy( ){
            return new f64Point(this,_oxyTCURTS(priv));
        }
        public void oxy(f64Point val){
            if(val.Ref() == this) return ;
            _oxyTCURTS(priv, val.priv);
        }

        /**
         * Adopts handle without cloning.
         */
        public edt_layer_hd_info(long handle){
            if(handle==0) throw new IllegalArgumentException();
            priv = handle;
            ref = null;
        }
        public edt_layer_hd_info(){
            priv = Construct();
        }
        public edt_layer_hd_info(Object owner, long handle){
            if(0==handle || owner==null) throw new IllegalArgumentException();
            priv = handle;
            ref = owner;
        }

        public edt_layer_hd_info clone(){
            edt_layer_hd_info ret = new edt_layer_hd_info(this,Clone(priv));
            ret.ref =null;
            return ret;
        }
        protected void finalize(){
            if(ref == null && 0!= priv) Destruct(priv);
            priv = 0;
            ref = null;
        }

        public long Priv(){ return priv; }
        public Object Ref(){ return ref; }

        private static native long Construct();
        private static native long Clone(long handle);
        private static native void Destruct(long handle);
    }

    /**
     * Wraps a native structure with two int fields, length and offset.
     */
    public static class edt_layer_index{
        private long priv;
        private Object ref;

        private static native int _length(long handle);
        private static native void _length(long handle, int value);
        public int length( ){
            return _length(priv);
        }
        public void length(int val){
            _length(priv, val);
        }

        private static native int _offset(long handle);
        private static native void _offset(long handle, int value);
        public int offset( ){
            return _offset(priv);
        }
        public void offset(int val){
            _offset(priv, val);
        }

        /**
         * Adopts handle without cloning.
         */
        public edt_layer_index(long handle){
            if(handle==0) throw new IllegalArgumentException();
            priv = handle;
            ref = null;
        }
        public edt_layer_index(){
            priv = Construct();
        }
        public edt_layer_index(Object owner, long handle){
            if(0==handle || owner==null) throw new IllegalArgumentException();
            priv = handle;
            ref = owner;
        }

        public edt_layer_index clone(){
            edt_layer_index ret = new edt_layer_index(this,Clone(priv));
            ret.ref =null;
            return ret;
        }
        protected void finalize(){
            if(ref == null && 0!= priv) Destruct(priv);
            priv = 0;
            ref = null;
        }

        public long Priv(){ return priv; }
        public Object Ref(){ return ref; }

        private static native long Construct();
        private static native long Clone(long handle);
        private static native void Destruct(long handle);
    }



    /**
     * Wraps a native structure with an edt_hd header view and an int state. Its fields are
     * declared after the methods that use them, which does not change behavior in Java.
     */
    public static class edt_module {
        // edt_hd //

        private static native long _hdTCURTS(long src);
        private static native void _hdTCURTS(long dst, long objHandle);
        /**
         * View of the header, owned by this module.
         */
        public edt_hd hd() { return new edt_hd(this, _hdTCURTS(priv)); }
        /**
         * Skips a header owned by this module; any other header is copied by address.
         */
        public void hd(edt_hd val) { if (val.Ref() == this) return; _hdTCURTS(priv, val.Priv()); }

        // int32_t //

        private static native int _state(long src);
        private static native void _state(long dst, int val);
        public int state() { return _state(priv); }
        public void state(int val) { _state(priv, val); }

        /**
         * Native address used by every accessor above.
         */
        private long priv;
        private Object ref;

        public edt_module() { priv = Construct(); }
        /**
         * Adopts r without cloning.
         */
        public edt_module(long r) { if (r == 0) throw new IllegalArgumentException(); priv = r; ref = null; }
        public edt_module(Object obj, long r) { if ((0L == r) || (obj == null)) throw new IllegalArgumentException(); priv = r; ref = obj; }
        @Override public edt_module clone() { edt_module _ret = new edt_module(this, Clone(priv)); _ret.ref = null; return _ret; }
        @Override protected void finalize() { if ((ref == null) && (0 != priv)) Destruct(priv); priv = 0; ref = null; }
        public long Priv() { return priv; }
        public Object Ref() { return ref; }
        private static native long Construct();
        private static native long Clone(long r);
        private static native void Destruct(long r);
    }

    /**
     * Wraps a native structure with an lPoint o_xy and a double scale. emap_coord embeds two of
     * these as map2dev and dev2map.
     */
    public static class emap_coor {
        // lPoint //

        private static native long _o_xyTCURTS(long src);
        private static native void _o_xyTCURTS(long dst, long objHandle);
        /**
         * View of o_xy owned by this struct; the setter skips a point owned by this struct.
         */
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
        /**
         * Adopts r without cloning.
         */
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

    /**
     * Native coordinate-transform state. The *0 methods move x and y through one-element int
     * arrays and write the results with Java-side setters. The plain-named methods give native
     * code the address of the output lPoint. The fastlp2wp variants convert many points at once
     * between raw addresses, Arrays and Java int arrays. The class also exposes its rectangles,
     * points and state fields.
     */
    public static class emap_coord {
        /**
         * Each of these natives writes its results into xo[0] and yo[0].
         */
        private static native void _lp2dp(long priv, int x, int y, int[] xo, int[] yo);
        private static native void _dp2lp(long priv, int x, int y, int[] xo, int[] yo);
        private static native void _lp2wp(long priv, int x, int y, int[] xo, int[] yo);
        private static native void _wp2lp(long priv, int x, int y, int[] xo, int[] yo);
        private static native void _wp2dp(long priv, int x, int y, int[] xo, int[] yo);
        private static native void _dp2wp(long priv, int x, int y, int[] xo, int[] yo);
        /**
         * The Java-array form; the caller's int arrays are passed directly.
         */
        private static native void _fastlp2wp(long priv, int[] src, int src_cnt, int[] dst);

        /**
         * out must be a live lPoint with a non-zero address. The results are written through out.x
         * and out.y, which are two more native calls.
         */
        public void lp2dp0(int x, int y, lPoint out) { if ((out == null) || (out.Priv() == 0L)) throw new IllegalArgumentException(); int xo[] = new int[1]; int yo[] = new int[1]; _lp2dp(priv, x, y, xo, yo); out.x(xo[0]); out.y(yo[0]);}
        public void dp2lp0(int x, int y, lPoint out) { if ((out == null) || (out.Priv() == 0L)) throw new IllegalArgumentException(); int xo[] = new int[1]; int yo[] = new int[1]; _dp2lp(priv, x, y, xo, yo); out.x(xo[0]); out.y(yo[0]);}
        public void lp2wp0(int x, int y, lPoint out) { if ((out == null) || (out.Priv() == 0L)) throw new IllegalArgumentException(); int xo[] = new int[1]; int yo[] = new int[1]; _lp2wp(priv, x, y, xo, yo); out.x(xo[0]); out.y(yo[0]);}
        public void wp2lp0(int x, int y, lPoint out) { if ((out == null) || (out.Priv() == 0L)) throw new IllegalArgumentException(); int xo[] = new int[1]; int yo[] = new int[1]; _wp2lp(priv, x, y, xo, yo); out.x(xo[0]); out.y(yo[0]);}
        public void wp2dp0(int x, int y, lPoint out) { if ((out == null) || (out.Priv() == 0L)) throw new IllegalArgumentException(); int xo[] = new int[1]; int yo[] = new int[1]; _wp2dp(priv, x, y, xo, yo); out.x(xo[0]); out.y(yo[0]);}
        public void dp2wp0(int x, int y, lPoint out) { if ((out == null) || (out.Priv() == 0L)) throw new IllegalArgumentException(); int xo[] = new int[1]; int yo[] = new int[1]; _dp2wp(priv, x, y, xo, yo); out.x(xo[0]); out.y(yo[0]);}
        /**
         * Only checks that dst holds x and y for src_cnt points; src is not checked here and is
         * handed to native code as it is.
         */
        public void fastlp2wp0(int[] src, int src_cnt, int[] dst) { if ((dst == null) || (dst.length < src_cnt * 2)) throw new IllegalArgumentException(); _fastlp2wp(priv, src, src_cnt, dst); }

        /**
         * Allocates a new owned lPoint for the result on every call; it is freed when that point
         * is finalized.
         */
        public lPoint lp2dp0(int x, int y) { lPoint pt = new lPoint(); lp2dp0(x, y, pt); return pt; }
        public lPoint dp2lp0(int x, int y) { lPoint pt = new lPoint(); dp2lp0(x, y, pt); return pt; }
        public lPoint lp2wp0(int x, int y) { lPoint pt = new lPoint(); lp2wp0(x, y, pt); return pt; }
        public lPoint wp2lp0(int x, int y) { lPoint pt = new lPoint(); wp2lp0(x, y, pt); return pt; }
        public lPoint wp2dp0(int x, int y) { lPoint pt = new lPoint(); wp2dp0(x, y, pt); return pt; }
        public lPoint dp2wp0(int x, int y) { lPoint pt = new lPoint(); dp2wp0(x, y, pt); return pt; }
        /**
         * Sizes the result as two ints per point, so src_cnt of 10 gives a 20-int array, as the
         * three-argument overload requires.
         */
        public int[] fastlp2wp0(int[] src, int src_cnt) { int[] dst = new int[src_cnt * 2]; fastlp2wp0(src, src_cnt, dst); return dst; }

        /**
         * Variant for IEBase.lPoint_t. The results are assigned to its public x and y fields, so
         * the output uses no native memory.
         */
        public void lp2dp0(int x, int y, IEBase.lPoint_t out) { if ((out == null) || (out == null)) throw new IllegalArgumentException(); int xo[] = new int[1]; int yo[] = new int[1]; _lp2dp(priv, x, y, xo, yo); out.x = xo[0]; out.y = yo[0];}
        public void dp2lp0(int x, int y, IEBase.lPoint_t out) { if ((out == null) || (out == null)) throw new IllegalArgumentException(); int xo[] = new int[1]; int yo[] = new int[1]; _dp2lp(priv, x, y, xo, yo); out.x = xo[0]; out.y = yo[0];}
        public void lp2wp0(int x, int y, IEBase.lPoint_t out) { if ((out == null) || (out == null)) throw new IllegalArgumentException(); int xo[] = new int[1]; int yo[] = new int[1]; _lp2wp(priv, x, y, xo, yo); out.x = xo[0]; out.y = yo[0];}
        public void wp2lp0(int x, int y, IEBase.lPoint_t out) { if ((out == null) || (out == null)) throw new IllegalArgumentException(); int xo[] = new int[1]; int yo[] = new int[1]; _wp2lp(priv, x, y, xo, yo); out.x = xo[0]; out.y = yo[0];}
        public void wp2dp0(int x, int y, IEBase.lPoint_t out) { if ((out == null) || (out == null)) throw new IllegalArgumentException(); int xo[] = new int[1]; int yo[] = new int[1]; _wp2dp(priv, x, y, xo, yo); out.x = xo[0]; out.y = yo[0];}
        public void dp2wp0(int x, int y, IEBase.lPoint_t out) { if ((out == null) || (out == null)) throw new IllegalArgumentException(); int xo[] = new int[1]; int yo[] = new int[1]; _dp2wp(priv, x, y, xo, yo); out.x = xo[0]; out.y = yo[0];}

        /**
         * Native address of the transform state.
         */
        private long priv;
        private Object ref;

        /**
         * These forms take the output struct's address, and native code writes to it directly.
         */
        private static native void _lp2dp(long priv, int x, int y, long out);
        private static native void _dp2lp(long priv, int x, int y, long out);
        private static native void _lp2wp(long priv, int x, int y, long out);
        private static native void _wp2lp(long priv, int x, int y, long out);
        private static native void _wp2dp(long priv, int x, int y, long out);
        private static native void _dp2wp(long priv, int x, int y, long out);
        /**
         * Overloads of _fastlp2wp: into a Java int array, between two element-storage addresses
         * with a count, and between two Array handles.
         */
        private static native void _fastlp2wp(long priv, long in, int in_cnt, int[] out); // to JAVA
        private static native void _fastlp2wp(long priv, long in, int in_cnt, long out);
        private static native void _fastlp2wp(long priv, long in, long out);

        /**
         * Only out's address is checked here. A null out throws NullPointerException when Priv()
         * is called.
         */
        public void lp2dp(int x, int y, lPoint out) { if (out.Priv() == 0) throw new IllegalArgumentException(); _lp2dp(priv, x, y, out.Priv()); }
        public void dp2lp(int x, int y, lPoint out) { if (out.Priv() == 0) throw new IllegalArgumentException(); _dp2lp(priv, x, y, out.Priv()); }
        public void lp2wp(int x, int y, lPoint out) { if (out.Priv() == 0) throw new IllegalArgumentException(); _lp2wp(priv, x, y, out.Priv()); }
        public void wp2lp(int x, int y, lPoint out) { if (out.Priv() == 0) throw new IllegalArgumentException(); _wp2lp(priv, x, y, out.Priv()); }
        public void wp2dp(int x, int y, lPoint out) { if (out.Priv() == 0) throw new IllegalArgumentException(); _wp2dp(priv, x, y, out.Priv()); }
        public void dp2wp(int x, int y, lPoint out) { if (out.Priv() == 0) throw new IllegalArgumentException(); _dp2wp(priv, x, y, out.Priv()); }
        /**
         * Uses d_array.Size() as the count, not Used(), and passes both arrays' GetArrayPtr
         * addresses. With a 100-element destination, 100 points are read from s_array regardless
         * of its in-use count.
         */
        public void fastlp2wp_without_used_check(Array<lPoint> s_array, Array<lPoint> d_array) { _fastlp2wp(priv, s_array.GetArrayPtr(), d_array.Size(), d_array.GetArrayPtr()); }
        
        /**
         * Passes only the two Array handles; no count is given from the Java side.
         */
        public void fastlp2wp(Array<lPoint> s_array, Array<lPoint> d_array) { _fastlp2wp(priv, s_array.Priv(), d_array.Priv()); }
        /**
         * Reads src_cnt points from the raw native pointer src and writes them into the Java array
         * dst, as x,y pairs.
         */
        public void fastlp2wp(long src, int src_cnt, int[] dst) { if ((dst == null) || (dst.length < src_cnt * 2)) throw new IllegalArgumentException(); _fastlp2wp(priv, src, src_cnt, dst); } // to java
        /**
         * Uses the Array's full Size() as the count and its element-storage address as the source,
         * so dst needs 2 × Size() ints.
         */
        public void fastlp2wp(Array<lPoint> pts_array, int[] dst) { fastlp2wp(pts_array.GetArrayPtr(), pts_array.Size(), dst); }
        /**
         * Lets the caller pass a count below Size(), such as Used(); dst must then hold twice that
         * count.
         */
        public void fastlp2wp(Array<lPoint> pts_array, int pts_array_sz, int[] dst) { fastlp2wp(pts_array.GetArrayPtr(), pts_array_sz, dst); }

        /**
         * Each of these allocates a new owned lPoint and fills it by address.
         */
        public lPoint lp2dp(int x, int y) { lPoint pt = new lPoint(); lp2dp(x, y, pt); return pt; }
        public lPoint dp2lp(int x, int y) { lPoint pt = new lPoint(); dp2lp(x, y, pt); return pt; }
        public lPoint lp2wp(int x, int y) { lPoint pt = new lPoint(); lp2wp(x, y, pt); return pt; }
        public lPoint wp2lp(int x, int y) { lPoint pt = new lPoint(); wp2lp(x, y, pt); return pt; }
        public lPoint wp2dp(int x, int y) { lPoint pt = new lPoint(); wp2dp(x, y, pt); return pt; }
        public lPoint dp2wp(int x, int y) { lPoint pt = new lPoint(); dp2wp(x, y, pt); return pt; }

        /**
         * Address-to-address forms: native code reads from in and writes to out.
         */
        private static native void _lp2dp(long priv, long in, long out);
        private static native void _dp2lp(long priv, long in, long out);
        private static native void _lp2wp(long priv, long in, long out);
        private static native void _wp2lp(long priv, long in, long out);
        private static native void _wp2dp(long priv, long in, long out);
        private static native void _dp2wp(long priv, long in, long out);

        /**
         * Both points are passed by address; neither is checked for null or zero here.
         */
        public void lp2dp(lPoint in, lPoint out) { _lp2dp(priv, in.Priv(), out.Priv()); }
        public void dp2lp(lPoint in, lPoint out) { _dp2lp(priv, in.Priv(), out.Priv()); }
        public void lp2wp(lPoint in, lPoint out) { _lp2wp(priv, in.Priv(), out.Priv()); }
        public void wp2lp(lPoint in, lPoint out) { _wp2lp(priv, in.Priv(), out.Priv()); }
        public void wp2dp(lPoint in, lPoint out) { _wp2dp(priv, in.Priv(), out.Priv()); }
        public void dp2wp(lPoint in, lPoint out) { _dp2wp(priv, in.Priv(), out.Priv()); }

        /**
         * Convenience forms that return a new owned lPoint for the result.
         */
        public lPoint lp2dp(lPoint in) { lPoint pt = new lPoint(); lp2dp(in, pt); return pt; }
        public lPoint dp2lp(lPoint in) { lPoint pt = new lPoint(); dp2lp(in, pt); return pt; }
        public lPoint lp2wp(lPoint in) { lPoint pt = new lPoint(); lp2wp(in, pt); return pt; }
        public lPoint wp2lp(lPoint in) { lPoint pt = new lPoint(); wp2lp(in, pt); return pt; }

        /**
         * Sizes the output by s_array.Used(). With 12 points in use out of 64, it allocates a
         * 12-element destination Array and converts 12 points between the two element-storage
         * addresses.
         */
        public Array<lPoint> fastlp2wp(Array<lPoint> s_array) { int used = s_array.Used(); Array<lPoint> d_array = new Array<lPoint>(lPoint.class, used); _fastlp2wp(priv, s_array.GetArrayPtr(), used, d_array.GetArrayPtr()); return d_array; }

        private static native long _map2devTCURTS(long src);
        private static native void _map2devTCURTS(long dst, long objHandle);
        /**
         * View of the map2dev block, owned by this object.
         */
        public emap_coor map2dev() { return new emap_coor(this, _map2devTCURTS(priv)); }
        /**
         * Skips only when val is this object's map2dev field by address; a view of dev2map is
         * copied across.
         */
        public void map2dev(emap_coor val) { if (val.Priv() == _map2devTCURTS(priv)) return; _map2devTCURTS(priv, val.Priv()); }

        private static native long _dev2mapTCURTS(long src);
        private static native void _dev2mapTCURTS(long dst, long objHandle);
        public emap_coor dev2map() { return new emap_coor(this, _dev2mapTCURTS(priv)); }
        public void dev2map(emap_coor val) { if (val.Priv() == _dev2mapTCURTS(priv)) return; _dev2mapTCURTS(priv, val.Priv()); }

        private static native long _win_rcTCURTS(long src);
        private static native void _win_rcTCURTS(long dst, long objHandle);
        public lRect win_rc() { return new lRect(this, _win_rcTCURTS(priv)); }
        /**
         * The same address rule applies to win_rc, map_rc, center, oxy, disp_rc and vdisp_rc.
         */
        public void win_rc(lRect val) { if (val.Priv() == _win_rcTCURTS(priv)) return; _win_rcTCURTS(priv, val.Priv()); }

        private static native long _map_rcTCURTS(long src);
        private static native void _map_rcTCURTS(long dst, long objHandle);
        public lRect map_rc() { return new lRect(this, _map_rcTCURTS(priv)); }
        public void map_rc(lRect val) { if (val.Priv() == _map_rcTCURTS(priv)) return; _map_rcTCURTS(priv, val.Priv()); }

        private static native long _centerTCURTS(long src);
        private static native void _centerTCURTS(long dst, long objHandle);
        public lPoint center() { return new lPoint(this, _centerTCURTS(priv)); }
        public void center(lPoint val) { if (val.Priv() == _centerTCURTS(priv)) return; _centerTCURTS(priv, val.Priv()); }

        private static native long _oxyTCURTS(long src);
        private static native void _oxyTCURTS(long dst, long objHandle);
        public lPoint oxy() { return new lPoint(this, _oxyTCURTS(priv)); }
        public void oxy(lPoint val) { if (val.Priv() == _oxyTCURTS(priv)) return; _oxyTCURTS(priv, val.Priv()); }

        private static native long _disp_rcTCURTS(long src);
        private static native void _disp_rcTCURTS(long dst, long objHandle);
        public lRect disp_rc() { return new lRect(this, _disp_rcTCURTS(priv)); }
        public void disp_rc(lRect val) { if (val.Priv() == _disp_rcTCURTS(priv)) return; _disp_rcTCURTS(priv, val.Priv()); }

        private static native long _vdisp_rcTCURTS(long src);
        private static native void _vdisp_rcTCURTS(long dst, long objHandle);
        public lRect vdisp_rc() { return new lRect(this, _vdisp_rcTCURTS(priv)); }
        public void vdisp_rc(lRect val) { if (val.Priv() == _vdisp_rcTCURTS(priv)) return; _vdisp_rcTCURTS(priv, val.Priv()); }

        /**
         * state and rev are plain native ints.
         */
        private static native int _state(long src);
        private static native void _state(long dst, int val);
        public int state() { return _state(priv); }
        public void state(int val) { _state(priv, val); }

        /**
         * Plain native int getter and setter.
         */
        private static native int _rev(long src);
        private static native void _rev(long dst, int val);
        public int rev() { return _rev(priv); }
        public void rev(int val) { _rev(priv, val); }

        public emap_coord() { priv = Construct(); }
        /**
         * Adopts r without cloning.
         */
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

    /**
     * Wraps a native point of three float fields.
     */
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
        /**
         * Adopts r without cloning; this wrapper frees it.
         */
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

    /**
     * Wraps a native point of two float fields. Its (long) constructor clones.
     */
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
         * Clones r, so the caller keeps r and this wrapper owns only the copy.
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






	/**
	 * Wraps a native rectangle of four float fields; the Java side enforces no ordering between
	 * min and max.
	 */
	public static class f32Rect
	{
		/// <summary>
		/// 构造的指本地指针
		/// </summary>
		private long priv; 
		
		/// <summary>
		/// 引用的宿主对象
		/// </summary>
		private Object ref;
		
		
		//c++: float xmin;
		//xmin

		/**
		\return get field xmin
		*/
		private static native float _xmin(long priv);
		/**
		\set field xmin
		*/
		private static native void _xmin(long priv, float val);
	
		/**
		\return get field xmin
		*/
		public float xmin()
		{
			return _xmin(priv);
		}
	
		/**
		\set field xmin
		*/
		public void xmin(float val)
		{
			_xmin(priv, val);
		}
		//c++: float ymin;
		//ymin

		/**
		\return get field ymin
		*/
		private static native float _ymin(long priv);
		/**
		\set field ymin
		*/
		private static native void _ymin(long priv, float val);
	
		/**
		\return get field ymin
		*/
		public float ymin()
		{
			return _ymin(priv);
		}
	
		/**
		\set field ymin
		*/
		public void ymin(float val)
		{
			_ymin(priv, val);
		}
		//c++: float xmax;
		//xmax

		/**
		\return get field xmax
		*/
		private static native float _xmax(long priv);
		/**
		\set field xmax
		*/
		private static native void _xmax(long priv, float val);
	
		/**
		\return get field xmax
		*/
		public float xmax()
		{
			return _xmax(priv);
		}
	
		/**
		\set field xmax
		*/
		public void xmax(float val)
		{
			_xmax(priv, val);
		}
		//c++: float ymax;
		//ymax

		/**
		\return get field ymax
		*/
		private static native float _ymax(long priv);
		/**
		\set field ymax
		*/
		private static native void _ymax(long priv, float val);
	
		/**
		\return get field ymax
		*/
		public float ymax()
		{
			return _ymax(priv);
		}
	
		/**
		\set field ymax
		*/
		public void ymax(float val)
		{
			_ymax(priv, val);
		}
	
		/**
		构造函数
		*/
		public f32Rect() 
		{
			priv = Construct();
		}
		/**
		构造函数
		*/
		private static native long Construct();
		
		/**
		按给定C++指针构造
		@ pval 原始指针
		*/
		public f32Rect(long pval)
		{
			if (pval == 0)
				throw new IllegalArgumentException();
			// Clones pval, so the caller keeps its pointer and this wrapper frees only the copy.
			priv = Clone(pval);
			ref = null;
		}
		/**
		通过C++层面拷贝构造
		*/
		private static native long Clone(long ptr);
		/**
		按给定C++指针构造
		@ pval 原始指针
		@r 原始对象，确保引用期间的生命周期
		*/
		public f32Rect(Object r, long pval)
		{
			if (0==pval || r==null)
				throw new IllegalArgumentException();
			// Borrowing form; never freed by this wrapper.
			priv = pval;
			ref = r;
		}
		/**
		克隆函数
		*/
		public f32Rect clone(){
			// Owning copy, with ref cleared.
			f32Rect ret = new f32Rect(this, Clone(priv));
			ret.ref = null;
			return ret;
		}
		
		/**
		自由回收
		*/
		protected void finalize()
		{
			// Frees only owned, non-zero memory.
			if (ref == null && 0 != priv)
				Destruct(priv);
			priv = 0;
			ref = null;
		}
		
		/**
		释放C++内存空间
		*/
		private static native void Destruct(long p);

		/**
		访问本地指针
		*/
		public long Priv() {
			return priv; 
		}
		/**
		引用原生对象
		*/
		public Object Ref() {
			return ref;
		}
	};
	
	/**
	 * Wraps a native point of three double fields. ToolDataChanged.points and l4Point.toFPoint
	 * return these.
	 */
	public static class f643Point
	{
		/// <summary>
		/// 构造的指本地指针
		/// </summary>
		private long priv; 
		
		/// <summary>
		/// 引用的宿主对象
		/// </summary>
		private Object ref;
		
		
		//c++: double x;
		//x

		/**
		\return get field x
		*/
		private static native double _x(long priv);
		/**
		\set field x
		*/
		private static native void _x(long priv, double val);
	
		/**
		\return get field x
		*/
		public double x()
		{
			return _x(priv);
		}
	
		/**
		\set field x
		*/
		public void x(double val)
		{
			_x(priv, val);
		}
		//c++: double y;
		//y

		/**
		\return get field y
		*/
		private static native double _y(long priv);
		/**
		\set field y
		*/
		private static native void _y(long priv, double val);
	
		/**
		\return get field y
		*/
		public double y()
		{
			return _y(priv);
		}
	
		/**
		\set field y
		*/
		public void y(double val)
		{
			_y(priv, val);
		}
		//c++: double z;
		//z

		/**
		\return get field z
		*/
		private static native double _z(long priv);
		/**
		\set field z
		*/
		private static native void _z(long priv, double val);
	
		/**
		\return get field z
		*/
		public double z()
		{
			return _z(priv);
		}
	
		/**
		\set field z
		*/
		public void z(double val)
		{
			_z(priv, val);
		}
	
		/**
		构造函数
		*/
		public f643Point() 
		{
			priv = Construct();
		}
		/**
		构造函数
		*/
		private static native long Construct();
		
		/**
		按给定C++指针构造
		@ pval 原始指针
		*/
		public f643Point(long pval)
		{
			if (pval == 0)
				throw new IllegalArgumentException();
			// Adopts pval without cloning, unlike f64Point, so this wrapper's finalizer destroys
			// it.
			priv = pval;
			ref = null;
		}
		/**
		通过C++层面拷贝构造
		*/
		private static native long Clone(long ptr);
		/**
		按给定C++指针构造
		@ pval 原始指针
		@r 原始对象，确保引用期间的生命周期
		*/
		public f643Point(Object r, long pval)
		{
			if (0==pval || r==null)
				throw new IllegalArgumentException();
			priv = pval;
			ref = r;
		}
		/**
		克隆函数
		*/
		public f643Point clone(){
			// Owning copy through Clone.
			f643Point ret = new f643Point(this, Clone(priv));
			ret.ref = null;
			return ret;
		}
		
		/**
		自由回收
		*/
		protected void finalize()
		{
			if (ref == null && 0 != priv)
				Destruct(priv);
			priv = 0;
			ref = null;
		}
		
		/**
		释放C++内存空间
		*/
		private static native void Destruct(long p);

		/**
		访问本地指针
		*/
		public long Priv() {
			return priv; 
		}
		/**
		引用原生对象
		*/
		public Object Ref() {
			return ref;
		}
	};
	
	/**
	 * Wraps a native point of two double fields. It is used as an embedded field view in many
	 * structures and as the element type of the track point Arrays.
	 */
	public static class f64Point
	{
		/// <summary>
		/// 构造的指本地指针
		/// </summary>
		private long priv; 
		
		/// <summary>
		/// 引用的宿主对象
		/// </summary>
		private Object ref;
		
		
		//c++: double x;
		//x

		/**
		\return get field x
		*/
		private static native double _x(long priv);
		/**
		\set field x
		*/
		private static native void _x(long priv, double val);
	
		/**
		\return get field x
		*/
		public double x()
		{
			return _x(priv);
		}
	
		/**
		\set field x
		*/
		public void x(double val)
		{
			_x(priv, val);
		}
		//c++: double y;
		//y

		/**
		\return get field y
		*/
		private static native double _y(long priv);
		/**
		\set field y
		*/
		private static native void _y(long priv, double val);
	
		/**
		\return get field y
		*/
		public double y()
		{
			return _y(priv);
		}
	
		/**
		\set field y
		*/
		public void y(double val)
		{
			_y(priv, val);
		}
	
		/**
		构造函数
		*/
		public f64Point() 
		{
			priv = Construct();
		}
		/**
		构造函数
		*/
		private static native long Construct();
		
		/**
		按给定C++指针构造
		@ pval 原始指针
		*/
		public f64Point(long pval)
		{
			if (pval == 0)
				throw new IllegalArgumentException();
			// Clones pval and owns the copy.
			priv = Clone(pval);
			ref = null;
		}
		/**
		通过C++层面拷贝构造
		*/
		private static native long Clone(long ptr);
		/**
		按给定C++指针构造
		@ pval 原始指针
		@r 原始对象，确保引用期间的生命周期
		*/
		public f64Point(Object r, long pval)
		{
			if (0==pval || r==null)
				throw new IllegalArgumentException();
			// Borrowing form; Array.GetArray builds its f64Point elements this way.
			priv = pval;
			ref = r;
		}
		/**
		克隆函数
		*/
		public f64Point clone(){
			// Owning copy, with ref cleared.
			f64Point ret = new f64Point(this, Clone(priv));
			ret.ref = null;
			return ret;
		}
		
		/**
		自由回收
		*/
		protected void finalize()
		{
			if (ref == null && 0 != priv)
				Destruct(priv);
			priv = 0;
			ref = null;
		}
		
		/**
		释放C++内存空间
		*/
		private static native void Destruct(long p);

		/**
		访问本地指针
		*/
		public long Priv() {
			return priv; 
		}
		/**
		引用原生对象
		*/
		public Object Ref() {
			return ref;
		}
	};
	
	/**
	 * Wraps a native rectangle of four double fields with no Java-side ordering check.
	 */
	public static class f64Rect
	{
		/// <summary>
		/// 构造的指本地指针
		/// </summary>
		private long priv; 
		
		/// <summary>
		/// 引用的宿主对象
		/// </summary>
		private Object ref;
		
		
		//c++: double xmin;
		//xmin

		/**
		\return get field xmin
		*/
		private static native double _xmin(long priv);
		/**
		\set field xmin
		*/
		private static native void _xmin(long priv, double val);
	
		/**
		\return get field xmin
		*/
		public double xmin()
		{
			return _xmin(priv);
		}
	
		/**
		\set field xmin
		*/
		public void xmin(double val)
		{
			_xmin(priv, val);
		}
		//c++: double ymin;
		//ymin

		/**
		\return get field ymin
		*/
		private static native double _ymin(long priv);
		/**
		\set field ymin
		*/
		private static native void _ymin(long priv, double val);
	
		/**
		\return get field ymin
		*/
		public double ymin()
		{
			return _ymin(priv);
		}
	
		/**
		\set field ymin
		*/
		public void ymin(double val)
		{
			_ymin(priv, val);
		}
		//c++: double xmax;
		//xmax

		/**
		\return get field xmax
		*/
		private static native double _xmax(long priv);
		/**
		\set field xmax
		*/
		private static native void _xmax(long priv, double val);
	
		/**
		\return get field xmax
		*/
		public double xmax()
		{
			return _xmax(priv);
		}
	
		/**
		\set field xmax
		*/
		public void xmax(double val)
		{
			_xmax(priv, val);
		}
		//c++: double ymax;
		//ymax

		/**
		\return get field ymax
		*/
		private static native double _ymax(long priv);
		/**
		\set field ymax
		*/
		private static native void _ymax(long priv, double val);
	
		/**
		\return get field ymax
		*/
		public double ymax()
		{
			return _ymax(priv);
		}
	
		/**
		\set field ymax
		*/
		public void ymax(double val)
		{
			_ymax(priv, val);
		}
	
		/**
		构造函数
		*/
		public f64Rect() 
		{
			priv = Construct();
		}
		/**
		构造函数
		*/
		private static native long Construct();
		
		/**
		按给定C++指针构造
		@ pval 原始指针
		*/
		public f64Rect(long pval)
		{
			if (pval == 0)
				throw new IllegalArgumentException();
			// Clones pval and owns the copy.
			priv = Clone(pval);
			ref = null;
		}
		/**
		通过C++层面拷贝构造
		*/
		private static native long Clone(long ptr);
		/**
		按给定C++指针构造
		@ pval 原始指针
		@r 原始对象，确保引用期间的生命周期
		*/
		public f64Rect(Object r, long pval)
		{
			if (0==pval || r==null)
				throw new IllegalArgumentException();
			priv = pval;
			ref = r;
		}
		/**
		克隆函数
		*/
		public f64Rect clone(){
			f64Rect ret = new f64Rect(this, Clone(priv));
			ret.ref = null;
			return ret;
		}
		
		/**
		自由回收
		*/
		protected void finalize()
		{
			if (ref == null && 0 != priv)
				Destruct(priv);
			priv = 0;
			ref = null;
		}
		
		/**
		释放C++内存空间
		*/
		private static native void Destruct(long p);

		/**
		访问本地指针
		*/
		public long Priv() {
			return priv; 
		}
		/**
		引用原生对象
		*/
		public Object Ref() {
			return ref;
		}
	};
	
	/**
	 * Wraps a native point of three int fields.
	 */
	public static class l3Point
	{
		/// <summary>
		/// 构造的指本地指针
		/// </summary>
		private long priv; 
		
		/// <summary>
		/// 引用的宿主对象
		/// </summary>
		private Object ref;
		
		
		//c++: int x;
		//x

		/**
		\return get field x
		*/
		private static native int _x(long priv);
		/**
		\set field x
		*/
		private static native void _x(long priv, int val);
	
		/**
		\return get field x
		*/
		public int x()
		{
			return _x(priv);
		}
	
		/**
		\set field x
		*/
		public void x(int val)
		{
			_x(priv, val);
		}
		//c++: int y;
		//y

		/**
		\return get field y
		*/
		private static native int _y(long priv);
		/**
		\set field y
		*/
		private static native void _y(long priv, int val);
	
		/**
		\return get field y
		*/
		public int y()
		{
			return _y(priv);
		}
	
		/**
		\set field y
		*/
		public void y(int val)
		{
			_y(priv, val);
		}
		//c++: int z;
		//z

		/**
		\return get field z
		*/
		private static native int _z(long priv);
		/**
		\set field z
		*/
		private static native void _z(long priv, int val);
	
		/**
		\return get field z
		*/
		public int z()
		{
			return _z(priv);
		}
	
		/**
		\set field z
		*/
		public void z(int val)
		{
			_z(priv, val);
		}
	
		/**
		构造函数
		*/
		public l3Point() 
		{
			priv = Construct();
		}
		/**
		构造函数
		*/
		private static native long Construct();
		
		/**
		按给定C++指针构造
		@ pval 原始指针
		*/
		public l3Point(long pval)
		{
			if (pval == 0)
				throw new IllegalArgumentException();
			// Adopts pval without cloning.
			priv = pval;
			ref = null;
		}
		/**
		通过C++层面拷贝构造
		*/
		private static native long Clone(long ptr);
		/**
		按给定C++指针构造
		@ pval 原始指针
		@r 原始对象，确保引用期间的生命周期
		*/
		public l3Point(Object r, long pval)
		{
			if (0==pval || r==null)
				throw new IllegalArgumentException();
			priv = pval;
			ref = r;
		}
		/**
		克隆函数
		*/
		public l3Point clone(){
			l3Point ret = new l3Point(this, Clone(priv));
			ret.ref = null;
			return ret;
		}
		
		/**
		自由回收
		*/
		protected void finalize()
		{
			if (ref == null && 0 != priv)
				Destruct(priv);
			priv = 0;
			ref = null;
		}
		
		/**
		释放C++内存空间
		*/
		private static native void Destruct(long p);

		/**
		访问本地指针
		*/
		public long Priv() {
			return priv; 
		}
		/**
		引用原生对象
		*/
		public Object Ref() {
			return ref;
		}
	};
	
	/**
	 * Wraps a native point of four int fields x, y, z and p, with conversions to and from
	 * f643Point through static native helpers. p is passed to, and returned from, those helpers.
	 */
	public static class l4Point
	{
		/// <summary>
		/// 构造的指本地指针
		/// </summary>
		private long priv; 
		
		/// <summary>
		/// 引用的宿主对象
		/// </summary>
		private Object ref;
		
		
		//c++: int x;
		//x

		/**
		\return get field x
		*/
		private static native int _x(long priv);
		/**
		\set field x
		*/
		private static native void _x(long priv, int val);
	
		/**
		\return get field x
		*/
		public int x()
		{
			return _x(priv);
		}
	
		/**
		\set field x
		*/
		public void x(int val)
		{
			_x(priv, val);
		}
		//c++: int y;
		//y

		/**
		\return get field y
		*/
		private static native int _y(long priv);
		/**
		\set field y
		*/
		private static native void _y(long priv, int val);
	
		/**
		\return get field y
		*/
		public int y()
		{
			return _y(priv);
		}
	
		/**
		\set field y
		*/
		public void y(int val)
		{
			_y(priv, val);
		}
		//c++: int z;
		//z

		/**
		\return get field z
		*/
		private static native int _z(long priv);
		/**
		\set field z
		*/
		private static native void _z(long priv, int val);
	
		/**
		\return get field z
		*/
		public int z()
		{
			return _z(priv);
		}
	
		/**
		\set field z
		*/
		public void z(int val)
		{
			_z(priv, val);
		}
		//c++: int p;
		//p

		/**
		\return get field p
		*/
		private static native int _p(long priv);
		/**
		\set field p
		*/
		private static native void _p(long priv, int val);
	
		/**
		\return get field p
		*/
		public int p()
		{
			return _p(priv);
		}
	
		/**
		\set field p
		*/
		public void p(int val)
		{
			_p(priv, val);
		}
	
		/**
		构造函数
		*/
		public l4Point() 
		{
			priv = Construct();
		}
		/**
		构造函数
		*/
		private static native long Construct();
		
		/**
		按给定C++指针构造
		@ pval 原始指针
		*/
		public l4Point(long pval)
		{
			if (pval == 0)
				throw new IllegalArgumentException();
			// Adopts pval without cloning; this wrapper frees it.
			priv = pval;
			ref = null;
		}
		/**
		通过C++层面拷贝构造
		*/
		private static native long Clone(long ptr);
		/**
		按给定C++指针构造
		@ pval 原始指针
		@r 原始对象，确保引用期间的生命周期
		*/
		public l4Point(Object r, long pval)
		{
			if (0==pval || r==null)
				throw new IllegalArgumentException();
			priv = pval;
			ref = r;
		}
		/**
		克隆函数
		*/
		public l4Point clone(){
			l4Point ret = new l4Point(this, Clone(priv));
			ret.ref = null;
			return ret;
		}
		
		/**
		自由回收
		*/
		protected void finalize()
		{
			if (ref == null && 0 != priv)
				Destruct(priv);
			priv = 0;
			ref = null;
		}
		
		/**
		释放C++内存空间
		*/
		private static native void Destruct(long p);

		/**
		访问本地指针
		*/
		public long Priv() {
			return priv; 
		}
		/**
		引用原生对象
		*/
		public Object Ref() {
			return ref;
		}

		/**
		 * Static native that takes precision, an lPoint address, p and an f64Point address;
		 * toFPoint ignores its int result.
		 */
		private static native int _ed2_convert_point_ltof64(int precision,long src, int pvalue,long dst);

		//坐标转换：单点(long->double)，z值按zprecision缩放
		public f643Point toFPoint (int precision,int zprecision)
		{
			// Copies x and y into a temporary owned lPoint, because the native conversion works on
			// an lPoint address.
			lPoint pt=new lPoint();
			pt.x(this.x());
			pt.y(this.y());
			// Output buffer for the converted x and y.
			f64Point fpt=new f64Point();
			// Native code reads pt and this.p() and writes the converted coordinates into fpt.
			_ed2_convert_point_ltof64(precision,pt.Priv(),this.p(), fpt.Priv());
			// Result object, owned by the caller once returned.
			f643Point f3pt =new  f643Point();
			f3pt.x(fpt.x());
			f3pt.y(fpt.y());
			// z is scaled in double arithmetic. A z of 1500 with zprecision 1000 gives 1.5. A
			// zprecision of 0 gives an infinite or NaN z instead of an exception.
			f3pt.z((double)this.z()/zprecision);
			return f3pt;
		}

		private static native int _ed2_convert_point_f64tol_ex1(int precision,int zone,long src, long dst, int[] pval);
		//坐标转换：单点(double->long)，并取得投影带号p
		public void fromFPoint(f643Point f3pt , int zone ,int precision,int zprecision)
		{
			// Copies x and y into a temporary f64Point for the native call.
			f64Point fpt=new f64Point();
			fpt.x(f3pt.x());
			fpt.y(f3pt.y());
			// Output buffer for the converted int coordinates.
			lPoint pt=new lPoint();
			// One-element array through which native code returns the p value.
			int [] ps=new int[1];
			// Converts fpt into pt using precision and zone; the int result is ignored.
			_ed2_convert_point_f64tol_ex1(precision, zone, fpt.Priv(),pt.Priv(), ps);
			// p is taken from the native output first, then x and y are copied from pt.
			this.p(ps[0]);
			this.x(pt.x());
			this.y(pt.y());
			// z is multiplied and truncated toward zero: 1.5 with zprecision 1000 gives 1500, and
			// 2.9999 gives 2999.9 and so 2999. A product outside the int range is clamped by the
			// cast.
			this.z((int)(f3pt.z()*zprecision));
		}

		/**
		 * Static native that uses no instance data; getPvalue is an instance method only in form.
		 */
		private static native int _ed2_get_pvalue(int zone, int x,int y, int[] re_pvalue);
		//由投影带和x,y地图坐标计算投影带号
		public int getPvalue(int zone, int xvalue, int yvalue, int[] re_pvalue)
		{
			// Returns the native result as it is; re_pvalue is passed through to native code
			// unchanged.
			int p;
			p=_ed2_get_pvalue(zone
				,xvalue,yvalue, re_pvalue);
			return p;
		}
	};
	
	/**
	 * Wraps a native point of two int fields. It is the most widely used view type here, and its
	 * (long) constructor clones.
	 */
	public static class lPoint
	{
		/// <summary>
		/// 构造的指本地指针
		/// </summary>
		private long priv; 
		
		/// <summary>
		/// 引用的宿主对象
		/// </summary>
		private Object ref;
		
		
		//c++: int x;
		//x

		/**
		\return get field x
		*/
		private static native int _x(long priv);
		/**
		\set field x
		*/
		private static native void _x(long priv, int val);
	
		/**
		\return get field x
		*/
		public int x()
		{
			return _x(priv);
		}
	
		/**
		\set field x
		*/
		public void x(int val)
		{
			_x(priv, val);
		}
		//c++: int y;
		//y

		/**
		\return get field y
		*/
		private static native int _y(long priv);
		/**
		\set field y
		*/
		private static native void _y(long priv, int val);
	
		/**
		\return get field y
		*/
		public int y()
		{
			return _y(priv);
		}
	
		/**
		\set field y
		*/
		public void y(int val)
		{
			_y(priv, val);
		}
	
		/**
		构造函数
		*/
		public lPoint() 
		{
			priv = Construct();
		}
		/**
		构造函数
		*/
		private static native long Construct();
		
		/**
		按给定C++指针构造
		@ pval 原始指针
		*/
		public lPoint(long pval)
		{
			if (pval == 0)
				throw new IllegalArgumentException();
			// Clones pval and owns the copy; the caller keeps pval.
			priv = Clone(pval);
			ref = null;
		}
		/**
		通过C++层面拷贝构造
		*/
		private static native long Clone(long ptr);
		/**
		按给定C++指针构造
		@ pval 原始指针
		@r 原始对象，确保引用期间的生命周期
		*/
		public lPoint(Object r, long pval)
		{
			if (0==pval || r==null)
				throw new IllegalArgumentException();
			// Borrowing form that every getter here uses when it returns an embedded lPoint.
			priv = pval;
			ref = r;
		}
		/**
		克隆函数
		*/
		public lPoint clone(){
			// Owning copy, with ref cleared.
			lPoint ret = new lPoint(this, Clone(priv));
			ret.ref = null;
			return ret;
		}
		
		/**
		自由回收
		*/
		protected void finalize()
		{
			// Frees only owned, non-zero memory.
			if (ref == null && 0 != priv)
				Destruct(priv);
			priv = 0;
			ref = null;
		}
		
		/**
		释放C++内存空间
		*/
		private static native void Destruct(long p);

		/**
		访问本地指针
		*/
		public long Priv() {
			return priv; 
		}
		/**
		引用原生对象
		*/
		public Object Ref() {
			return ref;
		}
	};
	
	/**
	 * Wraps a native int rectangle and adds Java-side helpers that read and write the four fields
	 * through native calls.
	 */
	public static class lRect
	{
		/// <summary>
		/// 构造的指本地指针
		/// </summary>
		private long priv; 
		
		/// <summary>
		/// 引用的宿主对象
		/// </summary>
		private Object ref;
		
		
		//c++: void NormalizeRect();
		//NormalizeRect()
		//矩形正面化
		public void E_NormalizeRect()
		{
			// Swaps each pair whose min exceeds its max, in place: an xmin of 10 and an xmax of 2
			// become 2 and 10. Equal values are left alone.
			int temp;
			temp = _xmin(priv);
			if (temp > _xmax(priv))
			{
				_xmin(priv,_xmax(priv));
				_xmax(priv,temp);
			}

			// Same swap for the y pair, independent of the x pair.
			temp = _ymin(priv);
			if (temp > _ymax(priv))
			{
				_ymin(priv,_ymax(priv));
				_ymax(priv,temp);
			}
		}
		
		//c++: bool PtInRect(int,int);
		//PtInRect(x,y)
		public boolean E_PtInRect(int x, int y)
		{
			// Bounds are inclusive: with xmin 0 and xmax 10, x 10 is inside and x 11 is not. An
			// inverted rectangle, such as xmin 10 and xmax 0, returns false for every x.
			if (x < _xmin(priv) )return false;
			if (x > _xmax(priv) )return false;
			if (y < _ymin(priv) )return false;
			if (y > _ymax(priv) )return false;
			return true;
		}
		
		//c++: bool IsCovered(RECT);
		//IsCovered(prc2)
		public boolean E_IsCovered(lRect prc2)
		{
			// True when this rectangle lies within prc2, edges included. (2,2,8,8) is covered by
			// (0,0,10,10), and two equal rectangles cover each other.
			if (xmin() >= prc2.xmin() &&
				ymin() >= prc2.ymin() &&
				xmax() <= prc2.xmax() &&
				ymax() <= prc2.ymax() )
				return true;
			else
				return false;
		}
		
		//c++: bool EIntersectRect(const RECT,const RECT);
		//EIntersectRect(psrc1,psrc2)
		public boolean E_IntersectRect(lRect psrc1, lRect psrc2)  // Calculate intersection of two rectangle(1,2) and save it to this. 
		{
			// Stores the larger of the two minimums and the smaller of the two maximums in this
			// rectangle. Each field of this rectangle is read before it is written, so this may
			// also be one of the arguments.
			_xmin(priv,psrc1.xmin() > psrc2.xmin() ? psrc1.xmin() : psrc2.xmin());
			_ymin(priv,psrc1.ymin() > psrc2.ymin() ? psrc1.ymin() : psrc2.ymin());
			_xmax(priv,psrc1.xmax() < psrc2.xmax() ? psrc1.xmax() : psrc2.xmax());
			_ymax(priv,psrc1.ymax() < psrc2.ymax() ? psrc1.ymax() : psrc2.ymax());
			// (0,0,10,10) and (5,5,20,20) give (5,5,10,10) and true. (0,0,2,2) and (5,5,8,8) leave
			// (5,5,2,2) in this rectangle and return false, so callers should check the result
			// before using the rectangle.
			if (_xmin(priv) <= _xmax(priv) && _ymin(priv) <= _ymax(priv))
				return true;    // intersection is not empty
			else
			{
				return false;    // no intersection
			}
		}
		//c++: int xmin;
		//xmin

		/**
		\return get field xmin
		*/
		private static native int _xmin(long priv);
		/**
		\set field xmin
		*/
		private static native void _xmin(long priv, int val);
	
		/**
		\return get field xmin
		*/
		public int xmin()
		{
			return _xmin(priv);
		}
	
		/**
		\set field xmin
		*/
		public void xmin(int val)
		{
			_xmin(priv, val);
		}
		//c++: int ymin;
		//ymin

		/**
		\return get field ymin
		*/
		private static native int _ymin(long priv);
		/**
		\set field ymin
		*/
		private static native void _ymin(long priv, int val);
	
		/**
		\return get field ymin
		*/
		public int ymin()
		{
			return _ymin(priv);
		}
	
		/**
		\set field ymin
		*/
		public void ymin(int val)
		{
			_ymin(priv, val);
		}
		//c++: int xmax;
		//xmax

		/**
		\return get field xmax
		*/
		private static native int _xmax(long priv);
		/**
		\set field xmax
		*/
		private static native void _xmax(long priv, int val);
	
		/**
		\return get field xmax
		*/
		public int xmax()
		{
			return _xmax(priv);
		}
	
		/**
		\set field xmax
		*/
		public void xmax(int val)
		{
			_xmax(priv, val);
		}
		//c++: int ymax;
		//ymax

		/**
		\return get field ymax
		*/
		private static native int _ymax(long priv);
		/**
		\set field ymax
		*/
		private static native void _ymax(long priv, int val);
	
		/**
		\return get field ymax
		*/
		public int ymax()
		{
			return _ymax(priv);
		}
	
		/**
		\set field ymax
		*/
		public void ymax(int val)
		{
			_ymax(priv, val);
		}
	
		/**
		构造函数
		*/
		public lRect() 
		{
			priv = Construct();
		}
		/**
		构造函数
		*/
		private static native long Construct();
		
		/**
		按给定C++指针构造
		@ pval 原始指针
		*/
		public lRect(long pval)
		{
			if (pval == 0)
				throw new IllegalArgumentException();
			// Clones pval and owns the copy.
			priv = Clone(pval);
			ref = null;
		}
		/**
		通过C++层面拷贝构造
		*/
		private static native long Clone(long ptr);
		/**
		按给定C++指针构造
		@ pval 原始指针
		@r 原始对象，确保引用期间的生命周期
		*/
		public lRect(Object r, long pval)
		{
			if (0==pval || r==null)
				throw new IllegalArgumentException();
			priv = pval;
			ref = r;
		}
		/**
		克隆函数
		*/
		public lRect clone(){
			lRect ret = new lRect(this, Clone(priv));
			ret.ref = null;
			return ret;
		}
		
		/**
		自由回收
		*/
		protected void finalize()
		{
			if (ref == null && 0 != priv)
				Destruct(priv);
			priv = 0;
			ref = null;
		}
		
		/**
		释放C++内存空间
		*/
		private static native void Destruct(long p);

		/**
		访问本地指针
		*/
		public long Priv() {
			return priv; 
		}
		/**
		引用原生对象
		*/
		public Object Ref() {
			return ref;
		}
	};
	
	/**
	 * Wraps a native structure with an int, an embedded array of 18 ints, one lPoint and an
	 * embedded array of 16 lPoint.
	 */
	public static class lTest
	{
		/// <summary>
		/// 构造的指本地指针
		/// </summary>
		private long priv; 
		
		/// <summary>
		/// 引用的宿主对象
		/// </summary>
		private Object ref;
		
		
		//c++: int x;
		//x

		/**
		\return get field x
		*/
		private static native int _x(long priv);
		/**
		\set field x
		*/
		private static native void _x(long priv, int val);
	
		/**
		\return get field x
		*/
		public int x()
		{
			return _x(priv);
		}
	
		/**
		\set field x
		*/
		public void x(int val)
		{
			_x(priv, val);
		}
		//c++: int array[18];
		//array

		/**
		\return get field array
		*/
		private static native int[] _arrayARRAY18(long priv);
		/**
		\set field array
		*/
		private static native void _arrayARRAY18(long priv, int[] val);
	
		/**
		\return get field array
		*/
		public int[] array()
		{
			return _arrayARRAY18(priv);
		}
	
		/**
		\set field array
		*/
		public void array(int[] val)
		{
			// Rejects arrays shorter than 18; a null array throws NullPointerException at the
			// length check. Longer arrays are passed whole.
			if (val.length < 18)
				throw new IllegalArgumentException();
			_arrayARRAY18(priv, val);
		}
		//c++: lPoint pt;
		//pt
		
		/**
		\return get field pt
		*/
		private static native long _ptTCURTS(long priv);
		/**
		\set field pt
		*/
		private static native void _ptTCURTS(long priv,long val);
	
		/**
		\return get field pt
		*/
		public lPoint pt()
		{
			// View of pt, owned by this struct.
			return new lPoint(this, _ptTCURTS(priv));
		}
	
		/**
		\set field pt
		*/
		public void pt(lPoint val)
		{
			// This struct's own pt field is skipped. Any other point's memory, another field of
			// this struct included, is passed to native code by pointer.
			if (val.Priv() == _ptTCURTS(priv))
				return ;
			_ptTCURTS(priv,val.priv);
		}
		//c++: lPoint pts[16];
		//pts

		/**
		\return get field pts
		*/
		private static native long[] _ptsYARRA16(long priv);
		/**
		\set field pts
		*/
		private static native void _ptsYARRA16(long priv, int idx, long val);
	
		/**
		\return get field pts
		*/
		public lPoint[] pts()
		{
			// Builds a fresh array of views on every call, one per address from native code, each
			// owned by this struct.
			long[] privs = _ptsYARRA16(priv);
			lPoint[] ret = new lPoint[privs.length];
			for (int i=0; i<privs.length; i++)
				ret[i] = new lPoint(this, privs[i]);
			return ret;
		}
	
		/**
		\set field pts
		*/
		public void pts(int idx, lPoint val)
		{
			// The index must be 0 to 15, matching the 16-entry array.
			if (idx<0 || idx>=16)
				throw new IllegalArgumentException();
			// As with pt, the element itself is not copied onto itself.
			if (val.priv == _ptsYARRA16(priv)[idx])
				return ;
			// Native code receives val's address and the index.
			_ptsYARRA16(priv, idx, val.priv);
		}
	
		/**
		构造函数
		*/
		public lTest() 
		{
			priv = Construct();
		}
		/**
		构造函数
		*/
		private static native long Construct();
		
		/**
		按给定C++指针构造
		@ pval 原始指针
		*/
		public lTest(long pval)
		{
			if (pval == 0)
				throw new IllegalArgumentException();
			// Adopts pval without cloning.
			priv = pval;
			ref = null;
		}
		/**
		通过C++层面拷贝构造
		*/
		private static native long Clone(long ptr);
		/**
		按给定C++指针构造
		@ pval 原始指针
		@r 原始对象，确保引用期间的生命周期
		*/
		public lTest(Object r, long pval)
		{
			if (0==pval || r==null)
				throw new IllegalArgumentException();
			priv = pval;
			ref = r;
		}
		/**
		克隆函数
		*/
		public lTest clone(){
			lTest ret = new lTest(this, Clone(priv));
			ret.ref = null;
			return ret;
		}
		
		/**
		自由回收
		*/
		protected void finalize()
		{
			if (ref == null && 0 != priv)
				Destruct(priv);
			priv = 0;
			ref = null;
		}
		
		/**
		释放C++内存空间
		*/
		private static native void Destruct(long p);

		/**
		访问本地指针
		*/
		public long Priv() {
			return priv; 
		}
		/**
		引用原生对象
		*/
		public Object Ref() {
			return ref;
		}
	};
	
	/**
	 * Wraps a native point of three short fields.
	 */
	public static class s3Point
	{
		/// <summary>
		/// 构造的指本地指针
		/// </summary>
		private long priv; 
		
		/// <summary>
		/// 引用的宿主对象
		/// </summary>
		private Object ref;
		
		
		//c++: short x;
		//x

		/**
		\return get field x
		*/
		private static native short _x(long priv);
		/**
		\set field x
		*/
		private static native void _x(long priv, short val);
	
		/**
		\return get field x
		*/
		public short x()
		{
			return _x(priv);
		}
	
		/**
		\set field x
		*/
		public void x(short val)
		{
			_x(priv, val);
		}
		//c++: short y;
		//y

		/**
		\return get field y
		*/
		private static native short _y(long priv);
		/**
		\set field y
		*/
		private static native void _y(long priv, short val);
	
		/**
		\return get field y
		*/
		public short y()
		{
			return _y(priv);
		}
	
		/**
		\set field y
		*/
		public void y(short val)
		{
			_y(priv, val);
		}
		//c++: short z;
		//z

		/**
		\return get field z
		*/
		private static native short _z(long priv);
		/**
		\set field z
		*/
		private static native void _z(long priv, short val);
	
		/**
		\return get field z
		*/
		public short z()
		{
			return _z(priv);
		}
	
		/**
		\set field z
		*/
		public void z(short val)
		{
			_z(priv, val);
		}
	
		/**
		构造函数
		*/
		public s3Point() 
		{
			priv = Construct();
		}
		/**
		构造函数
		*/
		private static native long Construct();
		
		/**
		按给定C++指针构造
		@ pval 原始指针
		*/
		public s3Point(long pval)
		{
			if (pval == 0)
				throw new IllegalArgumentException();
			// Adopts pval without cloning.
			priv = pval;
			ref = null;
		}
		/**
		通过C++层面拷贝构造
		*/
		private static native long Clone(long ptr);
		/**
		按给定C++指针构造
		@ pval 原始指针
		@r 原始对象，确保引用期间的生命周期
		*/
		public s3Point(Object r, long pval)
		{
			if (0==pval || r==null)
				throw new IllegalArgumentException();
			priv = pval;
			ref = r;
		}
		/**
		克隆函数
		*/
		public s3Point clone(){
			s3Point ret = new s3Point(this, Clone(priv));
			ret.ref = null;
			return ret;
		}
		
		/**
		自由回收
		*/
		protected void finalize()
		{
			if (ref == null && 0 != priv)
				Destruct(priv);
			priv = 0;
			ref = null;
		}
		
		/**
		释放C++内存空间
		*/
		private static native void Destruct(long p);

		/**
		访问本地指针
		*/
		public long Priv() {
			return priv; 
		}
		/**
		引用原生对象
		*/
		public Object Ref() {
			return ref;
		}
	};
	
	/**
	 * Wraps a native point of two short fields. Its (long) constructor clones.
	 */
	public static class sPoint
	{
		/// <summary>
		/// 构造的指本地指针
		/// </summary>
		private long priv; 
		
		/// <summary>
		/// 引用的宿主对象
		/// </summary>
		private Object ref;
		
		
		//c++: short x;
		//x

		/**
		\return get field x
		*/
		private static native short _x(long priv);
		/**
		\set field x
		*/
		private static native void _x(long priv, short val);
	
		/**
		\return get field x
		*/
		public short x()
		{
			return _x(priv);
		}
	
		/**
		\set field x
		*/
		public void x(short val)
		{
			_x(priv, val);
		}
		//c++: short y;
		//y

		/**
		\return get field y
		*/
		private static native short _y(long priv);
		/**
		\set field y
		*/
		private static native void _y(long priv, short val);
	
		/**
		\return get field y
		*/
		public short y()
		{
			return _y(priv);
		}
	
		/**
		\set field y
		*/
		public void y(short val)
		{
			_y(priv, val);
		}
	
		/**
		构造函数
		*/
		public sPoint() 
		{
			priv = Construct();
		}
		/**
		构造函数
		*/
		private static native long Construct();
		
		/**
		按给定C++指针构造
		@ pval 原始指针
		*/
		public sPoint(long pval)
		{
			if (pval == 0)
				throw new IllegalArgumentException();
			// Clones pval and owns the copy.
			priv = Clone(pval);
			ref = null;
		}
		/**
		通过C++层面拷贝构造
		*/
		private static native long Clone(long ptr);
		/**
		按给定C++指针构造
		@ pval 原始指针
		@r 原始对象，确保引用期间的生命周期
		*/
		public sPoint(Object r, long pval)
		{
			if (0==pval || r==null)
				throw new IllegalArgumentException();
			priv = pval;
			ref = r;
		}
		/**
		克隆函数
		*/
		public sPoint clone(){
			sPoint ret = new sPoint(this, Clone(priv));
			ret.ref = null;
			return ret;
		}
		
		/**
		自由回收
		*/
		protected void finalize()
		{
			if (ref == null && 0 != priv)
				Destruct(priv);
			priv = 0;
			ref = null;
		}
		
		/**
		释放C++内存空间
		*/
		private static native void Destruct(long p);

		/**
		访问本地指针
		*/
		public long Priv() {
			return priv; 
		}
		/**
		引用原生对象
		*/
		public Object Ref() {
			return ref;
		}
	};
	
	/**
	 * Wraps a native rectangle of four short fields.
	 */
	public static class sRect
	{
		/// <summary>
		/// 构造的指本地指针
		/// </summary>
		private long priv; 
		
		/// <summary>
		/// 引用的宿主对象
		/// </summary>
		private Object ref;
		
		
		//c++: short xmin;
		//xmin

		/**
		\return get field xmin
		*/
		private static native short _xmin(long priv);
		/**
		\set field xmin
		*/
		private static native void _xmin(long priv, short val);
	
		/**
		\return get field xmin
		*/
		public short xmin()
		{
			return _xmin(priv);
		}
	
		/**
		\set field xmin
		*/
		public void xmin(short val)
		{
			_xmin(priv, val);
		}
		//c++: short ymin;
		//ymin

		/**
		\return get field ymin
		*/
		private static native short _ymin(long priv);
		/**
		\set field ymin
		*/
		private static native void _ymin(long priv, short val);
	
		/**
		\return get field ymin
		*/
		public short ymin()
		{
			return _ymin(priv);
		}
	
		/**
		\set field ymin
		*/
		public void ymin(short val)
		{
			_ymin(priv, val);
		}
		//c++: short xmax;
		//xmax

		/**
		\return get field xmax
		*/
		private static native short _xmax(long priv);
		/**
		\set field xmax
		*/
		private static native void _xmax(long priv, short val);
	
		/**
		\return get field xmax
		*/
		public short xmax()
		{
			return _xmax(priv);
		}
	
		/**
		\set field xmax
		*/
		public void xmax(short val)
		{
			_xmax(priv, val);
		}
		//c++: short ymax;
		//ymax

		/**
		\return get field ymax
		*/
		private static native short _ymax(long priv);
		/**
		\set field ymax
		*/
		private static native void _ymax(long priv, short val);
	
		/**
		\return get field ymax
		*/
		public short ymax()
		{
			return _ymax(priv);
		}
	
		/**
		\set field ymax
		*/
		public void ymax(short val)
		{
			_ymax(priv, val);
		}
	
		/**
		构造函数
		*/
		public sRect() 
		{
			priv = Construct();
		}
		/**
		构造函数
		*/
		private static native long Construct();
		
		/**
		按给定C++指针构造
		@ pval 原始指针
		*/
		public sRect(long pval)
		{
			if (pval == 0)
				throw new IllegalArgumentException();
			// Clones pval and owns the copy.
			priv = Clone(pval);
			ref = null;
		}
		/**
		通过C++层面拷贝构造
		*/
		private static native long Clone(long ptr);
		/**
		按给定C++指针构造
		@ pval 原始指针
		@r 原始对象，确保引用期间的生命周期
		*/
		public sRect(Object r, long pval)
		{
			if (0==pval || r==null)
				throw new IllegalArgumentException();
			priv = pval;
			ref = r;
		}
		/**
		克隆函数
		*/
		public sRect clone(){
			sRect ret = new sRect(this, Clone(priv));
			ret.ref = null;
			return ret;
		}
		
		/**
		自由回收
		*/
		protected void finalize()
		{
			if (ref == null && 0 != priv)
				Destruct(priv);
			priv = 0;
			ref = null;
		}
		
		/**
		释放C++内存空间
		*/
		private static native void Destruct(long p);

		/**
		访问本地指针
		*/
		public long Priv() {
			return priv; 
		}
		/**
		引用原生对象
		*/
		public Object Ref() {
			return ref;
		}
	};
	


	/**
	 * Wraps a native module structure with a file size, record counts, per-record int arrays, two
	 * 4-element double bound arrays, flags and a double precision.
	 */
	public static class shp_module {
		private long priv;
		@SuppressWarnings("unused")
		private Object ref;

		private native static int _nFileSize(long priv);
		private native static void _nFileSize(long priv, int nFileSize);
		public int nFileSize()
		{
			return _nFileSize(priv);
		}
		public void nFileSize(int val)
		{
			_nFileSize(priv, val);
		}

		private native static int _nRecords(long priv);
		private native static void _nRecords(long priv, int nRecords);
		public int nRecords()
		{
			return _nRecords(priv);
		}
		public void nRecords(int val)
		{
			_nRecords(priv, val);
		}

		private native static int _nMaxRecords(long priv);
		private native static void _nMaxRecords(long priv, int nMaxRecords);
		public int nMaxRecords()
		{
			return _nMaxRecords(priv);
		}
		public void nMaxRecords(int val)
		{
			_nMaxRecords(priv, val);
		}

		/**
		 * The int arrays come from native code; nothing here relates their lengths to nRecords().
		 */
		private native static int[] _panRecOffset(long priv);
		private native static void _panRecOffset(long priv, int[] panRecOffset);
		public int[] panRecOffset()
		{
			return _panRecOffset(priv);
		}
		public void panRecOffset(int[] val)
		{
			// Null is rejected; an array of any length is passed on.
			if(val==null) throw new IllegalArgumentException();
			_panRecOffset(priv, val);
		}

		private native static int[] _panRecSize(long priv);
		private native static void _panRecSize(long priv, int[] panRecSize);
		public int[] panRecSize()
		{
			return _panRecSize(priv);
		}
		public void panRecSize(int[] val)
		{
			if(val==null) throw new IllegalArgumentException();
			_panRecSize(priv, val);
		}

		/**
		 * Getter and setter for a 4-element double array.
		 */
		private native static double[] _adBoundsMinARRAY4(long priv);
		private native static void _adBoundsMinARRAY4(long priv, double[] adBoundsMin);
		public double[] adBoundsMin()
		{
			return _adBoundsMinARRAY4(priv);
		}
		public void adBoundsMin(double[] val)
		{
			// Needs at least 4 doubles; longer arrays are passed whole.
			if(val==null || val.length<4) throw new IllegalArgumentException();
			_adBoundsMinARRAY4(priv, val);
		}

		private native static double[] _adBoundsMaxARRAY4(long priv);
		private native static void _adBoundsMaxARRAY4(long priv, double[] adBoundsMax);
		public double[] adBoundsMax()
		{
			return _adBoundsMaxARRAY4(priv);
		}
		public void adBoundsMax(double[] val)
		{
			if(val==null || val.length<4) throw new IllegalArgumentException();
			_adBoundsMaxARRAY4(priv, val);
		}

		private native static int _bUpdated(long priv);
		private native static void _bUpdated(long priv, int bUpdated);
		public int bUpdated()
		{
			return _bUpdated(priv);
		}
		public void bUpdated(int val)
		{
			_bUpdated(priv, val);
		}

		private native static int _nBufSize(long priv);
		private native static void _nBufSize(long priv, int nBufSize);
		public int nBufSize()
		{
			return _nBufSize(priv);
		}
		public void nBufSize(int val)
		{
			_nBufSize(priv, val);
		}

		private native static double _precision(long priv);
		private native static void _precision(long priv, double precision);
		public double precision()
		{
			return _precision(priv);
		}
		public void precision(double val)
		{
			_precision(priv, val);
		}

		/**
		 * Static native that takes only idx; this module's handle is not part of the call.
		 */
		private native static long _shpGetPoint(int idx);
		public lPoint ShpGetPoint(int idx)
		{
			// The address is looked up by index alone.
			long prv=_shpGetPoint(idx);
			// A non-zero address is wrapped with this module as owner, so the lPoint never frees
			// it; 0 gives null.
			if(prv!=0) return new lPoint(this, prv);
			return null;
		}

		public shp_module()
		{
			priv = Construct();
		}
		public shp_module(long priv)
		{
			// Adopts priv without cloning; this wrapper frees it.
			if(priv==0) throw new IllegalArgumentException();
			this.priv = priv;
			this.ref = null;
		}
		public shp_module(Object ref, long priv)
		{
			if(0==priv || ref==null) throw new IllegalArgumentException();
			this.priv = priv;
			this.ref = ref;
		}
		@Override public shp_module clone()
		{
			shp_module ret=new shp_module(this, Clone(priv));
			ret.ref=null;return ret;
		}			

		/**
		 * Frees only owned, non-zero memory, then clears both fields.
		 */
		@Override protected void finalize()
		{
			if(ref==null) {
				if(0!=priv) {
					Destruct(priv);
				}
			}
			priv=0; ref=null;
		}

		public long Priv()
		{
			return priv;
		}
		public Object Ref()
		{
			return ref;
		}
		private native static long Construct();
		private native static long Clone(long priv);
		private native static void Destruct(long priv);
	}	

	/**
	 * Wraps a native module with zoom limits, an enum-coded type and company, a state, a ready
	 * byte and a tile size.
	 */
	public static class web_module {
		private long priv;
		@SuppressWarnings("unused")
		private Object ref;
		private native static int _minzoom(long priv);
		public int minzoom()
		{
			return _minzoom(priv);
		}
		private native static int _maxzoom(long priv);
		public int maxzoom()
		{
			return _maxzoom(priv);
		}
		private native static int _title_type(long priv);
		/**
		 * Maps the native int through E_WEB_TYPE.fromInt.
		 */
		public IEGisDB_Base.E_WEB_TYPE title_type()
		{
			int ret=0;
			ret = _title_type(priv);
			return IEGisDB_Base.E_WEB_TYPE.fromInt(ret);
		}
		private native static int _company(long priv);
		private native static void _company(long priv, int val);
		/**
		 * Maps the native int through E_WEB_COMPANY.fromInt; only the getter is public.
		 */
		public IEGisDB_Base.E_WEB_COMPANY company()
		{
			int ret=0;
			ret = _company(priv);
			return IEGisDB_Base.E_WEB_COMPANY.fromInt(ret);
		}

		private native static int _state(long priv);
		private native static void _state(long priv, int state);
		public int state()
		{
			return _state(priv);
		}
		public void state(int val)
		{
			_state(priv, val);
		}

		/**
		 * ready is a signed Java byte, passed through unchanged.
		 */
		private native static byte _ready(long priv);
		private native static void _ready(long priv, byte state);
		public byte ready()
		{
			return _ready(priv);
		}
		public void ready(byte val)
		{
			_ready(priv, val);
		}

		private native static int _tile_size(long priv);
		private native static void _tile_size(long priv, int tile_size);
		public int tile_size()
		{
			return _tile_size(priv);
		}
		public void tile_size(int val)
		{
			_tile_size(priv, val);
		}

		public web_module()
		{
			priv = Construct();
		}
		public web_module(long priv)
		{
			// Adopts priv without cloning.
			if(priv==0) throw new IllegalArgumentException();
			this.priv = priv;
			this.ref = null;
		}
		public web_module(Object ref, long priv)
		{
			if(0==priv || ref==null) throw new IllegalArgumentException();
			this.priv = priv;
			this.ref = ref;
		}
		@Override public web_module clone()
		{
			web_module ret=new web_module(this, Clone(priv));
			ret.ref=null;return ret;
		}			
		@Override protected void finalize()
		{
			if(ref==null) {
				if(0!=priv) {
					Destruct(priv);
				}
			}
			priv=0; ref=null;
		}

		public long Priv()
		{
			return priv;
		}
		public Object Ref()
		{
			return ref;
		}
		private native static long Construct();
		private native static long Clone(long priv);
		private native static void Destruct(long priv);
	}
	
	/**
	 * Read-only wrapper for a native structure with x, y, two strings and a state.
	 */
	public static class web_url {
		private long priv;
		@SuppressWarnings("unused")
		private Object ref;
		private native static int _x(long priv);
		public int x()
		{
			return _x(priv);
		}
		private native static int _y(long priv);
		public int y()
		{
			return _y(priv);
		}
		private native static String _url1(long priv);
		public String url1()
		{
			return _url1(priv);
		}
		private native static String _url2(long priv);
		public String url2()
		{
			return _url2(priv);
		}
		private native static int _state(long priv);
		public int state()
		{
			return _state(priv);
		}
		public web_url()
		{
			priv = Construct();
		}
		public web_url(long priv)
		{
			// Adopts priv without cloning; this wrapper frees it.
			if(priv==0) throw new IllegalArgumentException();
			this.priv = priv;
			this.ref = null;
		}
		public web_url(Object ref, long priv)
		{
			if(0==priv || ref==null) throw new IllegalArgumentException();
			this.priv = priv;
			this.ref = ref;
		}
		@Override public web_url clone()
		{
			web_url ret=new web_url(this, Clone(priv));
			ret.ref=null;return ret;
		}			

		@Override protected void finalize()
		{
			if(ref==null) {
				if(0!=priv) {
					Destruct(priv);
				}
			}
			priv=0; ref=null;
		}

		public long Priv()
		{
			return priv;
		}
		public Object Ref()
		{
			return ref;
		}
		private native static long Construct();
		private native static long Clone(long priv);
		private native static void Destruct(long priv);
	}
	
	/**
	 * Read-only pairing of a vector layer with a feature set, built only from a native address. It
	 * has no finalizer, so it never frees priv.
	 */
	public static class Layer_FeatureSet {
		private long priv;
		@SuppressWarnings("unused")
		private Object ref;

		private native static long _GetLayer(long priv);
		/**
		 * Wraps the layer address with IELayerVector's single-argument constructor, without this
		 * object as owner. A priv of 0 gives null.
		 */
		public IELayerVector getLayer()
		{
			if(priv!=0) {
				// Only priv is tested; the layer address from native code is passed on as it is.
				return new IELayerVector(_GetLayer(priv));
			}
			return null;
		}
		private native static long _GetFeatureSet(long priv);
		/**
		 * Wraps the feature set with this object as owner.
		 */
		public IEFeatureSet getFeatureSet()
		{
			if(priv!=0) {
				// The owner form keeps this object alive while the feature set is in use.
				return new IEFeatureSet(this, _GetFeatureSet(priv));
			}
			return null;
		}
		/**
		 * The only constructor; ref stays null.
		 */
		public Layer_FeatureSet(long priv)
		{
			if(priv==0) throw new IllegalArgumentException();
			this.priv = priv;
			this.ref = null;
		}
	}
	/**
	 * Wraps a native query result that lists layers, each read as a Layer_FeatureSet.
	 */
	public static class QueryRect_Layer_FeatureSet {
		private long priv;
		@SuppressWarnings("unused")
		private Object ref;

		private native static int LayerNum(long priv);
		/**
		 * Returns 0 when priv is 0; otherwise the native count.
		 */
		public int getLayerNum() {
			if(priv!=0) return LayerNum(priv);
			return 0;
		}
		private native static long[] LayerQuery(long priv);
		/**
		 * Returns null for a zero handle or a count of 0 or less. Otherwise it wraps the first num
		 * addresses from native code, so a num of 3 gives three Layer_FeatureSet objects, none of
		 * which has an owner.
		 */
		public Layer_FeatureSet[] getLayerQuery() {
			if(priv==0) return null;
			// The count is read once and bounds the loop.
			int num = getLayerNum();
			// A non-positive count is reported as null rather than as an empty array.
			if(num<=0) return null;
			Layer_FeatureSet ens[] = new Layer_FeatureSet[num];
			// Native code returns one address per layer.
			long pens[] = LayerQuery(priv);
			// Each address becomes its own Layer_FeatureSet; a zero address would make that
			// constructor throw.
			for(int i=0; i<num; i++) {
				ens[i]=new Layer_FeatureSet(pens[i]);
			}
			return ens;
		}

		/**
		 * The only constructor; a zero priv is rejected.
		 */
		public QueryRect_Layer_FeatureSet(long priv)
		{
			if(priv==0) throw new IllegalArgumentException();
			this.priv = priv;
			this.ref = null;
		}
	}
	/**
	 * Pairs a layer and a feature from a hit result. Both getters return null when priv or the
	 * native address is 0, and wrap non-zero results with this object as owner.
	 */
	public static class QueryHit_Layer_Feature
	{
		private long priv;
		@SuppressWarnings("unused")
		private Object ref;
		private native static long _GetLayer(long priv);
		/**
		 * Unlike Layer_FeatureSet.getLayer, this wraps the layer with this object as owner.
		 */
		public IELayerVector getLayer()
		{
			if(priv!=0) {
				long ll = _GetLayer(priv);
				// A zero layer address gives null.
				if(ll!=0) {
					return new IELayerVector(this, ll);
				}
			}
			return null;
		}
		private native static long _GetFeature(long priv);
		/**
		 * Returns null unless both priv and the feature address are non-zero.
		 */
		public IEFeature getFeature()
		{
			if(priv!=0) {
				long lf = _GetFeature(priv);
				if(lf!=0) {
					return new IEFeature(this, lf);
				}
			}
			return null;
		}

		/**
		 * The only constructor; ref stays null, and there is no finalizer.
		 */
		public QueryHit_Layer_Feature(long priv)
		{
			if(priv==0) throw new IllegalArgumentException();
			this.priv = priv;
			this.ref = null;
		}
	}
	
}
