/*
 * Repeats IELayerRaster's forwarding methods against its own set of native functions, overriding
 * each so that calls on an IELayerRasterEdt reach those natives. It owns the handle only when
 * built without a ref. Its finalizer does not call the superclass ones, so an owned native layer
 * is destroyed by this class's Destruct alone.
 */
package EMap.IO_Map;

import EMap.IO_Base.IEStruct;
import EMap.IO_GisDB.IEFeatureClassRaster;
import EMap.IO_GisDB.IEFeatureClassRasterEdt;

public class IELayerRasterEdt extends IELayerRaster {
    public IELayerRasterEdt() {
        // The superclass takes this class's new native layer, so it allocates none of its own.
        super(Construct());
    }
    public IELayerRasterEdt(long priv) {
        super(priv);
    }

    /**
     * IELayer.staticGetLayer uses this constructor for E_FILE_TYPE_RASTER, so such a layer stays
     * owned by ref and is not destroyed by this wrapper.
     */
    public IELayerRasterEdt(Object ref,long priv) {
        super(ref, priv);
    }

    /**
     * Replaces both superclass finalizers entirely: only this class's Destruct runs for an owned
     * handle, and the fields are cleared here.
     */
    protected void finalize() {
        if (null == this.ref && 0 != priv) {
            Destruct(this.priv);
        }
        this.priv = 0;
        this.ref = null;
    }
    private static native long Construct();
    private static native void Destruct(long priv);
    private static native int _IsOpend(long priv);
    private static native long _GetFeatureClassREFFIEFeatureClassRasterEdt(long priv);
    private static native int _SetFeatureClass(long priv,long feature_class);
    private static native int _GetHandle(long priv);
    private static native int _ReadyDispRange(long priv,double scale,long vdisp_rc);
    private static native void _GetDispRange(long priv,long disp);
    private static native int _GetLayerPathType(long priv);
    private static native void _SetLayerPathType(long priv,int type);


    public int IsOpend() {
        int ret = 0;
        ret = _IsOpend(this.priv);
        return ret;
    }
    /**
     * Returns the IEFeatureClassRasterEdt wrapper directly, while the inherited GetFeatureClass
     * chooses its wrapper by native file type.
     */
    public IEFeatureClassRasterEdt GetFeatureClassEdt() {
        IEFeatureClassRasterEdt ret = null;
        // A layer with no feature class gives null.
        long fc = _GetFeatureClassREFFIEFeatureClassRasterEdt(this.priv);
        if (0 == fc) return null;
        ret = new IEFeatureClassRasterEdt(this,fc);
        return ret;
    }
    /**
     * Takes the base raster feature class type; as in IELayerRaster's setter, a null argument
     * throws NullPointerException.
     */
    public int SetFeatureClass(IEFeatureClassRaster feature_class) {
        int ret = 0;
        ret = _SetFeatureClass(this.priv,feature_class.Priv());
        return ret;
    }
    public int GetHandle() {
        int ret = 0;
        ret = _GetHandle(this.priv);
        return ret;
    }
    /**
     * Same native call as GetHandle, but the int is wrapped in an edt_layer that refers back to
     * this layer.
     */
    public IEStruct.edt_layer GetLayer() {
        int ret = 0;
        ret =_GetHandle(this.priv);
        return new IEStruct.edt_layer(this,ret);
    }
    public int ReadyDispRange(double scale,IEStruct.lRect vdisp_rc) {
        int ret = 0;
        ret = _ReadyDispRange(this.priv,scale,vdisp_rc.Priv());
        return ret;
    }

    public void GetDispRange(IEStruct.IDisp_Raster disp) {
        _GetDispRange(this.priv,disp.Priv());
    }
    /**
     * These overrides replace IELayerRaster's path-type accessors, which themselves replaced
     * IELayer's, so an IELayerRasterEdt instance reaches only its own natives.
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
