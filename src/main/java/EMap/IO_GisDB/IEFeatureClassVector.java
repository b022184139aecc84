/*
 * Base wrapper for vector feature classes around the inherited native handle priv. It opens a
 * named source, reports counts and state, and answers spatial or SQL queries, returning either int
 * ID arrays or IEFeatureSet objects. Each object it hands out (IETable, IEFeature, IEFeatureSet)
 * is built with this as its reference, which keeps this wrapper reachable while the child is in
 * use. A native result of handle 0 becomes null rather than a wrapper. This class neither
 * allocates nor destroys a native object; its subclasses do.
 */
package EMap.IO_GisDB;

import EMap.IO_Base.IEStruct;

//////////////////////////////////////////////////////////
////////////////////IEFeatureClassVector//////////////////
//////////////////////////////////////////////////////////
public class IEFeatureClassVector extends IEFeatureClass
{
	public IEFeatureClassVector()
	{
		priv = 0;
	}

	public IEFeatureClassVector(long p)
	{
		if (p == 0)
			throw new IllegalArgumentException();

		priv = p;
		ref = null;
	}
	
	public IEFeatureClassVector(Object ref, long p) {
		if(0 == p || null == ref)
			throw new IllegalArgumentException();
		
		priv = p;
		this.ref = ref;
	}
	
	@Override
	protected void finalize(){
		priv = 0;
		ref = null;
	}	
	
	@Override
	public long Priv()
	{
		return priv;
	}

	@Override
	public Object Ref(){
		return ref;
	}

	///////////////////////////////////////////////////////////
	// method of c++, not for API@
	private static native long _GetAttHandle(long p);

	private static native long _GetIHdTableREFFIETable(long p);

	private static native int _Open(long p, String name);

	private static native void _Close(long p);

	private static native int _IsOpend(long p);

	private static native int _IsModified(long p);

	private static native int _GetCount(long p);

	private static native long _GetIHdFeatureREFFIEFeature(long p, int oid);

	private static native int[] _Query(long p, long rectPriv);
	
	private static native int[] _Query(long p, long rectPriv, double limitSize);

	private static native long _QueryREFFIEFeatureSet(long p, long rectPriv);

	private static native long _QueryREFFIEFeatureSet(long p, String subSql);
	
	private static native int[] _QueryF(long p, long rectPriv);
	
	private static native int[] _QueryF(long p, long rectPriv, double limitSize);

	private static native long _QueryFREFFIEFeatureSet(long p, long rectPriv);

	private static native long _GetFeatureSetREFFIEFeatureSet(long p);

	private static native int _ClearFeatureSet(long p);
	
	private static native void _SetGeoType(long p, int type);
	
	private static native int _GetGeoType(long p);

	
	///////////////////////////////////////////////////////////
	
	public void SetGeoType(IEGisDB_Base.E_GEO_TYPE type)
	{
		_SetGeoType(priv, type.native_code);
	}
	
	public IEGisDB_Base.E_GEO_TYPE GetGeoType()
	{
		int ret = 0;
		ret =  _GetGeoType(priv);
		return IEGisDB_Base.E_GEO_TYPE.fromInt(ret);
	}
	
	public long GetAttHandle()
	{
		return _GetAttHandle(priv);
	}

	public IETable GetTable()
	{
		long retPriv = _GetIHdTableREFFIETable(priv);

		if (retPriv == 0)
			return null;

		return new IETable(this, retPriv);
	}

	public int Open(String name)
	{
		int ret = 0;
		ret = _Open(priv, name);
		return ret;
	}

	public void Close()
	{
		_Close(priv);
	}

	public int IsOpend()
	{
		int ret = 0;
		ret = _IsOpend(priv);
		return ret;
	}

	public int IsModified()
	{
		int ret = 0;
		ret = _IsModified(priv);
		return ret;
	}

	public int GetCount()
	{
		int ret = 0;
		ret = _GetCount(priv);
		return ret;
	}

	public IEFeature GetFeature(int OID)
	{
		IEFeature ret = null;
		long retPriv = _GetIHdFeatureREFFIEFeature(priv, OID);

		if (retPriv == 0)
			return null;

		ret = new IEFeature(this, retPriv);
		return ret;
	}

	/**
	 * Sends handle 0 as the rectangle, the same value Query sends for a null rect, so QueryAll and
	 * Query(null) make the identical native call.
	 */
	public int[] QueryAll()
	{
		return _Query(priv, 0);
	}
	
	public int[] Query(IEStruct.lRect rect)
	{
		long inPtr = 0;
		if (rect != null)
			inPtr = rect.Priv();
		return _Query(priv, inPtr);
	}
	
	/**
	 * Unlike the one-argument form, rect is dereferenced directly and must not be null. limitSize
	 * goes to native code unchanged.
	 */
	public int[] Query(IEStruct.lRect rect, double limitSize)
	{
		return _Query(priv, rect.Priv(), limitSize);
	}

	/**
	 * A null rect is sent as 0. When the native query yields handle 0 the method returns null,
	 * otherwise a set wrapping that handle.
	 */
	public IEFeatureSet QuerySetByRect(IEStruct.lRect rect)
	{
		IEFeatureSet ret = null;
		long inPtr = 0;
		if (rect != null)
			inPtr = rect.Priv();
		long retPriv = _QueryREFFIEFeatureSet(priv, inPtr);

		if (retPriv != 0)
			ret = new IEFeatureSet(this, retPriv);
		return ret;
	}

	/**
	 * The SQL text goes to the native overload of the same name, which is selected over the
	 * rectangle form by its String parameter.
	 */
	public IEFeatureSet QuerySetBySql(String subSql)
	{
		IEFeatureSet ret = null;
		long retPriv = _QueryREFFIEFeatureSet(priv, subSql);

		if (retPriv != 0)
			ret = new IEFeatureSet(this, retPriv);
		return ret;
	}
	
	/**
	 * The F variants take an f64Rect instead of the lRect used by Query and call their own native
	 * functions, but follow the same null-to-0 and null-result rules.
	 */
	public int[] QueryF(IEStruct.f64Rect rect)
	{
		long inPtr = 0;
		if (rect != null)
			inPtr = rect.Priv();
		return _QueryF(priv, inPtr);
	}
	
	public int[] QueryF(IEStruct.f64Rect rect, double limitSize)
	{
		return _QueryF(priv, rect.Priv(), limitSize);
	}
	
	public IEFeatureSet QuerySetByRectF(IEStruct.f64Rect rect)
	{
		IEFeatureSet ret = null;
		long inPtr = 0;
		if (rect != null)
			inPtr = rect.Priv();
		long retPriv = _QueryFREFFIEFeatureSet(priv, inPtr);
		
		if (retPriv != 0)
			ret = new IEFeatureSet(this, retPriv);
		return ret;
	}

	/**
	 * Wraps the feature set held by the native object, and returns null when it reports handle 0.
	 */
	public IEFeatureSet GetSelectFeatureSet()
	{
		IEFeatureSet ret = null;
		long retPriv = _GetFeatureSetREFFIEFeatureSet(priv);

		if (retPriv == 0)
			return null;

		ret = new IEFeatureSet(this, retPriv);
		return ret;
	}

	public int ClearSelectFeatureSet()
	{
		int ret = 0;
		ret = _ClearFeatureSet(priv);
		return ret;
	}
}
