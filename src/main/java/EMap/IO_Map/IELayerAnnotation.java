/*
 * Wraps an annotation layer on top of IELayerVector and adds native calls for its own modify flag,
 * selection symbol and annotation feature class. Objects it returns wrap native pointers with this
 * layer as their ref, and null arguments become pointer 0 before crossing to native code.
 */
package EMap.IO_Map;

import EMap.IO_GisDB.IEFeatureClassAnnotation;
import EMap.IO_Systemlib.IESymbol;

public class IELayerAnnotation extends IELayerVector {
    /**
     * Runs the superclass constructor first, then overwrites priv with a newly constructed native
     * annotation layer, which is destroyed in finalize while ref stays null.
     */
    public IELayerAnnotation() {
        super();
        this.priv = Construct();
    }
    public IELayerAnnotation(long priv) {
        if (0 == priv) throw new IllegalArgumentException();
        this.priv = priv;
        this.ref = null;
    }
    
    public IELayerAnnotation(Object ref,long priv) {
        if (0 == priv || null == ref) throw new IllegalArgumentException();
        this.priv = priv;
        this.ref=ref;
    }

    /**
     * Destroys the native layer only when this wrapper owns it (null ref, nonzero handle), then
     * clears the fields itself instead of calling the superclass finalizer.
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
    private static native int _SetModifyFlag(long priv, int modify_flag);
    private static native long _GetSelectSymbolREFFIESymbol(long priv);
    private static native int _SetSelectSymbol(long priv,long select_symbol);
    private static native long _GetFeatureClassAnnotationREFFIEFeatureClassAnnotation(long priv);
    private static native int _SetFeatureClassAnnotation(long priv,long feature_class);
    

    @Override
    public int SetModifyFlag(int modify_flag) {
        int ret = 0;
        ret = _SetModifyFlag(this.priv,modify_flag);
        return ret;
    }

    @Override
    public IESymbol GetSelectSymbol() {
        IESymbol ret = null;
        long retPriv = _GetSelectSymbolREFFIESymbol(this.priv);

        // A zero pointer gives null rather than a wrapper around 0; otherwise the symbol wrapper
        // is built with this layer as its ref.
        if(0==retPriv) return null;

        ret = new IESymbol(this,retPriv);

        return ret;
    }

    @Override
    public int SetSelectSymbol(IESymbol select_symbol) {
        // A null symbol reaches native code as pointer 0.
        long select_symbolPriv = 0;
        if(null!=select_symbol) select_symbolPriv = select_symbol.Priv();
        int ret = 0;
        ret = _SetSelectSymbol(this.priv,select_symbolPriv);
        return ret;
    }
    public IEFeatureClassAnnotation GetFeatureClassAnnotation() {
        IEFeatureClassAnnotation ret = null;
        long retPriv = _GetFeatureClassAnnotationREFFIEFeatureClassAnnotation(this.priv);

        // Same zero-to-null rule as GetSelectSymbol, with the feature class wrapper taking this
        // layer as its ref.
        if(0==retPriv) return null;

        ret = new IEFeatureClassAnnotation(this,retPriv);

        return ret;
    }
    /**
     * Uses the same null-to-0 mapping as SetSelectSymbol.
     */
    public int SetFeatureClassAnnotation(IEFeatureClassAnnotation feature_class) {
        long feature_classPriv = 0;
        if(null!=feature_class) feature_classPriv = feature_class.Priv();
        int ret = 0;
        ret = _SetFeatureClassAnnotation(this.priv,feature_classPriv);
        return ret;
    }

}
