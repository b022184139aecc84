package EMap.IO_GisDB;

//字段接口
public class IEField
{
    //构造函数
    static private native long Construct();
    //析构函数
    static private native void Destruct(long priv);
    public IEField()
    {
    	// The wrapper owns the handle from Construct, and finalize() destroys it.
    	this.priv = Construct();
    	this.ref = null;
    }

    /**
     * This wrapper takes ownership of the handle: with ref null, finalize() calls Destruct on it.
     * Zero throws IllegalArgumentException.
     */
    public IEField(long priv)
    {
    	if(priv==0) throw new IllegalArgumentException();
    	this.priv = priv;
    	this.ref = null;
    }
    /**
     * This is a borrowed handle. ref keeps the owner, such as an IEFieldSet, alive, and finalize()
     * leaves the native object alone.
     */
    public IEField(Object ref,long priv)
    {
    	if(0==priv||ref==null) throw new IllegalArgumentException();
    	this.priv = priv;
    	this.ref = ref;
    }
    @SuppressWarnings("deprecation")
	protected void finalize()
    {
    	// Only handles without an owner are freed here. Freeing a borrowed one would destroy
    	// memory its owner still uses.
    	if(ref == null) //外部对象，需要自己销毁
    	{
    		if(0 != priv)
    		{
    			Destruct(priv);
    		}
    	}
    	// Zeroing the fields makes a repeated finalize() call a no-op.
    	priv = 0;
    	ref = null;
    }
    protected long priv;
    protected Object ref;
    public long Priv() {return priv;}
    public Object Ref() {return ref;}
    //获取字段的名字
    static private native String _GetFieldName(long priv); //[out] const char* lpAttName,字段的名字
    //获取字段类型
    static private native int _GetFieldType(long priv); //[out] ATT_FIELD_TYPE* lpType,字段类型
    //获取字段长度
    static private native int _GetFieldLen(long priv); //[out] int* lpLength,字段长度
    //获取小数位数
    static private native int _GetFieldDeci(long priv); //[out] int* lpDecimal,小数位数
    //获取字段的别名
    static private native String _GetFieldAlias(long priv); //[out] const char *lpAlias,字段的别名
    //获取字段的缺省值
    static private native String _GetFieldDefaultValue(long priv); //[out] const char *lpDefaultValue,字段的缺省值
    //获取字段的标签
    static private native String _GetFieldTag(long priv); //[out] const char *lpTag,字段的标签
    //获取字段的描述信息
    static private native String _GetFieldDescription(long priv); //[out] const char *lpDescription,字段的描述信息
    //获取字段的有效性
    static private native int _GetFieldValid(long priv); //[out] int* bValid,字段的有效性
    //获取字段的可编辑性
    static private native int _GetFieldEditable(long priv); //[out] int* bEditable,字段的可编辑性
    //获取字段的必须性
    static private native int _GetFieldRequired(long priv); //[out] int* bMust,字段的必须性
    //获取字段的可见性
    static private native int _GetFieldVisible(long priv); //[out] int* bVisible,字段的可见性
    //获取字段的变化步长
    static private native double _GetFieldStepValue(long priv); //[out] double* stepValue,字段的变化步长
    //设置字段的名字
    static private native int _SetFieldName(long priv, String lpAttName); //[in] const char *lpAttName,字段的名字
    //设置字段类型
    static private native int _SetFieldType(long priv, int lpType); //[in] ATT_FIELD_TYPE *lpType,字段类型
    //设置字段长度
    static private native int _SetFieldLen(long priv, int lpLength); //[in] int* lpLength,字段长度
    //设置小数位数
    static private native int _SetFieldDeci(long priv, int lpDecimal); //[in] int* lpDecimal,小数位数
    //设置字段的别名
    static private native int _SetFieldAlias(long priv, String lpAlias); //[in] const char *lpAlias,字段的别名
    //设置字段的缺省值
    static private native int _SetFieldDefaultValue(long priv, String lpDefaultValue); //[in] const char *lpDefaultValue,字段的缺省值
    //设置字段的标签
    static private native int _SetFieldTag(long priv, String lpTag); //[in] const char *lpTag,字段的标签
    //设置字段的描述信息
    static private native int _SetFieldDescription(long priv, String lpDescription); //[in] const char *lpDescription,字段的描述信息
    //设置字段的有效性
    static private native int _SetFieldValid(long priv, int bValue); //[in] int* bValid,字段的有效性
    //设置字段的可编辑性
    static private native int _SetFieldEditable(long priv, int bEditable); //[in] int* bEditable,字段的可编辑性
    //设置字段的必须性
    static private native int _SetFieldRequired(long priv, int bMust); //[in] int* bMust,字段的必须性
    //设置字段的可见性
    static private native int _SetFieldVisible(long priv, int bVisible); //[in] int* bVisible,字段的可见性
    //设置字段的变化步长
    static private native int _SetFieldStepValue(long priv, double stepValue); //[in] double* stepValue,字段的变化步长

