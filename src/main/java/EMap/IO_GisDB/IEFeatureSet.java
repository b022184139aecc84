/*
 * Wraps a native feature collection behind a long handle and forwards every operation to a static
 * native method, always passing that handle first. The no-argument constructor creates a native
 * object that this wrapper owns. The one-argument form adopts an existing nonzero handle as owned.
 * The two-argument form records an owner object instead, and finalize destroys the native object
 * only when no owner is recorded. Methods returning IEFeature wrap the returned handle with this
 * set as owner, while the int overloads fill a caller-supplied IEFeature and pass the native
 * status back unchanged. Iteration starts with GetFirstFeature and continues by handing the
 * previous feature to GetNextFeature.
 */
package EMap.IO_GisDB;

//地物集合接口
public class IEFeatureSet {
    //构造函数
    static private native long Construct();
    //析构函数
    static private native void Destruct(long priv);
    public IEFeatureSet()
    {
    	this.priv = Construct();
    	this.ref = null;
    }

    /**
     * Adopts a handle made elsewhere; because ref stays null, finalize will destroy it, so pass
     * only a handle that nothing else frees. Zero is rejected.
     */
    public IEFeatureSet(long priv)
    {
    	if(priv==0) throw new IllegalArgumentException();
    	this.priv = priv;
    	this.ref = null;
    }
    /**
     * Borrowed form: ref holds the owning object, which keeps that owner reachable while this
     * wrapper lives and tells finalize not to destroy the native object.
     */
    public IEFeatureSet(Object ref,long priv)
    {
    	if(0==priv||ref==null) throw new IllegalArgumentException();
    	this.priv = priv;
    	this.ref = ref;
    }
    @SuppressWarnings("deprecation")
	protected void finalize()
    {
    	if(ref == null) //外部对象，需要自己销毁
    	{
    		if(0 != priv)
    		{
    			Destruct(priv);
    		}
    	}
    	// Zeroing the handle makes a second finalize do nothing, because Destruct is guarded by
    	// the nonzero check.
    	priv = 0;
    	ref = null;
    }
    /**
     * Native object handle; the handle-taking constructors reject 0, and finalize resets it to 0.
     */
    protected long priv;
    protected Object ref;
    public long Priv() {return priv;}
    public Object Ref() {return ref;}
    //获取第一个地物
    static private native long _GetFirstIHdFeatureREFFIEFeature(long priv); 
    //获取下一个地物
    static private native long _GetNextIHdFeatureREFFIEFeature(long priv, long priv_2); 
    //获取第一个地物
    static private native int _GetFirstIHdFeature(long priv, long priv_2); //[out] IHdFeature* pHdGeometry,第一个地物
    //获取下一个地物
    static private native int _GetNextIHdFeature(long priv, long priv_2, long priv_3); //[in] IHdFeature* pHdGeometry,下一个地物
    //获取地物数量
    static private native int _GetFeatureCount(long priv);
    //增加地物
    static private native int _AddFeature(long priv, long priv_2); //[in] IHdFeature* pHdGeometry,增加地物
    //删除地物
    static private native int _RemoveFeature(long priv, long priv_2); //[in] IHdFeature* pHdGeometry,删除地物
    //删除指定序号的地物
    static private native int _RemoveFeature(long priv, int no);
    //删除全部地物
    static private native int _RemoveAllFeature(long priv);
    //判断地物是否存在
    static private native int _CheckFeatureExist(long priv, long priv_2); //[in] IHdFeature* pHdGeometry,判断地物是否存在
    //增加地物集合
    static private native int _AddFeatureSet(long priv, long priv_2); //[in] IHdFeatureSet* pHdGeometry,增加地物集合
    //获取指定位置的地物
    static private native long _GetFeatureREFFIEFeature(long priv, int no);    
    //获取指定序号的地物
    static private native int _GetFeature(long priv, int no, long priv_3); //[in] IHdFeature* pHdGeometry,获取指定序号的地物
    //获取地物ID列表
    static private native int _GetFeatureIDList(long priv, int[] IDList, int IDListLen/*IDList Length*/);


    // 获取第一个地物
    public IEFeature GetFirstFeature()
    {
        long priv_2;
        IEFeature ret = null;
        priv_2 = _GetFirstIHdFeatureREFFIEFeature(priv);
        if( 0 == priv_2) return null;
        // The feature is wrapped with this set as owner, which keeps the set reachable as long as
        // the feature wrapper is.
        ret = new IEFeature(this, priv_2);
        return ret;
    }


