package EMap.IO_GisDB;

/**
 * Java wrapper over a native table. Like IERow it never frees its handle in finalize. Rows and
 * fields it returns keep a reference to this table.
 */
public class IETable
{
	public IETable(){ priv = 0; }
	/** NOTE: Do not USE IT! */
	public IETable(long privPtr) {
		if(privPtr == 0)
			throw new IllegalArgumentException();
		priv = privPtr;
		ref = null;
	}
	/** NOTE: Do not USE IT! */
	public IETable(Object Ref, long privPtr) {
		if(0 == privPtr || null == Ref)
			throw new IllegalArgumentException();
		priv = privPtr;
		ref = Ref;
	}
	@Override
	protected void finalize() {
		priv = 0;
		ref = null;
	}
	/** NOTE: Do not USE IT! */
	public  long Priv(){ return priv; }
	/** NOTE: Do not USE IT! */
	public  Object Ref(){ return ref; }

	private native static String _GetTableName(long privPtr);
	private native static long _GetFieldSetREFFIEFieldSet(long privPtr);
	private native static int _AddFieldSet(long privPtr, long fldsetPTR);
	private native static int _GetFieldNum(long privPtr);
	private native static long _GetFieldREFFIEField(long privPtr, int nIndex);
	private native static int _GetField(long privPtr, int nIndex, long fieldPTR);
	private native static int _AddField(long privPtr, long fldsetPTR);
	private native static int _RemoveField(long privPtr, int nIndex);
	private native static int _GetRowNum(long privPtr);
	private native static int _GetValidRowCount(long privPtr);
	private native static long _CreateRowREFFIERow(long privPtr);
	private native static int _AddRow(long privPtr, long rowPTR);
	private native static long _GetRowREFFIERow(long privPtr, int oid);
	private native static int _UpdateRow(long privPtr, int oid);
	private native static int[] _QueryExe(long privPtr, String strSubsql);
	private native static int _QueryBegin(long privPtr, String strSql);
	private native static int _QueryStep(long privPtr);
	private native static int _QueryEnd(long privPtr);
	private native static int _GetColumnInt(long privPtr, int Col);
	private native static double _GetColumnDouble(long privPtr, int Col);
	private native static String _GetColumnText(long privPtr, int Col);

	private native static int _GetFieldNoByName(long privPtr, String fieldName);
	/**
	* 获取要素集表名
	*@return 要素集表名
	*/
	public  String GetTableName()
	{
		return _GetTableName(priv);
	}
	/**
	* 获取要素表字段集合
	*@return 字段集合
	*/
	public  IEFieldSet GetFieldSet()
	{
		IEFieldSet ret = null; //NOTE: You should place a breakpoint here to check errors

		long retPriv = _GetFieldSetREFFIEFieldSet(priv);
		if(retPriv == 0)
			return null;
		ret = new IEFieldSet(this, retPriv);

		return ret;
	}
	/**
	* 添加字段集合
	*@param fields 字段集合
	*@return Result
	*/
	public  int AddFieldSet(IEFieldSet fields)
	{
		int ret = 0; //NOTE: You should place a breakpoint here to check errors

		// A null fields argument throws NullPointerException here instead of passing a zero
		// handle.
		ret = _AddFieldSet(priv, fields.Priv());

		return ret;
	}
	/**
	* 获取要素表字段数量
	*@return 字段数量
	*/
	public  int GetFieldNum()
	{
		int ret = 0; //NOTE: You should place a breakpoint here to check errors

		ret = _GetFieldNum(priv);

		return ret;
	}
	/**
	* 根据索引获取指定字段
	*@param nIndex 字段序号
	*@return Field 指定索引的字段
	*/
	public IEField GetField0(int nIndex)
	{
		IEField ret = null; //NOTE: You should place a breakpoint here to check errors

		long retPriv = _GetFieldREFFIEField(priv, nIndex);
		if(retPriv == 0)
			return null;
		ret = new IEField(this, retPriv);

		return ret;
	}
	
