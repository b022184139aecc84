/*
 * Wraps a native multi-polygon handle whose member polygons are added, counted and fetched by
 * position. finalize destroys the native object only when ref is null. GetPolygon wraps a member
 * polygon in an IEGeoPolygon built with this object as owner reference, which keeps the
 * multi-polygon reachable while that wrapper lives. It returns null when the native call gives 0.
 */
package EMap.IO_GisDB;

import EMap.IO_Base.IEStruct;

//复合面几何拓扑对象接口
public class IEGeoMultiPolygon extends IEGeometry {
    //构造函数
    static private native long Construct();
    //析构函数
    static private native void Destruct(long priv);
    public IEGeoMultiPolygon()
    {
    	// Only priv is assigned; ref is left as the IEGeometry base sets it, and that value
    	// decides destruction in finalize.
    	this.priv = Construct();
    }

    public IEGeoMultiPolygon(long priv)
    {
    	if(priv==0) throw new IllegalArgumentException();
    	this.priv = priv;
    	this.ref = null;
    }
    public IEGeoMultiPolygon(Object ref,long priv)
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
    //增加面
    static private native int _AddPolygon(long priv, long priv_1); //[in] IHdGeoPolygon* pIHdGeoPolygon,面
    //获取面个数
    static private native int _GetCount(long priv); //[out] unsigned int* puCount,得到面个数
    //获取指定的面
	static private native long _GetPolygonREFFIEGeoPolygon(long priv, int no);
    //获取中心点
    static private native int _GetCenter(long priv, long priv_1); //[out] IHdPoint* pCenter,得到中心点
    
    // 增加面
    public int AddPolygon(IEGeoPolygon pIHdGeoPolygon)
    {
        long pIHdGeoPolygonPriv = 0;
        // A null polygon is passed as handle 0 rather than throwing.
        if(pIHdGeoPolygon!=null) pIHdGeoPolygonPriv = pIHdGeoPolygon.Priv();
        int ret = 0;
        ret = _AddPolygon(priv,pIHdGeoPolygonPriv);
        return ret;
     }

    // 获取面个数
    public int GetCount()
    {
        int ret = 0;
        ret = _GetCount(priv);
        return ret;
     }
    // 获取指定的面
    public IEGeoPolygon GetPolygon(int No)
    {
        long priv_2;
        IEGeoPolygon ret = null;
        priv_2 = _GetPolygonREFFIEGeoPolygon(priv,No);
        // A zero handle yields null instead of a wrapper.
        if( 0 == priv_2) return null;
        ret = new IEGeoPolygon(this, priv_2);
        return ret;
    }

    // 获取中心点
    public int GetCenter(IEStruct.f64Point center)
    {
        long centerPriv = 0;
        // A null center becomes 0; otherwise the caller's f64Point is the [out] target, and the
        // status code is returned as is.
        if(center!=null) centerPriv = center.Priv();
        int ret = 0;
        ret = _GetCenter(priv,centerPriv);
        return ret;
    }
}