    // 获取下一个地物
    public IEFeature GetNextFeature(IEFeature pFeature)
    {
        long priv_2 = 0;
        // The cursor is whatever feature the caller passes in; a null feature becomes handle 0
        // rather than an exception.
        if(pFeature!=null) priv_2 = pFeature.Priv();

        long  priv_3;
        IEFeature ret = null;
        priv_3 = _GetNextIHdFeatureREFFIEFeature(priv,priv_2);
        if( 0 == priv_3) return null;
        ret = new IEFeature(this, priv_3);
        return ret;
    }
    // 获取第一个地物
     public int GetFirstFeature(IEFeature  pHdGeometry)
     {
        // Out-parameter form, per the [out] note: the caller supplies and keeps ownership of the
        // IEFeature, and the native status is returned as is.
        long priv_2 = 0;
        if(pHdGeometry!=null) priv_2 = pHdGeometry.Priv();
        int ret = 0;
        ret = _GetFirstIHdFeature(priv,priv_2);
        return ret;
     }
     // 获取下一个地物
     public int GetNextFeature(IEFeature  pHdGeometry,IEFeature  pHdGeometryNext)
     {
        // pHdGeometry is the current position and pHdGeometryNext receives the next feature; a
        // null for either is sent as handle 0.
        long priv_2 = 0;
        if(pHdGeometry!=null) priv_2 = pHdGeometry.Priv();
        long priv_3 = 0;
        if(pHdGeometryNext!=null) priv_3 = pHdGeometryNext.Priv();
        int ret = 0;
        ret = _GetNextIHdFeature(priv,priv_2,priv_3);
        return ret;
     }
     // 获取地物数量
     public int GetFeatureCount()
     {
        int ret = 0;
        ret = _GetFeatureCount(priv);
        return ret;
     }
     // 增加地物
     public int AddFeature(IEFeature  pHdGeometry)
     {
        long priv_2 = 0;
        if(pHdGeometry!=null) priv_2 = pHdGeometry.Priv();
        int ret = 0;
        ret = _AddFeature(priv,priv_2);
        return ret;
     }
     // 删除地物
     public int RemoveFeature(IEFeature  pHdGeometry)
     {
        long priv_2 = 0;
        if(pHdGeometry!=null) priv_2 = pHdGeometry.Priv();
        int ret = 0;
        ret = _RemoveFeature(priv,priv_2);
        return ret;
     }
     // 删除指定序号的地物
     public int RemoveFeature(int no)
     {
        int ret = 0;
        // Removes by position rather than by object; the int overload of _RemoveFeature is picked
        // by the argument type.
        ret = _RemoveFeature(priv,no);
        return ret;
     }
     // 删除全部地物
     public int RemoveAllFeature()
     {
        int ret = 0;
        ret = _RemoveAllFeature(priv);
        return ret;
     }
     // 判断地物是否存在
     public int CheckFeatureValid(IEFeature  pHdGeometry)
     {
        long priv_2 = 0;
        if(pHdGeometry!=null) priv_2 = pHdGeometry.Priv();
        int ret = 0;
        ret = _CheckFeatureExist(priv,priv_2);
        return ret;
     }
    
     // 增加地物集合
     public int AddFeatureSet(IEFeatureSet  pHdGeometry)
     {
        long priv_2 = 0;
        if(pHdGeometry!=null) priv_2 = pHdGeometry.Priv();
        int ret = 0;
        ret = _AddFeatureSet(priv,priv_2);
        return ret;
     }
     // 获取指定位置的地物
     public IEFeature GetFeature(int no)
     {
        long priv_2;
        IEFeature ret = null;
        priv_2 = _GetFeatureREFFIEFeature(priv,no);
        // A zero handle from the native call yields null instead of a wrapper, since the IEFeature
        // is only built for a nonzero handle.
        if( 0 == priv_2) return null;
        ret = new IEFeature(this, priv_2);
        return ret;
    }
    // 获取指定序号的地物
    public int GetFeature(int no, IEFeature pFeature) 
    {
        long priv_3 = 0;
        if(pFeature!=null) priv_3 = pFeature.Priv();
        int ret = 0;
        ret = _GetFeature(priv,no,priv_3);
        return ret;
    }
     // 获取地物ID列表
    public int GetFeatureIDList(int[] IDList)
    {
        int ret = 0;
        // The array length is sent as the capacity, so the native side gets both the buffer and
        // its size, e.g. 10 for new int[10]. A null array throws NullPointerException here before
        // any native call.
        ret = _GetFeatureIDList(priv,IDList,IDList.length);
        return ret;
    }
}