	/**
	 * 根据索引获取指定字段
	 * @param nIndex
	 * @return null则为失败，否则返回是正确的
	 */
	public IEField GetField(int nIndex)
	{
		// A new empty field is filled through its handle by the native call. A result of 0 is
		// treated as failure, so this overload and GetField0 both report failure as null.
		IEField field = new IEField();
		int result = _GetField(priv,nIndex,field.Priv());
		if(result==0)
			return null;
		return field;
	}
	/**
	* 根据索引获取指定字段
	*@param nIndex
	*@param pField 字段指针
	*@return Result
	 */
	public  int GetField(int nIndex,IEField pField)
	{
		int ret = 0; //NOTE: You should place a breakpoint here to check errors
		// Unlike the one-argument overload, this returns the raw native result and throws if
		// pField is null.
		ret = _GetField(priv, nIndex, pField.Priv());

		return ret;
	}
	/**
	* 添加指定字段
	*@param lpField 要添加的字段结构
	*@return Result
	*/
	public  int AddField(IEField lpField)
	{
		int ret = 0; //NOTE: You should place a breakpoint here to check errors

		ret = _AddField(priv, lpField.Priv());

		return ret;
	}
	/**
	* 根据字段索引移除字段
	*@param nIndex
	*@return Result
	*/
	public  int RemoveField(int nIndex)
	{
		int ret = 0; //NOTE: You should place a breakpoint here to check errors

		ret = _RemoveField(priv, nIndex);

		return ret;
	}
	/**
	* 获取要素行数
	*@return 要素行数
	*/
	public  int GetRowNum()
	{
		int ret = 0; //NOTE: You should place a breakpoint here to check errors

		ret = _GetRowNum(priv);

		return ret;
	}
	/**
	* 获取有效要素行数
	*@return 有效的行数
	*/
	public  int GetValidRowCount()
	{
		int ret = 0; //NOTE: You should place a breakpoint here to check errors

		ret = _GetValidRowCount(priv);

		return ret;
	}
	/**
	* 创建要素行
	*@return 要素行(出错返回NULL)
	*/
	public  IERow CreateRow()
	{
		IERow ret = null; //NOTE: You should place a breakpoint here to check errors

		long retPriv = _CreateRowREFFIERow(priv);
		if(retPriv == 0)
			return null;
		ret = new IERow(this, retPriv);

		return ret;
	}
	/**
	* 添加一行
	*@param pIHdRow Row
	*@return Result
	*/
	public  int AddRow(IERow pIHdRow)
	{
		int ret = 0; //NOTE: You should place a breakpoint here to check errors

		ret = _AddRow(priv, pIHdRow.Priv());

		return ret;
	}
	/**
	* 根据OID获取要素行
	*@param OID oid
	*@return 要素行(出错返回NULL)
	*/
	public  IERow GetRow(int OID)
	{
		IERow ret = null; //NOTE: You should place a breakpoint here to check errors

		long retPriv = _GetRowREFFIERow(priv, OID);
		if(retPriv == 0)
			return null;
		ret = new IERow(this, retPriv);

		return ret;
	}
	/**
	* 根据OID和字段序号获取字段值
	*@param OID Object Id
	*@param fid Field Index
	*@return Value(出错返回NULL)
	*/
	public  Object GetRowValue(int OID,int fid)
	{
		// The row handle is fetched before the field type. If the field lookup fails, null is
		// returned and the wrapper made for the row is simply discarded.
		long retPriv = _GetRowREFFIERow(priv, OID);
		if(retPriv == 0)
			return null;
		Object RetValue = null;
		IEField field = GetField(fid);
		IERow row = new IERow(this, retPriv);
		if(field==null){
			return null;
		}
		// The field type decides how the value is boxed: Integer, Double, String or Calendar.
		// Binary and any other types fall to default and give null, which looks the same as a
		// failed lookup.
		switch(field.GetFieldType()){
		case ATT_FIELD_TYPE_LONG:
			RetValue=row.GetLongValue(fid);
			break;
		case ATT_FIELD_TYPE_DOUBLE:
			RetValue=row.GetDoubleValue(fid);
			break;
		case ATT_FIELD_TYPE_STRING:
			RetValue=row.GetStringValue(fid);
			break;
		case ATT_FIELD_TYPE_DATETIME:
			RetValue= row.GetDateTimeValue(fid);
			break;
		default:
			break;
		}
		return RetValue;  
	}
	/**
	* 更新要素行
	*@param OID oid
	*@return Result
	*/
	public  int UpdateRow(int OID)
	{
		int ret = 0; //NOTE: You should place a breakpoint here to check errors

		ret = _UpdateRow(priv, OID);

		return ret;
	}
	/**
	* 要素表条件查询
	*@param strSubsql sql语句
	*@return 查询结果数组
	*/
	public  int[] QueryExe(String strSubsql)
	{
		int[] ret = null; //NOTE: You should place a breakpoint here to check errors

		// Runs the whole query at once and returns the native result array. The step-by-step
		// alternative is QueryBegin, then QueryStep, then QueryEnd.
		ret = _QueryExe(priv, strSubsql);

		return ret;
	}
	/**
	* 要素表条件查询_开始
	*@param strSql sql语句
	*@return Result
	*/
	public  int QueryBegin(String strSql)
	{
		int ret = 0; //NOTE: You should place a breakpoint here to check errors

		// Starts a cursor held in the native table. It must be closed with QueryEnd before another
		// query on the same table begins.
		ret = _QueryBegin(priv, strSql);

		return ret;
	}
	/**
	* 要素表条件查询_进行
	*@return Result
	*/
	public  int QueryStep()
	{
		int ret = 0; //NOTE: You should place a breakpoint here to check errors

		ret = _QueryStep(priv);

		return ret;
	}
	/**
	* 要素表条件查询_结束
	*@return Result
	*/
	public  int QueryEnd()
	{
		int ret = 0; //NOTE: You should place a breakpoint here to check errors

		ret = _QueryEnd(priv);

		return ret;
	}
	/**
	* 返回列的整数值
	*@param Col 列序号
	*@return 列的整数值
	*/
	public  int GetColumnInt(int Col)
	{
		int ret = 0; //NOTE: You should place a breakpoint here to check errors

		// Column readers read from the row current after the last QueryStep, so they are only
		// meaningful between QueryBegin and QueryEnd.
		ret = _GetColumnInt(priv, Col);

		return ret;
	}
	/**
	* 返回列的Double值
	*@param Col 列序号
	*@return 列的Double值
	*/
	public  double GetColumnDouble(int Col)
	{
		double ret = 0; //NOTE: You should place a breakpoint here to check errors

		ret = _GetColumnDouble(priv, Col);

		return ret;
	}
	/**
	* 返回列的字符串型
	*@param Col 列序号
	*@return 列的字符串型
	*/
	public  String GetColumnText(int Col)
	{
		String ret = null; //NOTE: You should place a breakpoint here to check errors

		ret = _GetColumnText(priv, Col);

		return ret;
	}
	/**
	*	根据字段名获取字段序号
	*@param fldName 字段名
	*@return 字段序号
	*/
	public  int GetFieldNoByName(String fldName)
	{

		return _GetFieldNoByName(priv,fldName);
	}
	/** NOTE: Do not USE IT! */
	protected long priv;
	/** NOTE: Do not USE IT! */
	protected Object ref;
}
