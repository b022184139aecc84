/*
 * Wraps a native point-collection handle with add, count, indexed access, center and slope
 * queries. finalize destroys the native object only when ref is null. GetPoint wraps a member
 * point as an IEGeoPoint with this collection as ref, so the point wrapper never destroys it, and
 * returns null when the native call gives 0. The int methods return native status codes unchanged.
 */
package EMap.IO_GisDB;

import EMap.IO_Base.IEStruct;

//点集合拓扑对象接口
public class IEGeoMultiPoint  extends IEGeometry{
    //构造函数
    static private native long Construct();
    //析构函数
    static private native void Destruct(long priv);
    public IEGeoMultiPoint()
    {
    	// Only priv is set; whether finalize later destroys the object depends on ref as the
    	// IEGeometry base leaves it.
    	this.priv = Construct();
    }

    public IEGeoMultiPoint(long priv)
    {
    	if(priv==0) throw new IllegalArgumentException();
    	this.priv = priv;
    	this.ref = null;
    }
    public IEGeoMultiPoint(Object ref,long priv)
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
    	priv = 0;
	    ref = null;
    }
    
    //增加点
    static private native int _AddPoint(long priv, long priv_1); //[in] IHdGeoPoint* pHdGeoPoint,点
    //获取点个数
    static private native int _GetCount(long priv); //[out] unsigned int* puCount,点个数
    //获取指定的点
	static private native long _GetPointREFFIEGeoPoint(long priv, int index);
    //获取点集的中心
    static private native int _GetCenter(long priv, long priv_1); //[out] IHdPoint* pCenter,中心
    //获取点集的方向
    static private native double _GetSlope(long priv); //[out] double* lpSlope,方向
    
    // 增加点
    public int AddPoint(IEGeoPoint pHdGeoPoint)
    {
        long pHdGeoPointPriv = 0;
        // A null point becomes handle 0; the native status is returned directly.
        if(pHdGeoPoint!=null) pHdGeoPointPriv = pHdGeoPoint.Priv();
        return _AddPoint(priv,pHdGeoPointPriv);

    }

    // 获取点个数
    public int GetCount()
    {
        int ret = 0;
        ret = _GetCount(priv);
        return ret;
    }
    // 获取指定的点
    public IEGeoPoint GetPoint(int no)
    {
        long priv_2;
        IEGeoPoint ret = null;
        priv_2 = _GetPointREFFIEGeoPoint(priv,no);
        // A zero handle gives null, so callers can check for null instead of catching
        // IllegalArgumentException.
        if( 0 == priv_2) return null;
        ret = new IEGeoPoint(this, priv_2);
        return ret;
    }

    // 获取点集的中心
    public int GetCenter(IEStruct.f64Point center)
    {
        long centerPriv = 0;
        // A null center is sent as 0; a supplied f64Point is the [out] target.
        if(center!=null) centerPriv = center.Priv();
        int ret = 0;
        ret = _GetCenter(priv,centerPriv);
        return ret;
    }
    // 获取点集的方向
    public double GetSlope()
    {
        double ret = 0;
        // The initial 0 is always overwritten; the slope is the native double returned unchanged.
        ret = _GetSlope(priv);
        return ret;
    }
}
