/*
 * Annotation feature class wrapper built on IEFeatureClassVector: it can build and own its native
 * object, create or save the file, add and delete features and their index entries, and read or
 * store annotation records by object ID. Geometry type access is overridden with this class's own
 * natives. Features and the module it hands out are wrapped with this object as ref, so they
 * borrow its handles.
 */
package EMap.IO_GisDB;

import EMap.IO_Base.IEStruct;

public class IEFeatureClassAnnotation extends IEFeatureClassVector {
    //////////////////////////////////////
    // construction
    public IEFeatureClassAnnotation() {
        this.priv = Construct();
    }
    public IEFeatureClassAnnotation(long p) {
    	if(p==0) {
    		throw new IllegalArgumentException();
    	}
        this.priv = p;
        this.ref = null;
    }
    public IEFeatureClassAnnotation(Object r,long p) {
    	if(0==p||r==null) {
    		throw new IllegalArgumentException();
    	}
        this.priv = p;
        this.ref=r;
    }
    /**
     * This override does not call super.finalize, so the cleanup here is all there is: an owned
     * handle goes to this class's Destruct, then the fields are zeroed.
     */
    @Override
    protected void finalize()
    {
    	if(this.ref==null&&0!=this.priv)
    	{
    		Destruct(this.priv);
    	}
    	this.priv=0;
    	this.ref=null;
    }
    //////////////////////////////////////
    // native function
    private static native long Construct();    
    private static native void Destruct(long this_priv);	
    private static native int _Create(long this_priv,String filename,long spatialRef_priv,long pFieldSet_priv);	
    private static native void _Save(long this_priv);	
    private static native void _SaveAs(long this_priv,String filename);	
    private static native long _CreateIHdFeatureREFFIEFeature(long this_priv);	
    private static native int _DeleteIHdFeature(long this_priv,int OID);	
    private static native int _DeleteAllIHdFeature(long this_priv);	
    private static native int _AddFeatureInIndex(long this_priv,int geoID,long rect_priv);	
    private static native int _DeleteFeatureInIndex(long this_priv,int geoID);	
    private static native int _GetAnnotation(long this_priv,int OID,long Anno_priv);	
    private static native int _AddAnnotation(long this_priv,int OID,long Anno_priv);	
    
    private static native void _SetGeoType(long this_priv,int type);	
    private static native int _GetGeoType(long this_priv);	
    
    //////////////////////////////////////
    // member function
    @Override
    public void SetGeoType(IEGisDB_Base.E_GEO_TYPE type)
    {
    	_SetGeoType(this.priv,type.native_code);
    }
    @Override
    public IEGisDB_Base.E_GEO_TYPE GetGeoType()
    {
    	int ret=0;
    	ret=_GetGeoType(this.priv);
    	return IEGisDB_Base.E_GEO_TYPE.fromInt(ret);
    }
    /**
     * spatialRef and pFieldSet may be null and are then sent as handle 0; filename and the int
     * status pass through unchanged.
     */
    public int Create(String filename,IEStruct.Spatial_Ref spatialRef,IEFieldSet pFieldSet)
    {
    	long spatialRefPriv=0;
    	if(spatialRef!=null) {
    		spatialRefPriv=spatialRef.Priv();
    	}
    	long pFieldSetPriv=0;
    	if(pFieldSet!=null) {
    		pFieldSetPriv=pFieldSet.Priv();
    	}
    	int ret=0;
    	ret=_Create(this.priv,filename,spatialRefPriv,pFieldSetPriv);
    	return ret;
    }
    public void Save()
    {
    	_Save(this.priv);
    }
    public void SaveAs(String filename)
    {
    	_SaveAs(this.priv,filename);
    }
    /**
     * Returns null when native code gives no feature handle; otherwise the feature borrows this
     * class as ref and is not destructed by its own finalizer.
     */
    public IEFeature CreateFeature()
    {
    	IEFeature ret=null;
    	long retPriv=_CreateIHdFeatureREFFIEFeature(this.priv);
    	if(0==retPriv) {
    		return null;
    	}
    	ret=new IEFeature(this,retPriv);
    	return ret;
    }
    public int DeleteFeature(int OID)
    {
    	int ret=0;
    	ret=_DeleteIHdFeature(this.priv,OID);
    	return ret;
    }
    public int DeleteAllFeature()
    {
    	int ret=0;
    	ret=_DeleteAllIHdFeature(this.priv);
    	return ret;
    }
    public int AddFeatureInIndex(int geoID,IEStruct.lRect rect)
    {
    	// A null rect is sent as handle 0 alongside geoID.
    	long rectPriv=0;
    	if(rect!=null) {
    		rectPriv=rect.Priv();
    	}
    	int ret=0;
    	ret=_AddFeatureInIndex(this.priv,geoID,rectPriv);
    	return ret;
    }
    public int DeleteFeatureInIndex(int geoID)
    {
    	int ret=0;
    	ret=_DeleteFeatureInIndex(this.priv,geoID);
    	return ret;
    }
    /**
     * Anno is passed by its handle for the record to be read into; a null Anno is sent as handle
     * 0, and any non-zero native result means true.
     */
    public boolean GetAnnotation(int OID,IEStruct.HDANNOTATION Anno)
    {
    	long AnnoPriv=0;
    	if(Anno!=null) {
    		AnnoPriv=Anno.Priv();
    	}
    	int ret=0;
    	ret=_GetAnnotation(this.priv,OID,AnnoPriv);
    	if(ret!=0) {
    		return true;
    	}
    	return false;
    }
    public boolean AddAnnotation(int OID,IEStruct.HDANNOTATION Anno)
    {
    	long AnnoPriv=0;
    	if(Anno!=null) {
    		AnnoPriv=Anno.Priv();
    	}
    	int ret=0;
    	ret=_AddAnnotation(this.priv,OID,AnnoPriv);
    	if(ret!=0) {
    		return true;
    	}
    	return false;
    }
	/**
	 * Uses the inherited GetHandle: a zero handle gives null, otherwise the handle is wrapped as
	 * an ed2_module that borrows this object as ref.
	 */
	public IEStruct.ed2_module GetModule()
    {
    	long handle=GetHandle();
    	if(handle==0) {
    		return null;
    	}
    	return new IEStruct.ed2_module(this, handle);
    }
}
