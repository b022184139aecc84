package EMap.IO_Licence;

/**
 * Java wrapper around a native licence-check object, with the same handle ownership rules as
 * IELicence.
 */
public class IEZCore{
	
	/**
	 * IEZCore构造函数
	 */
	public IEZCore()
	{
		// A wrapper built this way owns its native object and destroys it in finalize.
		priv = Construct();
	}
	
	/**
	 * IEZCore的构造函数，指定IEZCore对象句柄来创建对象。
	 * @param handle C/C++层IEZCore对象的句柄。 
	 */
	public IEZCore(long handle){
		// Zero is refused because it is the released state that finalize tests for.
		if (handle == 0)
			throw new IllegalArgumentException();
		priv = handle;
		ref = null;
	}
	
	/**
	 * IEZCore的构造函数，指定IEZCore对象句柄和引用对象来创建对象
	 * @param rbj IEZCore对象的引用
	 * @param handle C/C++层IEZCore对象的句柄
	 */
	public IEZCore(Object rbj, long handle)
	{
		// A wrapper with a reference object borrows the handle and never destroys it.
		if (0 == handle || rbj == null)
			throw new IllegalArgumentException();
		priv = handle;
		ref = rbj;
	}
	
	/**
	 * 销毁IEZCore对象。
	 */
	@Override
	protected void finalize(){
		// Only owned handles are destroyed, and zeroing priv keeps a second call from destroying
		// the object again.
		if (ref == null && 0 != priv) Destruct(priv);
		priv = 0;
		ref = null;	
	}
	
	/**
	 * 获取IEZCore对象的句柄。
	 * @return C/C++层IEZCore对象的句柄。 
	 */
	public long Priv(){
		return priv;
	}
	
	/**
	 * 获取IEZCore对象的引用对象。
	 * @return 引用的Java层对象。 
	 */
	public Object Ref(){
		return ref;
	}
	
	/**
	 * Passed unchecked to every native call; zero after finalize.
	 */
	protected long priv; // C++层IEZCore对象句柄
	protected Object ref; // 被当前IEZCore对象引用的Java层对象
	

	/**
	 * 从Java层创建C/C++层许可证检测对象
	 */
	private static native long Construct();
	
    /**
     * 销毁C/C++层许可证检测对象
     */
    private static native void Destruct(long handle);
    
    /**
     * 初始化密钥。
     * @param hXhzdLicence C++层IEZCore对象的句柄。
     * @return 本地层返回值
     */
    private static native int _Initialize(long hXhzdLicence);
    
    /**
     * 注册状态检测。
     * @param hXhzdLicence C++层IEZCore对象的句柄。
     * @param pYear 到期年。
     * @param pMonth 到期月。
     * @param pDay 到期日
     * @return 本地层返回值
     */
    private static native int _CheckRegisterStatus(long hXhzdLicence, int[] pYear, int[] pMonth, int[] pDay);
    
    /**
     * 获取串码。
     * @param hXhzdLicence C++层IEZCore对象的句柄。
     * @param pzdType 串码
     * @param nSize 串码长度。
     * @return 本地层返回值
     */
    private static native int _GetDisplayDeviceIdString(long hXhzdLicence, String pzdType, int nSize);
    
    /**
     * 注册设备。
     * @param hXhzdLicence C++层IEZCore对象的句柄。
     * @param lpType 注册数据
     * @return 本地层返回值
     */
    private static native int _RegisterDeviece(long hXhzdLicence, String lpType);
    
    /**
     * 检查是否过期。
     * @param hXhzdLicence C++层IEZCore对象的句柄。
     * @param year 年
     * @param month 月
     * @param day 日
     * @return 本地层返回值
     */
    private static native int _IsExpired(long hXhzdLicence, int year, int month, int day);
    
    /**
     * 判断图幅类型。
     * @param hXhzdLicence C++层IEZCore对象的句柄。
     * @param pqType 图幅类型
     * @return 本地层返回值
     */
    private static native int _CheckQType(long hXhzdLicence, String pqType);
    
    /**
     * 获取资源等级。
     * @param hXhzdLicence C++层IEZCore对象的句柄。
     * @param nRes 资源数据
     * @return 本地层返回值
     */
    private static native int _GetLibraryGrade(long hXhzdLicence, String nRes);
    
    /**
     * 用户限制。
     * @param hXhzdLicence C++层IEZCore对象的句柄。
     * @param lpLimit 限制数据。
     * @return 本地层返回值
     */
    private static native int _RegisterUserLimit(long hXhzdLicence, String lpLimit);
    
    public int Initialize(){
    	int ret = 0;
    	ret = _Initialize(priv);
    	return ret;
    }

	/**
	 * The expiry year, month and day are returned in element 0 of each array, so each array needs
	 * at least one element.
	 */
	public int CheckRegisterStatus(int[] pYear, int[] pMonth, int[] pDay){
		int ret = 0;
    	ret = _CheckRegisterStatus(priv, pYear, pMonth, pDay);
    	return ret;
    }
	/**
	 * The string is passed by value, and a Java String cannot be changed, so the native layer
	 * cannot return the device ID through this argument.
	 */
	public int GetDisplayDeviceIdString(String deviceId, int lenth){
		int ret = 0;
    	ret = _GetDisplayDeviceIdString(priv, deviceId, lenth);
    	return ret;
    }
	public int RegisterDeviece(String regData){
		int ret = 0;
    	ret = _RegisterDeviece(priv, regData);
    	return ret;
    }
	public int IsExpired(int year, int month, int day){
		int ret = 0;
    	ret = _IsExpired(priv, year, month, day);
    	return ret;
    }
	public int CheckQType(String qType){
		int ret = 0;
    	ret = _CheckQType(priv, qType);
    	return ret;
    }
	public int GetLibraryGrade(String libData){
		int ret = 0;
    	ret = _GetLibraryGrade(priv, libData);
    	return ret;
    }
	public int RegisterUserLimit(String userLimit){
		int ret = 0;
    	ret = _RegisterUserLimit(priv, userLimit);
    	return ret;
    }

}
