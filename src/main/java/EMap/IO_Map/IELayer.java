/*
 * Wraps a native map layer identified by a long handle, and forwards each query and setting to a
 * static native function that takes that handle. The ref field records an owning Java object: the
 * shown subclasses destroy the native layer in finalize only when ref is null, so a wrapper built
 * with a ref borrows the handle and keeps its owner reachable. staticGetLayer reads the native
 * file type and builds the matching concrete subclass on the same handle. As uses it to turn a
 * generic wrapper into that subclass.
 */
package EMap.IO_Map;

import EMap.IO_Base.IEStruct;
import EMap.IO_GisDB.IEGisDB_Base;

public class IELayer {

    /**
     * Native layer handle, where 0 means no layer; every forwarded call passes it unchanged, so
     * calls on a zero-handle wrapper reach native code with 0.
     */
    protected long priv; 
    protected Object ref;
    /**
     * Leaves the handle at 0 and allocates nothing; the no-argument constructors of IELayerNetwork
     * and IELayerRaster assign their own native layer afterwards.
     */
    public IELayer()
    {
        this.priv = 0;
    }
    /**
     * Wraps an existing handle with no owner, the case in which subclass finalizers destroy the
     * native layer; a zero handle is rejected.
     */
    public IELayer(long _priv) {
        if (0 == _priv) throw new IllegalArgumentException();
        this.priv = _priv;
        ref = null;
    }
    /**
     * Wraps a handle borrowed from ref, and both must be set; the stored ref keeps the owner
     * reachable while this wrapper is, and stops subclass finalizers from destroying the handle.
     */
    public IELayer(Object _ref,long _priv) {
        if (0 == _priv || null == _ref) throw new IllegalArgumentException();
        this.priv = _priv;
        this.ref=_ref;
    }
    /**
     * Only a wrapper whose runtime class is exactly IELayer, IELayerVector or IELayerRaster is
     * rebuilt; any other subclass is returned as is. The class argument is not consulted, so the
     * result type comes from the native file type alone, and a mismatch surfaces as a
     * ClassCastException at the caller's assignment. Example: a plain IELayer whose handle reports
     * E_FILE_TYPE_VECTOR_SHP gives a new IELayerVectorShp that shares the handle and has this as
     * its ref, while an unmapped type gives null.
     */
    public <T extends IELayer> T As(java.lang.Class<T> c) {
        if (getClass().getName().equals(IELayer.class.getName()) ||
            getClass().getName().equals(IELayerVector.class.getName()) ||
            getClass().getName().equals(IELayerRaster.class.getName())
            ){
            return (T)staticGetLayer(this, this.priv);
        }
        return (T)this;
    }

    /**
     * Only clears the fields; the base class never destroys the native layer, and that is left to
     * subclass finalizers.
     */
    protected void finalize() {
        this.priv = 0;
        this.ref = null;
    }

    public long Priv() {
        return this.priv;
    }
    public Object Ref() {
        return this.ref;
    }


    /**
     * A zero handle maps to E_FILE_TYPE_UNKNOWN without calling native code.
     */
    public static IEGisDB_Base.E_FILE_TYPE staticGetLayerType(long priv) {
        if (0 == priv) return IEGisDB_Base.E_FILE_TYPE.E_FILE_TYPE_UNKNOWN;
        return IEGisDB_Base.E_FILE_TYPE.fromInt(_GetLayerType(priv));
    }
    /**
     * The returned wrapper shares priv and takes ref as its owner, and the shown constructors
     * reject a null ref. The cache case goes through IELayerRasterWeb.getInstance with the handle
     * only, so ref is not passed there. A zero handle, or a type with no case here, yields null.
     */
    public static IELayer staticGetLayer(Object ref,long priv) {
        if (0 == priv) return null;
        IELayer ret = null;
        IEGisDB_Base.E_FILE_TYPE type = staticGetLayerType(priv);

        switch (type) {
            case E_FILE_TYPE_VECTOR_ED2:
                ret = new IELayerVectorEd2(ref,priv);
                break;
            case E_FILE_TYPE_VECTOR_EDS:
                ret = new IELayerVectorEds(ref,priv);
                break;
            case E_FILE_TYPE_VECTOR_SHP:
                ret = new IELayerVectorShp(ref,priv);
                break;
            case E_FILE_TYPE_ANNOTATION:
                ret = new IELayerAnnotation(ref,priv);
                break;
            case E_FILE_TYPE_RASTER:
                ret = new IELayerRasterEdt(ref,priv);
                break;
            case E_FILE_TYPE_NETWROK:
                ret = new IELayerNetwork(ref,priv);
                break;
            case E_FILE_TYPE_CACHE:
                ret = IELayerRasterWeb.getInstance(priv);
                break;

        }

        return ret;
    }


