/*
 * Extends the vector layer with a native peer that this wrapper can create and destroy itself. It
 * adds get and set access to a Shp feature class, and it rebinds the selection and query methods
 * to natives declared on this class. A peer created by the no-argument constructor has no ref and
 * is released in finalize; a peer passed in with a ref is left to the object that holds it.
 */
package EMap.IO_Map;

import EMap.IO_Base.IEStruct;
import EMap.IO_GisDB.IEFeatureClassVectorShp;
import EMap.IO_GisDB.IEFeatureSet;

public class IELayerVectorShp extends EMap.IO_Map.IELayerVector
{
	public IELayerVectorShp()
	{
		// Creates a fresh native peer; ref stays null, so finalize treats this instance as the
		// peer's owner.
		this.priv = Construct();
	}

	/**
	 * Construct IELayerVectorShp from a jobject pointer of native peer
	 * @param priv the pointer to the native peer of IELayerVectorShp
	 */
	public IELayerVectorShp(long priv)
	{
		if(priv == 0) 
			throw new IllegalArgumentException();
		this.priv = priv;
		this.ref = null;
	}
	
	
	/**
	 * Construct IELayerVectorShp from a jobject pointer of native peer
	 * @param ref java object that holds reference to jobject above.
	 * @param priv the pointer to the native peer of IELayerVectorShp
	 */
	public IELayerVectorShp(Object ref, long priv)
	{
		if(priv == 0L || ref == null) 
			throw new IllegalArgumentException();
		this.priv = priv;
		this.ref = ref;
	}
	//自动调用资源释放函数
	@Override
	protected void finalize()
	{
		// Destruct runs only for a nonzero handle with no ref, so a peer passed in with a ref is
		// never freed here; zeroing the fields afterwards stops a second finalize call from
		// freeing the same peer twice.
		if(0 != this.priv && this.ref == null)
			Destruct(this.priv);
		this.priv = 0;
		this.ref = null;
	}
	private native static long Construct();
	private native static void Destruct(long obj);

	private native static long	_GetFeatureClassShpREFFIEFeatureClassVectorShp(long obj);
	private native static int _SetFeatureClassShp(long obj,long featureClass);
	/**
	 * These repeat the parent's natives so the overrides below call bindings declared on this
	 * class.
	 */
	private native static long	_GetSelectFeatureSetREFFIEFeatureSet(long obj);
    private native static int _ClearSelectFeatureSet(long obj);
	private native static long	_QueryREFFIEFeatureSet(long obj,long rect);
	private native static long	_QueryREFFIEFeatureSet(long obj,String subSql);
	
	public IEFeatureClassVectorShp GetFeatureClassShp()
	{
		IEFeatureClassVectorShp ret = null;
		long retPriv = _GetFeatureClassShpREFFIEFeatureClassVectorShp(this.priv);
		if(retPriv == 0)
			return null;
		// A zero handle yields null; otherwise the feature class wrapper is built with this layer
		// as its ref.
		ret = new IEFeatureClassVectorShp(this, retPriv);
		return ret;
	}
	
	public int SetFeatureClassShp(IEFeatureClassVectorShp pFeatureClass)
	{
		long pFeatureClassPriv = 0;
		if(pFeatureClass != null)
			pFeatureClassPriv = pFeatureClass.Priv();
		int ret = 0;
		ret =	_SetFeatureClassShp(this.priv, pFeatureClassPriv);
		return ret;			
	}
	@Override
	public IEFeatureSet GetSelectFeatureSet()
	{
		IEFeatureSet ret = null;
		long retPriv = _GetSelectFeatureSetREFFIEFeatureSet(this.priv);
		if(retPriv == 0)
			return null;
		ret = new IEFeatureSet(this, retPriv);
		return ret;
	}
	@Override
	public int ClearSelectFeatureSet()
	{
		int ret = 0;
		ret =	_ClearSelectFeatureSet(this.priv);
		return ret;			
	}
	/**
	 * Same rule as the parent: a null rect is sent as handle 0 and a zero result yields null, but
	 * the call goes through this class's native binding.
	 */
	@Override
	public IEFeatureSet Query(IEStruct.f64Rect rect)
	{
		long rectPriv = 0;
		if(rect != null)
			rectPriv = rect.Priv();		
		IEFeatureSet ret = null;
		long retPriv = _QueryREFFIEFeatureSet(this.priv, rectPriv);
		if(retPriv == 0)
			return null;
		ret = new IEFeatureSet(this, retPriv);
		return ret;
	}
	@Override
	public IEFeatureSet Query( String subSql)
	{
		IEFeatureSet ret = null;
		long retPriv = _QueryREFFIEFeatureSet(this.priv, subSql);
		if(retPriv == 0)
			return null;
		ret = new IEFeatureSet(this, retPriv);
		return ret;
	}

}
