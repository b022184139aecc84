package EMap.IO_GisDB;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Java wrapper over a native row. It never frees the handle in finalize, so the table or native
 * layer that produced the row owns it. The no-argument constructor leaves priv at zero, so calls
 * made on such a row pass a zero handle.
 */
public class IERow
{
	public IERow(){ priv = 0; }
	/** NOTE: Do not USE IT! */
	public IERow(long privPtr) {
		if(privPtr == 0)
			throw new IllegalArgumentException();
		priv = privPtr;
		ref = null;
	}
	/** NOTE: Do not USE IT! */
	public IERow(Object Ref, long privPtr) {
		if(0 == privPtr || null == Ref)
			throw new IllegalArgumentException();
		priv = privPtr;
		ref = Ref;
	}
	@Override
	protected void finalize() {
		// Only the Java references are cleared; the native row is never released from here.
		priv = 0;
		ref = null;
	}
	/** NOTE: Do not USE IT! */
	public  long Priv(){ return priv; }
	/** NOTE: Do not USE IT! */
	public  Object Ref(){ return ref; }

	private native static int _GetOID(long privPtr);
	private native static int _GetLongValue(long privPtr, int nFld);
	private native static double _GetDoubleValue(long privPtr, int nFld);
	private native static String _GetStringValue(long privPtr, int nFld);
	private native static int _GetBinaryValue(long privPtr, int nFld, byte[] pData, int nBuffer);
	private native static String _GetDateTimeValue(long privPtr, int nFld);

	private native static int _GetLongValue(long privPtr, String fldName);
	private native static double _GetDoubleValue(long privPtr, String fldName);
	private native static String _GetStringValue(long privPtr, String fldName);
	private native static int _GetBinaryValue(long privPtr, String fldName, byte[] pData, int nBuffer);
	private native static String _GetDateTimeValue(long privPtr, String fldName);

	private native static int _SetLongValue(long privPtr, int nFld, int lVal);
	private native static int _SetDoubleValue(long privPtr, int nFld, double dVal);
	private native static int _SetStringValue(long privPtr, int nFld, String pVal, int nBuffer);
	private native static int _SetBinaryValue(long privPtr, int nFld, byte[] pData, int nBuffer);
	private native static int _SetDateTimeValue(long privPtr, int nFld, String pVal, int nBuffer);

	private native static int _SetLongValue(long privPtr, String fldName, int lVal);
	private native static int _SetDoubleValue(long privPtr, String fldName, double dVal);
	private native static int _SetStringValue(long privPtr, String fldName, String strValue, int nBuffer);
	private native static int _SetBinaryValue(long privPtr, String fldName, byte[] pData, int nBuffer);
	private native static int _SetDateTimeValue(long privPtr, String fldName, String pVal, int nBuffer);

	private native static int _Copy(long privPtr, long rowPTR);
	private native static long _CloneREFFIERow(long privPtr);
	/**
	* 获取要素的OID
	*@return Object id
	*/
	public  int GetOID()
	{
		int ret = 0; //NOTE: You should place a breakpoint here to check errors

		ret = _GetOID(priv);

		return ret;
	}
	/**
	* 获取Long字段的值
	*@param fldNo 字段序号
	*@return Long字段的值
	*/
	public  int GetLongValue(int fldNo)
	{
		int ret = 0; //NOTE: You should place a breakpoint here to check errors

		ret = _GetLongValue(priv, fldNo);

		return ret;
	}
	/**
	* 获取Double字段值
	*@param fldNo 字段序号
	*@return Double字段的值
	*/
	public  double GetDoubleValue(int fldNo)
	{
		double ret = 0; //NOTE: You should place a breakpoint here to check errors

		ret = _GetDoubleValue(priv, fldNo);

		return ret;
	}
	/**
	* 获取字段的值
	*@param fldNo 字段序号
	*@return 字段的值
	*/
	public  String GetStringValue(int fldNo)
	{

		return _GetStringValue(priv, fldNo);
	}
	/**
	* 获取Binary字段的值
	*@param fildNo 字段序号
	*@param buffer 用来存放返回的Binary字段值 
	*@return Result
	*/
	public  int GetBinaryValue(int fildNo,byte[] buffer)
	{
		int ret = 0; //NOTE: You should place a breakpoint here to check errors

		// buffer.length is the capacity given to the native call, so a null buffer throws
		// NullPointerException before the native call.
		ret = _GetBinaryValue(priv, fildNo, buffer,buffer.length);

		return ret;
	}
	/**
	* 获取要素表DateTime字段的值
	*@param fldNo 字段序号
	*@return DateTime字段的值
	*/
	public  Calendar GetDateTimeValue(int fldNo)
	{
		// The native call returns the date as text, parsed with dateFormat, for example
		// "2020-01-05 13:04:09". Text that cannot be parsed makes this return null instead of
		// throwing. A null string is not a ParseException and is not caught here.
		String strDate = _GetDateTimeValue(priv, fldNo);
		
		// Calendar.getInstance uses the default time zone, and the parse also uses it, so both
		// sides interpret the text the same way.
		Calendar calendar = Calendar.getInstance(); 
		SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);  
		Date date = null;
		try 
		{  
			date = formatter.parse(strDate);  
		} 
		catch (ParseException e) 
		{  
			return null;  
		}  
		calendar.setTime(date);  

