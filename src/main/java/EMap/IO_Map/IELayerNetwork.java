/*
 * Wraps a network layer, extending IELayer directly, and forwards network-specific calls to native
 * functions keyed by its handle: open state, fill mode, feature class, referenced vector layer and
 * path building. Objects it hands out are built with this layer as their ref. Null arguments
 * become pointer 0 before reaching native code.
 */
package EMap.IO_Map;

import EMap.IO_GisDB.IEFeatureClassNetwork;
import EMap.IO_GisDB.IENetworkPath;

public class IELayerNetwork extends IELayer {
    /**
     * IELayer() leaves the handle at 0; a new native network layer is then created here and owned,
     * since ref is null.
     */
    public IELayerNetwork() {
        super();
        this.priv = Construct();
    }
    public IELayerNetwork(long priv) {
        if (0 == priv) throw new IllegalArgumentException();
        this.priv = priv;
        this.ref = null;
    }
    
    public IELayerNetwork(Object ref,long priv) {
        if (0 == priv || null == ref) throw new IllegalArgumentException();
        this.priv = priv;
        this.ref=ref;
    }

    /**
     * Destroys the native layer only when owned, then defers to IELayer.finalize to clear the
     * fields.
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
    private static native int _SetFillMode(long priv,int fill_mode);
    private static native int _SetModifyFlag(long priv, int modify_flag);
    private static native long _GetFeatureClassREFFIEFeatureClassNetwork(long priv);
    private static native int _SetFeatureClass(long priv,long feature_class);
    private static native int _GetHandle(long priv);
    private static native int _SetRefVectorLayer(long priv,long ref_layer);
    private static native long _GetRefVectorLayerREFFIELayerVector(long priv);
    private static native int _PathAnalysis(long priv,long path);
    private static native int _ConstructPathPoints(long priv,long path);
    

    public int IsOpend() {
        int ret = 0;
        ret = _IsOpend(this.priv);
        return ret;
    }
    public int SetFillMode(int fill_mode) {
        int ret = 0;
        ret = _SetFillMode(this.priv,fill_mode);
        return ret;
    }
    
    public int SetModifyFlag(int modify_flag) {
        int ret = 0;
        ret = _SetModifyFlag(this.priv,modify_flag);
        return ret;
    }
    /**
     * Zero from native code gives null; otherwise the feature class wrapper is created with this
     * layer as its ref.
     */
    public IEFeatureClassNetwork GetFeatureClass() {
        IEFeatureClassNetwork ret = null;
        long retPriv = _GetFeatureClassREFFIEFeatureClassNetwork(this.priv);

        if(0==retPriv) return null;

        ret = new IEFeatureClassNetwork(this,retPriv);

        return ret;
    }
    /**
     * A null feature class is sent as pointer 0 rather than throwing.
     */
    public int SetFeatureClass(IEFeatureClassNetwork feature_class) {
        long feature_classPriv = 0;
        if(null!=feature_class) feature_classPriv = feature_class.Priv();
        int ret = 0;
        ret = _SetFeatureClass(this.priv,feature_classPriv);
        return ret;
    }
    public int GetHandle() {
        int ret = 0;
        ret = _GetHandle(this.priv);
        return ret;
    }
    /**
     * Passing null sends pointer 0 to native code.
     */
    public int SetRefVectorLayer(IELayerVector ref_layer) {
        long ref_layerPriv = 0;
        if(null!=ref_layer) ref_layerPriv = ref_layer.Priv();
        int ret = 0;
        ret = _SetRefVectorLayer(this.priv,ref_layerPriv);
        return ret;
    }
    /**
     * Returns a plain IELayerVector or null, never a concrete vector subclass; calling As on the
     * result rebuilds the matching subclass from the native file type, because As treats
     * IELayerVector as generic.
     */
    public IELayerVector GetRefVectorLayer() {
        IELayerVector ret = null;
        long retPriv = _GetRefVectorLayerREFFIELayerVector(this.priv);

        if(0==retPriv) return null;

        ret = new IELayerVector(this,retPriv);

        return ret;
    }
    /**
     * PathAnalysis and ConstructPathPoints both pass the path object's native pointer to native
     * code, and a null path becomes 0.
     */
    public int PathAnalysis(IENetworkPath path) {
        long pathPriv = 0;
        if(null!=path) pathPriv = path.Priv();
        int ret = 0;
        ret = _PathAnalysis(this.priv,pathPriv);
        return ret;
    }
    public int ConstructPathPoints(IENetworkPath path) {
        long pathPriv = 0;
        if(null!=path) pathPriv = path.Priv();
        int ret = 0;
        ret = _ConstructPathPoints(this.priv,pathPriv);
        return ret;
    }

}
