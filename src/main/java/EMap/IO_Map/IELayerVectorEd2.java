package EMap.IO_Map;

import EMap.IO_GisDB.IEFeatureClassVectorEd2;

/**
 * Vector layer whose native peer can be created and destroyed from Java, with an Ed2 feature
 * class.
 */
public class IELayerVectorEd2 extends EMap.IO_Map.IELayerVector
{
	public IELayerVectorEd2()
	{
		// This form owns the native peer it creates, since ref stays null.
		this.priv = Construct();
	}
	
	/**
	 * Construct IELayerVectorEd2 from a jobject pointer of native peer
	 * @param priv the pointer to the native peer of IELayerVectorEd2
	 */
	public IELayerVectorEd2(long priv)
	{
		if(priv == 0) 
			throw new IllegalArgumentException();
		this.priv = priv;
		this.ref = null;
	}

	/**
	 * Construct IELayerVectorEd2 from a jobject pointer of native peer
	 * @param ref java object that holds reference to jobject above.
	 * @param priv the pointer to the native peer of IELayerVectorEd2
	 */
	public IELayerVectorEd2(Object ref, long priv)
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
		// The peer is destroyed only when this wrapper owns it, that is priv is set and ref is
		// null; wrappers made through another object never free it.
		if(0 != this.priv && this.ref == null)
			Destruct(this.priv);
		this.priv = 0;
		this.ref = null;
	}
	private native static long Construct();
	private native static void Destruct(long obj);
	
	private native static long	_GetFeatureClassEd2REFFIEFeatureClassVectorEd2(long obj);
	private native static int _SetFeatureClassEd2(long obj,long featureClass);
	public IEFeatureClassVectorEd2 GetFeatureClassEd2()
	{
		IEFeatureClassVectorEd2 ret = null;
		long retPriv = _GetFeatureClassEd2REFFIEFeatureClassVectorEd2(this.priv);
		if(retPriv == 0)
			return null;
		// The feature class keeps this layer as its ref, so it never destroys the peer itself.
		ret = new IEFeatureClassVectorEd2(this, retPriv);
		return ret;
	}
	
	public int SetFeatureClassEd2(IEFeatureClassVectorEd2 pFeatureClass)
	{
		long pFeatureClassPriv = 0;
		if(pFeatureClass != null)
			pFeatureClassPriv = pFeatureClass.Priv();
		int ret = 0;
		ret =	_SetFeatureClassEd2(this.priv, pFeatureClassPriv);
		return ret;			
	}
}
