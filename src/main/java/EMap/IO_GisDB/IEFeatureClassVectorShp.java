/*
 * Vector feature class variant that can allocate its own native object and destroys it in finalize
 * when no parent reference is held. It adds creation with an optional spatial reference and field
 * set, saving, counting and deleting features, bulk ID retrieval, and spatial index upkeep by OID
 * and rectangle. QuerySetBySql is overridden, so SQL queries here return null without any native
 * call.
 */
package EMap.IO_GisDB;

import EMap.IO_Base.IEStruct;

//////////////////////////////////////////////////////////
////////////////IEFeatureClassVectorShp//////////////////////
//////////////////////////////////////////////////////////
public class IEFeatureClassVectorShp extends IEFeatureClassVector
{
	public IEFeatureClassVectorShp()
	{
		priv = Construct();
	}

	public IEFeatureClassVectorShp(long p)
	{
		if (p == 0)
			throw new IllegalArgumentException();

		priv = p;
		ref = null;
	}

	public IEFeatureClassVectorShp(Object ref, long p) {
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
			long sp_priv, long pFieldSet_priv);
	
	private static native int _Create(long p, String name, int geoType,
			long sp_priv, long pFieldSet_priv, int add_default_fields);

	private static native void _Save(long p);

	private static native void _SaveAs(long p, String name);

	private static native int _GetValidCount(long p);

	private static native int _DeleteIHdFeature(long p, int oid);

	private static native int _DeleteAllIHdFeature(long p);
	
	private static native int _GetAllFeatureIds(long p, int[] out, int len);
	
	private static native int _AddFeatureInIndex(long p, int oid, long rectPriv);

	private static native int _DeleteFeatureInIndex(long p, int oid, long rectPriv);

	///////////////////////////////////////////////////////////

	public int Create(String name, int geoType, IEStruct.Spatial_Ref sp, IEFieldSet pFieldSet)
	{
		long sp_priv = 0;
		if (sp != null)
			sp_priv = sp.Priv();

		long pFieldSet_priv = 0;
		if (pFieldSet != null)
			pFieldSet_priv = pFieldSet.Priv();

		int ret = 0;
		ret = _Create(priv, name, geoType, sp_priv, pFieldSet_priv);
		return ret;
	}
	
	/**
	 * Same as the five-argument Create, but passes add_default_fields through to a separate native
	 * overload.
	 */
	public int Create(String name, int geoType, IEStruct.Spatial_Ref sp, IEFieldSet pFieldSet, int add_default_fields)
	{
		long sp_priv = 0;
		if (sp != null)
			sp_priv = sp.Priv();

		long pFieldSet_priv = 0;
		if (pFieldSet != null)
			pFieldSet_priv = pFieldSet.Priv();

		int ret = 0;
		ret = _Create(priv, name, geoType, sp_priv, pFieldSet_priv, add_default_fields);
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

	public int GetValidCount()
	{
		int ret = 0;
		ret = _GetValidCount(priv);
		return ret;
	}

	public int DeleteIHdFeature(int OID)
	{
		int ret = 0;
		ret = _DeleteIHdFeature(priv, OID);
		return ret;
	}
	
	public int DeleteAllIHdFeature()
	{
		int ret = 0;
		ret = _DeleteAllIHdFeature(priv);
		return ret;
	}
	
	/**
	 * The caller supplies the out array, and out and len go to native code as given; the int
	 * result comes back unchanged.
	 */
	public int GetAllFeatureIds(int[] out, int len)
	{
		int ret = 0;
		ret = _GetAllFeatureIds(priv, out, len);
		return ret;
	}
	
	@Override
	public IEFeatureSet QuerySetBySql(String subSql)
	{
		return null;
	}
	
	public int AddFeatureInIndex(int OID, IEStruct.lRect rect)
	{
		long rectPriv = 0;
		if (rect != null)
			rectPriv = rect.Priv();
		int ret = 0;
		ret = _AddFeatureInIndex(priv, OID, rectPriv);
		return ret;
	}

	/**
	 * Unlike the Ed2 form, removing an entry from the index also takes the feature's rectangle; a
	 * null rect is sent as 0.
	 */
	public int DeleteFeatureInIndex(int OID, IEStruct.lRect rect)
	{
		long rectPriv = 0;
		if (rect != null)
			rectPriv = rect.Priv();
		int ret = 0;
		ret = _DeleteFeatureInIndex(priv, OID, rectPriv);
		return ret;
	}
	
	/**
	 * Returns null when GetHandle yields 0; otherwise a module wrapping the handle with this as
	 * its reference.
	 */
	public IEStruct.shp_module GetModule(){
		long h = GetHandle();
		if(h == 0)
			return null;
		
		return new IEStruct.shp_module(this, h);
	}
}