    private static native int _Open(long priv,String file_name);
    private static native void _Close(long priv);
    private static native void _Release(long priv);
    private static native String _GetLayerPath(long priv);
    private static native String _GetLayerName(long priv);
    private static native int _GetLayerType(long priv);
    private static native int _GetLayerState(long priv);
    private static native double _GetMaxScale(long priv);
    private static native double _GetMinScale(long priv);
    private static native int _SetLayerState(long priv,int state);
    private static native int _SetMaxScale(long priv,double scale);
    private static native int _SetMinScale(long priv,double scale);
    private static native void _GetLayerRange(long priv,long range);
    private static native void _GetLayerRange64(long priv,long range);
    private static native int _GetPrecision(long priv);
    private static native int _GetModifyFlag(long priv);
    private static native int _GetLayerPathType(long priv);
    private static native void _SetLayerPathType(long priv,int type);

    public int Open(String file_name) {
        int ret = 0;
        ret = _Open(this.priv, file_name);
        return ret;
    }
    public void Close() {
        _Close(this.priv);
    }
    /**
     * Close and Release forward straight to native code and do not clear priv, so the wrapper
     * still holds the handle afterwards.
     */
    public void Release()   {
        _Release(this.priv);
    }
    public String GetLayerPath() {
        return _GetLayerPath(this.priv);
    }
    public String GetLayerName() {
        return _GetLayerName(this.priv);
    }
    public IEGisDB_Base.E_FILE_TYPE GetLayerType() {
        int ret = 0;
        ret = _GetLayerType(this.priv);
        return IEGisDB_Base.E_FILE_TYPE.fromInt(ret);
    }
    public IEMap_Base.E_LAYER_STATE GetLayerState() {
        int ret = 0;
        ret = _GetLayerState(this.priv);
        return IEMap_Base.E_LAYER_STATE.fromInt(ret);
    }
    public double GetMaxScale() {
        double ret = 0;
        ret = _GetMaxScale(this.priv);
        return ret;
    }
    public double GetMinScale() {
        double ret = 0;
        ret = _GetMinScale(this.priv);
        return ret;
    }
    /**
     * The enum's native_code is the value that crosses to native code, so a null state throws
     * NullPointerException before any native call.
     */
    public int SetLayerState(IEMap_Base.E_LAYER_STATE LayerState) {
        int ret = 0;
        ret = _SetLayerState(this.priv,LayerState.native_code);
        return ret;
    }
    public int SetMaxScale(double max_scale) {
        int ret = 0;
        ret = _SetMaxScale(this.priv,max_scale);
        return ret;
    }
    public int SetMinScale(double min_scale) {
        int ret = 0;
        ret = _SetMinScale(this.priv,min_scale);
        return ret;
    }
    /**
     * Fills the caller's struct in place through its native pointer; each overload calls its own
     * native reader, chosen by the struct type, and range must not be null.
     */
    public void GetLayerRange(IEStruct.lRect range) {
        _GetLayerRange(this.priv,range.Priv());
    }
    public void GetLayerRange(IEStruct.f64Rect range) {
        _GetLayerRange64(this.priv,range.Priv());
    }
    public int GetPrecision() {
        int ret = 0;
        ret = _GetPrecision(this.priv);
        return ret;
    }
    public int GetModifyFlag() {
        int ret = 0;
        ret = _GetModifyFlag(this.priv);
        return ret;
    }
    /**
     * Converts the native int through fromInt here, and the setter sends the enum's native_code
     * back; a null type in the setter throws NullPointerException.
     */
    public IEMap_Base.E_LAYER_PATH_TYPE GetLayerPathType() {
        int ret = 0;
        ret = _GetLayerPathType(this.priv);
        return IEMap_Base.E_LAYER_PATH_TYPE.fromInt(ret);
    }
    public void SetLayerPathType(IEMap_Base.E_LAYER_PATH_TYPE nLayerPathType) {
        _SetLayerPathType(this.priv,nLayerPathType.native_code);
    }




}