		return calendar;
	}
	/**
	* 获取Long字段的值
	*@param fldName 字段名
	*@return Long字段的值
	*/
	public  int GetLongValue(String fldName)
	{
		int ret = 0; //NOTE: You should place a breakpoint here to check errors

		ret = _GetLongValue(priv, fldName);

		return ret;
	}
	/**
	* 获取Double字段值
	*@param fldName 字段名
	*@return Double字段的值
	*/
	public  double GetDoubleValue(String fldName)
	{
		double ret = 0; //NOTE: You should place a breakpoint here to check errors

		ret = _GetDoubleValue(priv, fldName);

		return ret;
	}
	/**
	* 获取字段的值
	*@param fldName 字段名
	*@return 字段的值
	*/
	public  String GetStringValue(String fldName)
	{

		return _GetStringValue(priv, fldName);
	}
	/**
	* 获取Binary字段的值
	*@param fldName 字段名
	*@param buffer 用来存放返回的Binary字段值
	*@return Result
	*/
	public  int GetBinaryValue(String fldName,byte[] buffer)
	{
		int ret = 0; //NOTE: You should place a breakpoint here to check errors

		ret = _GetBinaryValue(priv, fldName, buffer, buffer.length);

		return ret;
	}
	/**
	* 获取要素表DateTime字段的值
	*@param fldName 字段名
	*@return DateTime字段的值
	*/
	public  Calendar GetDateTimeValue(String fldName)
	{
		String strDate = _GetDateTimeValue(priv, fldName);
		
		Calendar calendar = Calendar.getInstance(); 
		SimpleDateFormat formatter = new SimpleDateFormat(dateFormat); 
		Date date = null;
		try 
		{  
			date = formatter.parse(strDate);  
		} 
		catch (ParseException e) 
		{  
			return null;
		}  
		calendar.setTime(date);  
		
		return calendar;
	}
	/**
	* 设置Long字段值
	*@param fldNo 字段序号
	*@param lVal 要设置的值
	*@return Result
	*/
	public  int SetLongValue(int fldNo,int lVal)
	{
		int ret = 0; //NOTE: You should place a breakpoint here to check errors

		ret = _SetLongValue(priv, fldNo, lVal);

		return ret;
	}
	/**
	* 设置Double字段值
	*@param dblFiledNo 字段序号
	*@param dVal 要设置的值
	*@return Result
	*/
	public  int SetDoubleValue(int dblFiledNo,double dVal)
	{
		int ret = 0; //NOTE: You should place a breakpoint here to check errors

		ret = _SetDoubleValue(priv, dblFiledNo, dVal);

		return ret;
	}
	/**
	* 设置字段值
	*@param fldNo 字段序号
	*@param strValue 要设置的值
	*@return Result
	*/
	public  int SetStringValue(int fldNo,String strValue)
	{
		int ret = 0; //NOTE: You should place a breakpoint here to check errors
		// A terminating NUL is appended and counted in the length. For "ab" the native call
		// receives length 3. A null strValue becomes the text "null" with its terminator.
		strValue += "\0";

		ret = _SetStringValue(priv, fldNo,strValue,strValue.length());

		return ret;
	}
	/**
	* 设置Binary字段的值
	*@param bufferFldNo 字段序号
	*@param buffer 要设置的值
	*@param bfiedLen value数组的大小
	*@return Result
	*/
	public  int SetBinaryValue(int bufferFldNo,byte[] buffer,int bfiedLen)
	{
		int ret = 0; //NOTE: You should place a breakpoint here to check errors

		// bfiedLen is passed through unchecked against buffer.length.
		ret = _SetBinaryValue(priv, bufferFldNo, buffer,bfiedLen);

		return ret;
	}
	/**
	* 设置DateTime字段值
	*@param fldNo 字段序号
	*@param calendar 要设置的值
	*@return Result
	*/
	public  int SetDateTimeValue(int fldNo,Calendar calendar)
	{
		SimpleDateFormat formatter = new SimpleDateFormat(dateFormat); 
		// Dates are written in the same dateFormat pattern used for reading, so values round-trip
		// to second precision and milliseconds are dropped. The date text gets no NUL terminator,
		// unlike string values.
		String timeValue = formatter.format(calendar.getTime());

		int ret = 0; //NOTE: You should place a breakpoint here to check errors

		ret = _SetDateTimeValue(priv, fldNo, timeValue,timeValue.length());

		return ret;
	}
	/**
	* 设置DateTime字段值
	*@param fldName 字段名
	*@param calendar 要设置的值
	*@return Result
	*/
	public  int SetDateTimeValue(String fldName,Calendar calendar)
	{
		SimpleDateFormat formatter = new SimpleDateFormat(dateFormat); 
		String timeValue = formatter.format(calendar.getTime());

		int ret = 0; //NOTE: You should place a breakpoint here to check errors

		ret = _SetDateTimeValue(priv, fldName, timeValue,timeValue.length());

		return ret;
	}
	/**
	* 设置Long字段值
	*@param fldName 字段名
	*@param lVal 要设置的值
	*@return Result
	*/
	public  int SetLongValue(String fldName,int lVal)
	{
		int ret = 0; //NOTE: You should place a breakpoint here to check errors

		ret = _SetLongValue(priv, fldName, lVal);

		return ret;
	}
	/**
	* 设置Double字段值
	*@param dblFiledName 字段名
	*@param dVal 要设置的值
	*@return Result
	*/
	public  int SetDoubleValue(String dblFiledName,double dVal)
	{
		int ret = 0; //NOTE: You should place a breakpoint here to check errors

		ret = _SetDoubleValue(priv, dblFiledName, dVal);

		return ret;
	}
	/**
	* 设置字段值
	*@param fldName 字段名
	*@param strValue 要设置的值
	*@return Result
	*/
	public  int SetStringValue(String fldName,String strValue)
	{
		int ret = 0; //NOTE: You should place a breakpoint here to check errors
		// Same terminator rule as the field number overload: the length includes the appended NUL.
		strValue += "\0";

		ret = _SetStringValue(priv, fldName,strValue,strValue.length());

		return ret;
	}
	/**
	* 设置Binary字段的值
	*@param bufferFldName 字段名
	*@param buffer 要设置的值
	*@param bfiedLen value数组的大小
	*@return Result
	*/
	
	public  int SetBinaryValue(String bufferFldName,byte[] buffer,int bfiedLen)
	{
		int ret = 0; //NOTE: You should place a breakpoint here to check errors

		ret = _SetBinaryValue(priv, bufferFldName, buffer,bfiedLen);

		return ret;
	}
	/**
	* 克隆FeatureRow
	*@return FeatureRow
	*/
	public  IERow Clone()
	{
		IERow ret = null; //NOTE: You should place a breakpoint here to check errors

		// The clone is tied to this row through ref, which keeps the source row reachable for as
		// long as the clone is.
		long retPriv = _CloneREFFIERow(priv);
		if(retPriv == 0)
			return null;
		ret = new IERow(this, retPriv);

		return ret;
	}
	/**
	* 拷贝FeatureRow
	*@param Row 要拷贝的Row
	*@return Result
	*/
	public  int Copy(IERow Row)
	{
		long rowPTR = 0L;
		if( Row != null)
			rowPTR = Row.Priv();

		int ret = 0; //NOTE: You should place a breakpoint here to check errors

		ret = _Copy(priv, rowPTR);

		return ret;
	}

	/**
	 * Shared by every date getter and setter. Changing it changes the text sent to and expected
	 * from the native layer.
	 */
	private String dateFormat="yyyy-MM-dd HH:mm:ss";
	/** NOTE: Do not USE IT! */
	protected long priv;
	/** NOTE: Do not USE IT! */
	protected Object ref;
}
