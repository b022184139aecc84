/*
 * Wraps a native feature handle held in priv: each member method forwards priv to a static native
 * call and turns the result into an int, a boolean or a new wrapper. Handles returned by native
 * code are wrapped with this feature as ref, so those wrappers never destruct them; only a feature
 * whose ref is null destructs its handle when finalized. The getters for the feature class vector
 * and the geometry first read the native file or geometry type and pick the matching subclass from
 * it.
 */
package EMap.IO_GisDB;

import EMap.IO_Base.IEStruct;

public class IEFeature {
	protected long priv;
	protected Object ref;
    //////////////////////////////////////
    // construction
    public IEFeature(IEFeatureClassVector pIEFeatureClassVector) {
        // Builds a new native feature for the given feature class vector; ref stays null, so this
        // wrapper owns the handle and finalize destructs it. A null argument throws
        // NullPointerException before any native call.
        this.priv = Construct(pIEFeatureClassVector.Priv());
    }
    public IEFeature(long p) {
    	if(p==0) {
    		throw new IllegalArgumentException();
    	}
        this.priv = p;
        this.ref = null;
    }
    /**
     * r is kept reachable through ref for as long as this object is, and a non-null ref makes
     * finalize skip Destruct.
     */
    public IEFeature(Object r,long p) {
    	if(0==p||r==null) {
    		throw new IllegalArgumentException();
    	}
        this.priv = p;
        this.ref=r;
    }
    @Override
    protected void finalize()
    {
    	// Only owned handles are destructed, and priv is zeroed afterwards, so a repeated call
    	// cannot destruct the same handle twice.
    	if(this.ref==null&&0!=this.priv)
    	{
    		Destruct(this.priv);
    	}
    	this.priv=0;
    	this.ref=null;
    }
    public long Priv() {
        return priv;
    }
    public Object Ref() {
    	return this.ref;
    }
    //////////////////////////////////////
    // native function
    private static native long Construct(long pIEFeatureClassVector_priv);    
    private static native void Destruct(long this_priv);	
    private static native int _GetFileType(long this_priv);	
    private static native int _GetGeoType(long this_priv);	
    private static native int _GetOID(long this_priv);	
    private static native long _GetIHdFeatureClassVectorREFFIEFeatureClassVector(long this_priv);	
    private static native long _GetIHdTableREFFIETable(long this_priv);	
    private static native int _SetIHdGeometry(long this_priv,long pGeometry_priv);	
    private static native long _GetIHdGeometryREFFIEGeometry(long this_priv);	
    private static native long _GetRange(long this_priv);	
    private static native long _CreateIHdRowREFFIERow(long this_priv);	
    private static native int _SetIHdRow(long this_priv,long pRow_priv);	
    private static native long _GetIHdRowREFFIERow(long this_priv);	
    private static native int _CheckGeometryData(long this_priv,long pGeometry_priv,long spatial_ref_priv);	
    private static native int _Store(long this_priv);	
    private static native long _CloneREFFIEFeature(long this_priv);	
    private static native int _Copy(long this_priv,long pFeatureSrc_priv);	
    private static native int _Valid(long this_priv);	
    //////////////////////////////////////
    // member function
    public int GetFileType()
    {
    	int ret=0;
    	ret=_GetFileType(this.priv);
    	return ret;
    }
    public int GetGeoType()
    {
    	int ret=0;
    	ret=_GetGeoType(this.priv);
    	return ret;
    }
    public int GetOID()
    {
    	int ret=0;
    	ret=_GetOID(this.priv);
    	return ret;
    }
    public IETable GetTable()
    {
    	IETable ret=null;
    	long retPriv=_GetIHdTableREFFIETable(this.priv);
    	// A zero handle means there is no table, and it yields null rather than a wrapper.
    	if(0==retPriv) {
    		return null;
    	}
    	ret=new IETable(this,retPriv);
    	return ret;
    }
    public IEFeatureClassVector GetFeatureClassVector()
    {
    	IEFeatureClassVector ret=null;
    	long retPriv=_GetIHdFeatureClassVectorREFFIEFeatureClassVector(this.priv);
    	if(0==retPriv) {
    		return null;
    	}
    	// The subclass follows the feature's file type: ED2 and EDS vectors and annotations get
    	// their own classes, and any other type leaves ret null even when the native handle was
    	// non-zero.
    	IEGisDB_Base.E_FILE_TYPE fileType=IEGisDB_Base.E_FILE_TYPE.fromInt(GetFileType());
    	switch(fileType)
    	{
    	case E_FILE_TYPE_VECTOR_ED2:
    		ret=new IEFeatureClassVectorEd2(this,retPriv);
    		break;
    	case E_FILE_TYPE_VECTOR_EDS:
    		ret=new IEFeatureClassVectorEds(this,retPriv);
    		break;
    	case E_FILE_TYPE_ANNOTATION:
    		ret=new IEFeatureClassAnnotation(this,retPriv);
    		break;
    	default:
    		break;
    	}
    	return ret;
    }
    public int SetGeometry(IEGeometry pGeometry)
    {
    	// A null geometry is sent as handle 0, and the native status code is returned unchanged.
    	long pGeometryPriv=0;
    	if(pGeometry!=null) {
    		pGeometryPriv=pGeometry.Priv();
    	}
    	int ret=0;
    	ret=_SetIHdGeometry(this.priv,pGeometryPriv);
    	return ret;
    }
    public IEGeometry GetGeometry()
    {
    	IEGeometry ret=null;
    	long retPriv=_GetIHdGeometryREFFIEGeometry(this.priv);
    	if(0==retPriv) {
    		return null;
    	}
    	// The wrapper is chosen from the geometry type, e.g. E_GEO_TYPE_LIN gives IEGeoLine;
    	// unlisted types fall back to the base IEGeometry rather than null.
    	IEGisDB_Base.E_GEO_TYPE geoType=IEGisDB_Base.E_GEO_TYPE.fromInt(GetGeoType());
    	switch(geoType)
    	{
    	case E_GEO_TYPE_PNT:
    		ret=new IEGeoPoint(this,retPriv);
    		break;
    	case E_GEO_TYPE_LIN:
    		ret=new IEGeoLine(this,retPriv);
    		break;
    	case E_GEO_TYPE_REG:
    		ret=new IEGeoPolygon(this,retPriv);
    		break;
    	case E_GEO_TYPE_MPNT:
    		ret=new IEGeoMultiPoint(this,retPriv);
    		break;
    	case E_GEO_TYPE_MLIN:
    		ret=new IEGeoMultiLine(this,retPriv);
    		break;
    	case E_GEO_TYPE_MREG:
    		ret=new IEGeoMultiPolygon(this,retPriv);
    		break;
    	default:
    		ret=new IEGeometry(this,retPriv);
    	}
    	return ret;
    }
    public IEStruct.f64Rect GetRange()
    {
    	long retPriv=_GetRange(this.priv);
    	if(0==retPriv) {
    		return null;
    	}
    	// The rectangle is wrapped with this feature as ref, so it borrows the handle rather than
    	// owning it.
    	return new IEStruct.f64Rect(this, retPriv);
    }
    public IERow CreateRow()
    {
    	IERow ret=null;
    	long retPriv=_CreateIHdRowREFFIERow(this.priv);
    	if(0==retPriv) {
    		return null;
    	}
    	ret=new IERow(this,retPriv);
    	return ret;
    }
    public int SetRow(IERow pRow)
    {
    	long pRowPriv=0;
    	if(pRow!=null) {
    		pRowPriv=pRow.Priv();
    	}
    	int ret=0;
    	ret=_SetIHdRow(this.priv,pRowPriv);
    	return ret;
    }
    public IERow GetRow()
    {
    	IERow ret=null;
    	long retPriv=_GetIHdRowREFFIERow(this.priv);
    	if(0==retPriv) {
    		return null;
    	}
    	ret=new IERow(this,retPriv);
    	return ret;
    }
    public int CheckGeometryData(IEGeometry pGeometry,IEStruct.Spatial_Ref spatial_ref)
    {
    	long pGeometryPriv=0;
    	if(pGeometry!=null) {
    		pGeometryPriv=pGeometry.Priv();
    	}
    	// Both arguments are optional on the Java side: each null one becomes handle 0.
    	long spatial_refPriv=0;
    	if(spatial_ref!=null) {
    		spatial_refPriv=spatial_ref.Priv();
    	}
    	int ret=0;
    	ret=_CheckGeometryData(this.priv,pGeometryPriv,spatial_refPriv);
    	return ret;
    }
    public int Store()
    {
    	int ret=0;
    	ret=_Store(this.priv);
    	return ret;
    }
    public IEFeature Clone()
    {
    	IEFeature ret=null;
    	long retPriv=_CloneREFFIEFeature(this.priv);
    	if(0==retPriv) {
    		return null;
    	}
    	// The clone is wrapped with this feature as ref, so its own finalizer never destructs the
    	// cloned handle.
    	ret=new IEFeature(this,retPriv);
    	return ret;
    }
    public int Copy(IEFeature pFeatureSrc)
    {
    	long pFeatureSrcPriv=0;
    	if(pFeatureSrc!=null) {
    		pFeatureSrcPriv=pFeatureSrc.Priv();
    	}
    	int ret=0;
    	ret=_Copy(this.priv,pFeatureSrcPriv);
    	return ret;
    }
    public boolean Valid()
    {
    	int ret=0;
    	ret=_Valid(this.priv);
    	// Any non-zero native result counts as valid.
    	if(ret!=0) {
    		return true;
    	}
    	return false;
    }
}
