/*
 * Editable vector feature class variant that allocates and owns its native object when built with
 * no arguments or a raw handle. It destroys that object in finalize unless a parent reference is
 * held. Beyond the inherited queries, it creates a source with a spatial reference and field set,
 * makes and deletes features, updates the spatial index by feature ID, and saves in place or under
 * a new name.
 */
package EMap.IO_GisDB;

import EMap.IO_Base.IEStruct;

//////////////////////////////////////////////////////////
////////////////IEFeatureClassVectorEd2//////////////////////
//////////////////////////////////////////////////////////
public class IEFeatureClassVectorEd2 extends IEFeatureClassVector
{
	public IEFeatureClassVectorEd2()
	{
		priv = Construct();
	}

	public IEFeatureClassVectorEd2(long p)
	{
		if (p == 0)
			throw new IllegalArgumentException();

		priv = p;
		ref = null;
	}

	public IEFeatureClassVectorEd2(Object ref, long p) {
		if (0 == p || null == ref)
			throw new IllegalArgumentException();

		priv = p;
		this.ref = ref;
	}

	protected void finalize()
	{
		if (null == ref && 0 != priv)
			Destruct(priv);
		priv = 0;
		ref = null;
	}

	///////////////////////////////////////////////////////////
	//method of c++, not for API@
	private static native long Construct();

	private static native void Destruct(long p);

	private static native int _Create(long p, String name, int geoType,
			long sp_priv, long fileds_priv);

	private static native long _CreateIHdFeatureREFFIEFeature(long p);

	private static native int _UpdateDefaultGeoField(long p, int oid);

	private static native int _AddFeatureInIndex(long p, int oid, long rectPriv);

	private static native int _DeleteFeatureInIndex(long p, int oid);

	private static native int _DeleteIHdFeature(long p, int oid);

	private static native void _Save(long p);

	private static native void _SaveAs(long p, String name);

	private static native int _GetValidCount(long p);

	///////////////////////////////////////////////////////////

	public int Create(String name, int geoType, IEStruct.Spatial_Ref sp, IEFieldSet fields)
	{
		int ret = 0;
		// sp is dereferenced without a check, so it must be non-null, while a null fields is sent
		// as handle 0. The native int result is returned as is.
		ret = _Create(priv, name, geoType, sp.Priv(), fields != null ? fields.Priv(): 0);
		return ret;
	}

	/**
	 * The new feature's handle is wrapped with this as its reference; 0 from native code yields
	 * null.
	 */
	public IEFeature CreateFeature()
	{
		IEFeature ret = null;
		long retPriv = _CreateIHdFeatureREFFIEFeature(priv);

		if (retPriv == 0)
			return null;

		ret = new IEFeature(this, retPriv);
		return ret;
	}

	public int UpdateDefaultGeoField(int OID)
	{
		int ret = 0;
		ret = _UpdateDefaultGeoField(priv, OID);
		return ret;
	}

	/**
	 * A null rect is sent as handle 0; the index entry is keyed by OID alone for deletion below.
	 */
	public int AddFeatureInIndex(int OID, IEStruct.lRect rect)
	{
		long rectPriv = 0;
		if (rect != null)
			rectPriv = rect.Priv();
		int ret = 0;
		ret = _AddFeatureInIndex(priv, OID, rectPriv);
		return ret;
	}

	public int DeleteFeatureInIndex(int OID)
	{
		int ret = 0;
		ret = _DeleteFeatureInIndex(priv, OID);
		return ret;
	}

	public int DeleteIHdFeature(int OID)
	{
		int ret = 0;
		ret = _DeleteIHdFeature(priv, OID);
		return ret;
	}

	public void Save()
	{
		_Save(priv);
	}

	public void SaveAs(String name)
	{
		_SaveAs(priv, name);
	}

	public IEStruct.ed2_module GetModule(){
		long h = GetHandle();
		if(h == 0)
			return null;
		
		return new IEStruct.ed2_module(this, h);
	}
	
	public int GetValidCount()
	{
		int ret = 0;
		ret = _GetValidCount(priv);
		return ret;
	}
}
