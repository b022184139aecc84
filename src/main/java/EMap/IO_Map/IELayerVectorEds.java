package EMap.IO_Map;

import EMap.IO_GisDB.IEFeatureClassVectorEds;

/**
 * Vector layer whose native peer can be created and destroyed from Java, with an Eds feature
 * class.
 */
public class IELayerVectorEds extends EMap.IO_Map.IELayerVector
{
	public IELayerVectorEds()
	{
		// This form owns the native peer it creates, since ref stays null.
		this.priv = Construct();
	}
	
	/**
	 * Construct IELayerVectorEds from a jobject pointer of native peer
	 * @param priv the pointer to the native peer of IELayerVectorEds
	 */
	public IELayerVectorEds(long priv)
	{
		if(priv == 0) 
			throw new IllegalArgumentException();
		this.priv = priv;
		this.ref = null;
	}

	/**
	 * Construct IELayerVectorEds from a jobject pointer of native peer
	 * @param ref java object that holds reference to jobject above.
	 * @param priv the pointer to the native peer of IELayerVectorEds
	 */
	public IELayerVectorEds(Object ref, long priv)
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
		// The peer is destroyed only when owned, that is priv is set and ref is null; clearing
		// priv afterwards keeps a second finalize from destroying it again.
		if(0 != this.priv && this.ref == null)
			Destruct(this.priv);
		this.priv = 0;
		this.ref = null;
	}
	private native static long Construct();
	private native static void Destruct(long obj);
	
	private native static long	_GetFeatureClassEdsREFFIEFeatureClassVectorEds(long obj);
	private native static int _SetFeatureClassEds(long obj,long featureClass);
	public IEFeatureClassVectorEds GetFeatureClassEds()
	{
		IEFeatureClassVectorEds ret = null;
		long retPriv = _GetFeatureClassEdsREFFIEFeatureClassVectorEds(this.priv);
		if(retPriv == 0)
			return null;
		// The feature class keeps this layer as its ref, so it never destroys the peer itself.
		ret = new IEFeatureClassVectorEds(this, retPriv);
		return ret;
	}
	
	public int SetFeatureClassEds(IEFeatureClassVectorEds pFeatureClass)
	{
		long pFeatureClassPriv = 0;
		if(pFeatureClass != null)
			pFeatureClassPriv = pFeatureClass.Priv();
		int ret = 0;
		ret =	_SetFeatureClassEds(this.priv, pFeatureClassPriv);
		return ret;			
	}
}
