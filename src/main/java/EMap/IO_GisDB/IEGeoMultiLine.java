/*
 * Wraps a native multi-line handle whose member lines are added, counted and fetched by position.
 * finalize destroys the native object only when ref is null. GetLine wraps a member line as an
 * IEGeoLine with this object as ref, so that line wrapper's finalize does not destroy it. The
 * result is null when the native call returns 0.
 */
package EMap.IO_GisDB;

import EMap.IO_Base.IEStruct;

//复合线几何拓扑对象接口
public class IEGeoMultiLine extends IEGeometry{
    //构造函数
    static private native long Construct();
    //析构函数
    static private native void Destruct(long priv);
    public IEGeoMultiLine()
    {
    	// Only priv is assigned; ref keeps whatever value the IEGeometry base gives it, which
    	// decides whether finalize destroys the object.
    	this.priv = Construct();
    }

    public IEGeoMultiLine(long priv)
    {
    	if(priv==0) throw new IllegalArgumentException();
    	this.priv = priv;
    	this.ref = null;
    }
    public IEGeoMultiLine(Object ref,long priv)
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
    //增加线
    static private native int _AddLine(long priv, long priv_1); //[in] IHdGeoLine* pHdGeoLine,线
    //获取线个数
    static private native int _GetCount(long priv); //[out] unsigned int* puCount,得到线个数
    //获取指定线
	static private native long _GetLineREFFIEGeoLine(long priv, int no);
    //获取线的中心点
    static private native int _GetCenter(long priv, long priv_1); //[out] IHdPoint* pCenter,中心点

    
    // 增加线
    public int AddLine(IEGeoLine pIHdGeoLine) 
    {
        long pIHdGeoLinePriv = 0;
        // A null line is sent as handle 0 rather than throwing.
        if(pIHdGeoLine!=null) pIHdGeoLinePriv = pIHdGeoLine.Priv();
        int ret = 0;
        ret = _AddLine(priv,pIHdGeoLinePriv);
        return ret;
    }

    // 获取线个数
    public int GetCount()
    {
        int ret = 0;
        ret = _GetCount(priv);
        return ret;
    }
    // 获取指定线
    public IEGeoLine  GetLine(int no)
    {
        long priv_2;
        IEGeoLine ret = null;
        priv_2 = _GetLineREFFIEGeoLine(priv,no);
        // A zero handle yields null here, unlike IEGeoLine.GetGeoPoint, which would throw.
        if( 0 == priv_2) return null;
        ret = new IEGeoLine(this, priv_2);
        return ret;
    }
    // 获取线的中心点
    public int GetCenter(IEStruct.f64Point center)
    {
        long centerPriv = 0;
        // A null center is passed as 0; per the [out] note, a non-null f64Point receives the
        // center.
        if(center!=null) centerPriv = center.Priv();
        int ret = 0;
        ret = _GetCenter(priv,centerPriv);
        return ret;
    
    }
}
