/*
 * Wraps a native point handle and exposes its X, Y, Z and M values through paired getters and
 * setters, each forwarding to one static native. finalize destroys the native point only when ref
 * is null. The ref is non-null for points handed out by IEGeoLine and IEGeoMultiPoint, which pass
 * themselves as owner.
 */
package EMap.IO_GisDB;

//点几何拓扑对象接口
public class IEGeoPoint extends IEGeometry{
    //构造函数
    static private native long Construct();
    //析构函数
    static private native void Destruct(long priv);
    public IEGeoPoint()
    {
    	// Only priv is assigned; ref is not set here, so finalize's ownership test uses its value
    	// from the IEGeometry base.
    	this.priv = Construct();
    }

    public IEGeoPoint(long priv)
    {
    	if(priv==0) throw new IllegalArgumentException();
    	this.priv = priv;
    	this.ref = null;
    }
    public IEGeoPoint(Object ref,long priv)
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
    		// The nonzero check plus the reset below mean a repeated finalize never calls Destruct
    		// twice.
    		if(0 != priv)
    		{
    			Destruct(priv);
    		}
    	}
    	priv = 0;
	    ref = null;
    }
    //GetX=lng地物X坐标,返回值为经纬度
    static private native double _GetX(long priv); 
    //GetY=lat:地物Y坐标,返回值为经纬度
    static private native double _GetY(long priv); 
    //Z值
    static private native double _GetZ(long priv); 
    //M值
    static private native double _GetM(long priv); 
    //设置点的X座标
    static private native int _SetX(long priv, double x); //[in] double x,点的X座标
    //设置点的Y座标
    static private native int _SetY(long priv, double y); //[in] double y,点的Y座标
    //设置点的Z座标
    static private native int _SetZ(long priv, double z); //[in] double z,点的Z座标
    //设置M值
    static private native int _SetM(long priv, double m); //[in] double m,M值
    
    // GetX=lng地物X坐标,返回值为经纬度
    public double GetX()
    {
        double ret = 0;
        // The value comes straight from the native call; the Java side does no unit conversion or
        // validation.
        ret = _GetX(priv);
        return ret;
    }
    // GetY=lat:地物Y坐标,返回值为经纬度
     public double GetY()
     {
        double ret = 0;
        ret = _GetY(priv);
        return ret;
    }
    // Z值
    public double GetZ()
    {
        double ret = 0;
        ret = _GetZ(priv);
        return ret;
    }
    // M值
    public double GetM()
    {
        double ret = 0;
        ret = _GetM(priv);
        return ret;
    }
    // 设置点的X座标
    public int SetX(double x)
    {
        int ret = 0;
        // No range check is made on x; any double, including NaN, is passed to the native setter,
        // and its status code is returned unchanged.
        ret = _SetX(priv,x);
        return ret;
    }
    // 设置点的Y座标
    public int SetY(double y)
    {
        int ret = 0;
        ret = _SetY(priv,y);
        return ret;
    }
    // 设置点的Z座标
    public int SetZ(double z)
    {
        int ret = 0;
        ret = _SetZ(priv,z);
        return ret;
    }
    // 设置M值
    public int SetM(double m)
    {
        int ret = 0;
        // M is set the same way as the coordinates, with the native status returned as is.
        ret = _SetM(priv, m);
        return ret;
    }
}
