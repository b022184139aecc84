/*
 * Wraps a native field collection by handle. finalize destroys the native object only when no
 * owner reference was given. GetField(int) returns an IEField whose ref is this set, so that field
 * wrapper's finalize never destroys the native field, or null when the native call returns 0.
 */
package EMap.IO_GisDB;

//字段集合接口
public class IEFieldSet {
    //构造函数
    static private native long Construct();
    //析构函数
    static private native void Destruct(long priv);
    public IEFieldSet()
    {
    	this.priv = Construct();
    	this.ref = null;
    }

    public IEFieldSet(long priv)
    {
    	if(priv==0) throw new IllegalArgumentException();
    	this.priv = priv;
    	this.ref = null;
    }
    public IEFieldSet(Object ref,long priv)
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
    protected long priv;
    protected Object ref;
    public long Priv() {return priv;}
    public Object Ref() {return ref;}
    //获取字段个数
    static private native int _GetFieldNum(long priv); //[out] int* lpNum,字段个数
    //通过位置获取字段
    static private native long _GetFieldREFFIEField(long priv, int no); //[in] int no,指定位置
    //通过位置获取字段
    static private native int _GetField(long priv, int no, long priv_3); //[in] int no,指定位置
    //增加字段
    static private native int _AddField(long priv, long priv_2); //[in] IHdField* pHdField,字段的指针
    
    // 获取字段个数
    public int GetFieldNum() 
    {
        int ret = 0;
        ret = _GetFieldNum(priv);
        return ret;
    }

    // 通过位置获取字段
    public IEField GetField(int no)
    {
        long priv_2;
        IEField ret = null;
        priv_2 = _GetFieldREFFIEField(priv,no);
        if( 0 == priv_2) return null;
        ret = new IEField(this, priv_2);
        return ret;
    }
    // 通过位置获取字段
    public int GetField(int no ,IEField field)
    {
        int ret = 0;
        // Unlike the feature-set methods, a null field is not mapped to 0: field.Priv() throws
        // NullPointerException before the native call.
        ret = _GetField(priv,no,field.Priv());
        return ret;
    }
    // 增加字段
    public int AddField(IEField field)
    {
        int ret = 0;
        // The same null rule holds here; the native status code is returned unchanged.
        ret = _AddField(priv,field.Priv());
        return ret;
    }
}
