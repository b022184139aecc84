/*
 * Wraps a native polyline handle and forwards point, center and azimuth calls to static natives.
 * Owned handles are destroyed in finalize only when ref is null. GetGeoPoint hands out IEGeoPoint
 * wrappers bound to this line as owner, so their finalize skips destruction.
 */
package EMap.IO_GisDB;

import EMap.IO_Base.IEStruct;

//折线几何拓扑对象接口
public class IEGeoLine  extends IEGeometry{
    //构造函数
    static private native long Construct();
    //析构函数
    static private native void Destruct(long priv);
    public IEGeoLine()
    {
    	// Only priv is assigned here; ref is not touched, so finalize's ownership test depends on
    	// its value in the IEGeometry base.
    	this.priv = Construct();
    }

    public IEGeoLine(long priv)
    {
    	if(priv==0) throw new IllegalArgumentException();
    	this.priv = priv;
    	this.ref = null;
    }
    public IEGeoLine(Object ref,long priv)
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
    static private native int _AddPoint(long priv, long priv_1); //[in] IHdGeoPoint* pHdGeoPoint,增加的点
    //获取点的个数
    static private native int _GetPointCount(long priv); //[out] unsigned int* puCount,得到线的点个数
    //获取指定位置的点
	static private native long _GetIHdGeoPointREFFIEGeoPoint(long priv, int index);
    //获取线的中心点
    static private native int _GetCenter(long priv,long priv_1); //[out] IHdPoint* pCenter,得到中心点
    //获取线的方向
    static private native double _GetAzimuth(long priv); //[out] double *lpAzimuth,得到线的方向

    // 增加点
    public int AddPoint(IEGeoPoint pHdGeoPoint)
    {
        int ret = 0;
        // A null point is not mapped to 0 here: pHdGeoPoint.Priv() throws NullPointerException.
        ret = _AddPoint(priv,pHdGeoPoint.Priv());
        return ret;
    }
    // 获取点的个数
    public int GetPointCount()
    {
        int ret = 0;
        ret = _GetPointCount(priv);
        return ret;
    }
    // 获取指定位置的点
    public IEGeoPoint GetGeoPoint(int i)
    {
        IEGeoPoint ret = null;
        // No zero check: a zero handle from the native call makes the IEGeoPoint constructor throw
        // IllegalArgumentException instead of returning null.
        ret =  new IEGeoPoint(this, _GetIHdGeoPointREFFIEGeoPoint(priv,i));
        return ret;
    }
    // 获取线的中心点
    public int GetCenter(IEStruct.f64Point  center)
    {
        long centerPriv = 0;
        // A null center is sent as handle 0; otherwise, per the [out] note, the center is written
        // into the caller's f64Point.
        if(center!=null) centerPriv = center.Priv();
        int ret = 0;
        ret = _GetCenter(priv,centerPriv);
        return ret;
    }
    // 获取线的方向
    public double GetAzimuth()
    {
        double ret = 0;
        ret = _GetAzimuth(priv);
        return ret;
    }
}
