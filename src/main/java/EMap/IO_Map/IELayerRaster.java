/*
 * Wraps a raster layer and forwards raster queries, display-range calls and path-type access to
 * native raster functions keyed by its handle. It overrides IELayer's path-type accessors with
 * raster natives. GetFeatureClass picks the feature-class wrapper from the layer's native file
 * type. Its finalizer destroys an owned native layer before IELayer clears the fields.
 */
package EMap.IO_Map;

import EMap.IO_Base.IEStruct;
import EMap.IO_GisDB.IEFeatureClassRaster;
import EMap.IO_GisDB.IEFeatureClassRasterEdt;
import EMap.IO_GisDB.IEFeatureClassRasterWeb;
import EMap.IO_GisDB.IEGisDB_Base;

public class IELayerRaster extends IELayer {
    /**
     * The handle that IELayer() leaves at 0 is replaced by a freshly constructed native raster
     * layer, which this wrapper owns.
     */
    public IELayerRaster() {
        super();
        this.priv = Construct();
    }
    /**
     * Wraps an existing handle with no owner; IELayerRasterEdt's no-argument constructor reaches
     * here with its own newly constructed handle.
     */
    public IELayerRaster(long priv) {
        if (0 == priv) throw new IllegalArgumentException();
        this.priv = priv;
        this.ref = null;
    }
    
    public IELayerRaster(Object ref,long priv) {
        if (0 == priv || null == ref) throw new IllegalArgumentException();
        this.priv = priv;
        this.ref=ref;
    }

    /**
     * Only an owned, nonzero handle is destroyed. IELayerRasterEdt overrides this method without
     * calling it, so this Destruct never runs on IELayerRasterEdt instances.
     */
    protected void finalize() {
        if (null == this.ref && 0 != priv) {
            Destruct(this.priv);
        }
        super.finalize();
    }
    private static native long Construct();
    private static native void Destruct(long priv);
    private static native int _IsOpend(long priv);
    private static native long _GetFeatureClassREFFIEFeatureClassRaster(long priv);
    private static native int _SetFeatureClass(long priv,long feature_class);
    private static native int _GetHandle(long priv);
    private static native int _ReadyDispRange(long priv,double scale,long vdisp_rc);
    private static native void _GetDispRange(long priv,long disp);
    private static native int _GetLayerPathType(long priv);
    private static native void _SetLayerPathType(long priv,int type);
    private static native int _GetLayerRasterType(long priv);
    

    public int IsOpend() {
        int ret = 0;
        ret = _IsOpend(this.priv);
        return ret;
    }
    /**
     * Chooses the feature class wrapper from the layer file type; returns null for any type other
     * than raster or cache, and for a layer with no feature class.
     */
    public IEFeatureClassRaster GetFeatureClass() {
        IEFeatureClassRaster ret = null;

        // The type comes from IELayer's native type query, not from the Java class, so even a
        // generic IELayerRaster wrapper gets the matching feature-class wrapper.
        IEGisDB_Base.E_FILE_TYPE type = this.GetLayerType();
        long fc = _GetFeatureClassREFFIEFeatureClassRaster(this.priv);
        if (0 == fc) return null;

        switch (type) {
            case E_FILE_TYPE_RASTER:
                ret = new IEFeatureClassRasterEdt(this,fc);
                break;
            case E_FILE_TYPE_CACHE:
                ret = new IEFeatureClassRasterWeb(this,fc);
                break;
        default:
            break;
        }

        return ret;
    }
    /**
     * Unlike the annotation and network setters, a null feature class is not mapped to 0; it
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
     * Uses the same native handle query as GetHandle, but wraps the int in an edt_layer with this
     * layer as its ref.
     */
    public IEStruct.edt_layer GetLayer() {
        int ret = 0;
        ret =_GetHandle(this.priv);
        return new IEStruct.edt_layer(this,ret);
    }

    /**
     * Both display-range methods pass the caller's struct by native pointer, so neither argument
     * may be null.
     */
    public int ReadyDispRange(double scale,IEStruct.lRect vdisp_rc) {
        int ret = 0;
        ret = _ReadyDispRange(this.priv,scale,vdisp_rc.Priv());
        return ret;
    }

    public void GetDispRange(IEStruct.IDisp_Raster disp) {
        _GetDispRange(this.priv,disp.Priv());
    }
    /**
     * Overrides IELayer's path-type accessors so that calls go to the raster native functions for
     * the same handle.
     */
    public IEMap_Base.E_LAYER_PATH_TYPE GetLayerPathType() {
        int ret = 0;
        ret = _GetLayerPathType(this.priv);
        return IEMap_Base.E_LAYER_PATH_TYPE.fromInt(ret);
    }
    public void SetLayerPathType(IEMap_Base.E_LAYER_PATH_TYPE nLayerPathType) {
        _SetLayerPathType(this.priv,nLayerPathType.native_code);
    }
    /**
     * The native raster type is mapped through E_GEO_TYPE rather than E_FILE_TYPE.
     */
    public IEGisDB_Base.E_GEO_TYPE GetLayerRasterType() {
        int ret = 0;
        ret = _GetLayerRasterType(this.priv);
        return IEGisDB_Base.E_GEO_TYPE.fromInt(ret);
    }


}