    // 获取字段的名字
    public String GetFieldName() { 
    	return _GetFieldName(priv);
    }
    // 获取字段类型
    public IEGisDB_Base.ATT_FIELD_TYPE GetFieldType() 
    {
        int ret = 0;
        ret = _GetFieldType(priv);
        // The raw native code is mapped back to the enum through fromInt. Native code and the enum
        // must agree on these values.
        return IEGisDB_Base.ATT_FIELD_TYPE.fromInt(ret);
    }
    // 获取字段长度
    public int GetFieldLen() 
    {
        int ret = 0;
        ret = _GetFieldLen(priv);
        return ret;
    }
    // 获取小数位数
    public int GetFieldDeci() 
    {
        int ret = 0;
        ret = _GetFieldDeci(priv);
        return ret;
    }
    // 设置字段的名字
    public int SetFieldName(String filedName) 
    {
        int ret = 0;
        ret = _SetFieldName(priv,filedName);
        return ret;
    }
    // 设置字段类型
    public int SetFieldType(IEGisDB_Base.ATT_FIELD_TYPE fieldType)
    {
        int ret = 0;
        // The enum's native_code is sent instead of its ordinal. A null fieldType throws
        // NullPointerException before the native call.
        ret = _SetFieldType(priv,fieldType.native_code);
        return ret;
    }
    // 设置字段长度
    public int SetFieldLen(int fieldLen)
    {
        int ret = 0;
        ret = _SetFieldLen(priv,fieldLen);
        return ret;
    }
    // 设置小数位数
    public int SetFieldDeci(int fieldDeci)
    {
        int ret = 0;
        ret = _SetFieldDeci(priv,fieldDeci);
        return ret;
    }
    // 获取字段的别名
    public String GetFieldAlias()
    {
        return _GetFieldAlias(priv);
    
    }
    // 获取字段的缺省值
    public String GetFieldDefaultValue()
    {
        return _GetFieldDefaultValue(priv);
    }
    // 获取字段的标签
    public String GetFieldTag()
    {
        return _GetFieldTag(priv);
    }
    // 获取字段的描述信息
    public String GetFieldDescription()
    {
        return _GetFieldDescription(priv);
    }
    // 获取字段的有效性
    public int GetFieldValid()
    {
        // Flags such as valid, editable, required and visible are plain ints from native code, not
        // booleans.
        int ret = 0;
        ret = _GetFieldValid(priv);
        return ret;
    }
    // 获取字段的可编辑性
    public int GetFieldEditable()
    {
        int ret = 0;
        ret = _GetFieldEditable(priv);
        return ret;
    }

    // 获取字段的必须性
    public int GetFieldRequired()
    {
        int ret = 0;
        ret = _GetFieldRequired(priv);
        return ret;
    }
        // 获取字段的可见性
    public int GetFieldVisible()
    {
        int ret = 0;
        ret = _GetFieldVisible(priv);
        return ret;
    }
    // 获取字段的变化步长
    public double GetFieldStepValue()
    {
        // The step value is read as a double. Only the native side defines any range it has.
        double ret = 0;
        ret = _GetFieldStepValue(priv);
        return ret;
    }
    // 设置字段的别名
    public int SetFieldAlias(String fieldAlias)
    {
        int ret = 0;
        ret = _SetFieldAlias(priv,fieldAlias);
        return ret;
    }
    // 设置字段的缺省值
    public int SetFieldDefaultValue( String defaultVale)
    {
        int ret = 0;
        ret = _SetFieldDefaultValue(priv,defaultVale);
        return ret;
    }
    // 设置字段的标签
    public int SetFieldTag( String fieldTag)
    {
        int ret = 0;
        ret = _SetFieldTag(priv,fieldTag);
        return ret;
    }
    // 设置字段的描述信息
    public int SetFieldDescription(String fieldDescription) 
    {
        int ret = 0;
        ret = _SetFieldDescription(priv,fieldDescription);
        return ret;
    }
    // 设置字段的有效性
    public int SetFieldValid(int isValid)
    {
        // The flag is passed through unchanged as an int. No range check is done on the Java side.
        int ret = 0;
        ret = _SetFieldValid(priv,isValid);
        return ret;
    }

    // 设置字段的可编辑性
    public int SetFieldEditable(int isEditable)
    {
        int ret = 0;
        ret = _SetFieldEditable(priv,isEditable);
        return ret;
    }
    // 设置字段的必须性
    public int SetFieldRequired(int isRequired)
    {
        int ret = 0;
        ret = _SetFieldRequired(priv,isRequired);
        return ret;
    }
    // 设置字段的可见性
    public int SetFieldVisible(int isVisible)
    {
        int ret = 0;
        ret = _SetFieldVisible(priv,isVisible);
        return ret;
    }
    // 设置字段的变化步长
    public int SetFieldStepValue(double stepValue)
    { 
        int ret = 0;
        ret = _SetFieldStepValue(priv,stepValue);
        return ret;
    }  
}
