package EMap.IO_Licence;

import android.content.Context;

import java.util.Calendar;

/**
 * <p> 类名：IELicence </p>
 * <p> 说明：IELicence基类。</p>
 * ************************************************************** <br>
 */
public class IELicence {

	/**
	 * IELicence类的构造函数，不建议直接调用该函数是函数来创建IELicence类对象。
	 */
	public IELicence() {
		// The default constructor creates a new native object and owns it, since ref stays null.
		priv = Construct();
	}

	/**
	 * IELicence的构造函数，指定IELicence对象句柄来创建对象。
	 * 
	 * @param handle
	 *            C/C++层IELicence对象的句柄。
	 */
	public IELicence(long handle) {
		// A zero handle is rejected because zero marks a released object in finalize.
		if (handle == 0) throw new IllegalArgumentException();
		priv = handle;
		ref = null;
	}

	/**
	 * IELicence的构造函数，指定IELicence对象句柄和引用对象来创建对象
	 * 
	 * @param rbj
	 *            IELicence对象的引用
	 * @param handle
	 *            C/C++层IELicence对象的句柄
	 */
	public IELicence(Object rbj, long handle) {
		// With a non-null ref this wrapper only borrows the handle and will never destroy it.
		if (0 == handle || rbj == null)
			throw new IllegalArgumentException();
		priv = handle;
		ref = rbj;
	}

	/**
	 * 销毁IELicence对象。
	 */
	@Override
	protected void finalize() {
		// Destruct runs only for handles this wrapper owns (ref null) and never twice, since priv
		// is zeroed afterwards.
		if (ref == null && 0 != priv)
			Destruct(priv);
		priv = 0;
		ref = null;
	}

	/**
	 * 获取IELicence对象的句柄。
	 * 
	 * @return C/C++层IELicence对象的句柄。
	 */
	public long Priv() {
		return priv;
	}

	/**
	 * 获取IELicence对象的引用对象。
	 * 
	 * @return 引用的Java层对象。
	 */
	public Object Ref() {
		return ref;
	}

	/**
	 * Zero means no native object; every public method passes this handle straight to native code
	 * without checking it.
	 */
	protected long priv; // C++层IELicence对象句柄
	protected Object ref; // 被当前IELicence对象引用的Java层对象

	/**
	 * 从Java层创建C/C++层注册许可证试对象
	 */
	private static native long Construct();

	/**
	 * 销毁C/C++层注册许可证试对象
	 */
	private static native void Destruct(long hCLicence);

	/**
	 * 获取注册状态。
	 * 
	 * @param hCLicence
	 *            C++层IELicence对象的句柄。
	 * @return 注册状态
	 */
	private static native int _GetRegisterState(long hCLicence);

	/**
	 * 设置注册状态。
	 * 
	 * @param hCLicence
	 *            C++层IELicence对象的句柄。
	 * @param registerState
	 *            设置注册状态
	 * @return 本地层返回值
	 */
	private static native int _SetRegisterState(long hCLicence,
			int registerState);

	/**
	 * 获取注册信息。
	 * 
	 * @param hCLicence
	 *            C++层IELicence对象的句柄。
	 * @param idType
	 *            密钥类型枚举索引。
	 * @param licenceMode 
	 * 			  授权模式类型
	 * @return 本地层返回值
	 */
	private static native int _GetRegisterInfo(long hCLicence, int[] idType,
			int[] licenceMode);

	/**
	 * 获取注册信息。
	 * 
	 * @param hCLicence
	 *            C++层IELicence对象的句柄。
	 * @param infoType
	 *            注册信息名称。
	 * @param idType
	 *            密钥类型枚举索引。
	 * @param reData
	 *            密钥号。
	 * @param reDate
	 *            到期日(年月日格式)。
	 * @return 大于 0 表示成功。
	 */
	private static native int _GetRegisterInfo1(long hCLicence, String infoType,
			int[] idType, byte[] reData, int[] reDate);

	/**
	 * 文件注册。
	 * 
	 * @param hCLicence
	 *            C++层IELicence对象的句柄。
	 * @param regData 注册文件路径(授权文件全路径,例如:D:/LicenceFile（*.elf）)
	 * @param fContext 上下文
	 * @return 本地层返回值
	 */
	private static native int _RegisterForRuntime(long hCLicence, String regData, Context fContext);

	/**
	 * 函数说明：文件注册。
	 * 
	 * @param hCLicence
	 *            C++层IELicence对象的句柄。
	 * @param user 用户名
	 * @param company 单位名称
	 * @param regData 注册数据
	 * @param fContext 上下文
	 * @return 本地层返回值
	 */
	private static native int _RegisterForRuntime1(long hCLicence, String user, String company, String regData, Context fContext);

	/**
	 * 注册状态检测-本函数为确定是否注册
	 * 
	 * @param hCLicence
	 *            C++层IELicence对象的句柄。
	 * @param moduleName 注册模块名称
	 * @param curDate 当前日期(格式:YYYYMMDD)
	 * @param deviceId 设备号
	 * @param dueDate 授权到期日
	 * @param nearestDate 最近日期
	 * @return 本地层返回值
	 */
	private static native int _CheckRegisterState(long hCLicence, String moduleName, int curDate, String deviceId, int[] dueDate, int[] nearestDate);

	/**
	 * 创建文件注册证书文件
	 * 
	 * @param hCLicence
	 *            C++层IELicence对象的句柄。
	 * @param fileName 需要生成授权文件的路径(例如:D:/XX1.elf)
	 * @param companyName 单位名称
	 * @param userName 用户名称
	 * @param deviceType 设备系统类型
	 * @param idType 设备ID类型
	 * @param licMode 授权模式类型
	 * @return 本地层返回值
	 */
	private static native int _CreateFile(long hCLicence, String fileName, String companyName, String userName, 
										  int deviceType, int idType, int licMode);

	/**
	 * 打开文件注册证书文件
	 * 
	 * @param hCLicence
	 *            C++层IELicence对象的句柄。
	 * @param filePath 打开授权文件全路径(例如:D:/XX1.elf)
	 * @return 本地层返回值
	 */
	private static native int _OpenFile(long hCLicence, String filePath);

	/**
	 * 关闭文件
	 * 
	 * @param hCLicence
	 *            C++层IELicence对象的句柄。
	 * @return 本地层返回值
	 */
	private static native int _CloseFile(long hCLicence);

	/**
	 * 保存文件注册证书文件
	 * 
	 * @param hCLicence
	 *            C++层IELicence对象的句柄。
	 * @return 本地层返回值
	 */
	private static native int _SaveFile(long hCLicence);

	/**
	 * 检查文件注册证书文件状态
	 * 
	 * @param hCLicence
	 *            C++层IELicence对象的句柄。
	 * @return 本地层返回值
	 */
	private static native int _CheckFileState(long hCLicence);

	/**
	 * 模块是否存在验证
	 * 
	 * @param hCLicence
	 *            C++层IELicence对象的句柄。
	 * @param moduleName 模块名称
	 * @return 本地层返回值
	 */
	private static native int _IsExistModuleInfo(long hCLicence, String moduleName);

	/**
	 * 添加模块信息
	 * 
	 * @param hCLicence
	 *            C++层IELicence对象的句柄。
	 * @param moduleName 模块名称
	 * @param expiredDate 过期日期（日期格式：YYYYMMDD )
	 * @param machineID 授权设备标识
	 * @param version 版本号
	 * @return 本地层返回值
	 */
	private static native int _AddModuleInfo(long hCLicence, String moduleName, int expiredDate, String machineID, String version);

	/**
	 * 删除模块信息
	 * 
	 * @param hCLicence
	 *            C++层IELicence对象的句柄。
	 * @param moduleName 模块名称
	 * @return 本地层返回值
	 */
	private static native int _RemoveModuleInfo(long hCLicence, String moduleName);

	/**
	 * 更新模块信息
	 * 
	 * @param hCLicence
	 *            C++层IELicence对象的句柄。
	 * @param moduleName 模块名称
	 * @param expiredDate 过期日期（日期格式：YYYYMMDD )
	 * @param machineID 硬件设备号
	 * @param version 版本号
	 * @return 本地层返回值
	 */
	private static native int _UpdateModuleInfo(long hCLicence, String moduleName, int expiredDate, String machineID, String version);
	
	/**
	 * 平台ID检测
	 * 
	 * @param hCLicence
	 *            C++层IELicence对象的句柄。
	 * @return 本地层返回值
	 */
	private static native int _CheckZHDDevice(long hCLicence);

	public int GetRegisterState() {
		int ret = 0;
		ret = _GetRegisterState(priv);
		return ret;
	}

	public int SetRegisterState(int registerState) {
		int ret = 0;
		ret = _SetRegisterState(priv, registerState);
		return ret;
	}

	public int GetRegisterInfo(int[] idType, int[] licMode) {
		int ret = 0;
		ret = _GetRegisterInfo(priv, idType, licMode);
		return ret;
	}

	public int GetRegisterInfo(int[] idType, String[] idVlue,
			Calendar dueDate) {
		// Missing or empty output arrays, or a null calendar, give 0 without a native call, so 0
		// differs from the -1 failure result.
		if (idType == null || idType.length <= 0 || idVlue == null || idVlue.length <= 0 
			|| dueDate == null) {
			return 0;
		}
		int ret = 0;
		// The key number comes back in a 256-byte buffer; the whole buffer becomes the string, so
		// unused trailing bytes are kept.
		byte[] reData = new byte[256];
		int reDate[] = new int[1];

		// The info name "All" is passed to the native layer unchanged.
		ret = _GetRegisterInfo1(priv, "All", idType, reData, reDate);
		if (ret > 0) {
			idVlue[0] = new String(reData);
			// 年-月-日
			int year = reDate[0] / 10000;
			int month = (reDate[0] - year * 10000) / 100;
			int day = reDate[0] - year * 10000 - month * 100;
			// The calendar is cleared first so that no time-of-day fields from earlier use remain.
			dueDate.clear();
			// Calendar months start at 0, so the decoded month is stored as is and lands one month
			// later, e.g. month 12 rolls over into the next year.
			dueDate.set(year, month, day);
			return 1;
		} else {
			return -1;
		}
	}

	public int RegisterForRuntime(String fileName, Context context) {
		int ret = 0;
		ret = _RegisterForRuntime(priv, fileName, context);
		return ret;
	}

	public int RegisterForRuntime(String userName, String companyName, String regData, Context context) {
		int ret = 0;
		ret = _RegisterForRuntime1(priv, userName, companyName, regData, context);
		return ret;
	}

	/**
	 * curDate is an integer in YYYYMMDD form; dueDate and nearestDate are output arrays the native
	 * layer fills.
	 */
	public int CheckRegisterState(String moduleName, int curDate, String deviceId, int[] dueDate, int[] nearestDate) {
		int ret = 0;
		ret = _CheckRegisterState(priv, moduleName, curDate, deviceId, dueDate, nearestDate);
		return ret;
	}

	public int CreateFile(String fileName, String companyName, String userName, 
						  int deviceType, int idType, int licMode) {
		int ret = 0;
		ret = _CreateFile(priv, fileName, companyName, userName, deviceType, idType, licMode);
		return ret;
	}

	public int OpenFile(String fileName) {
		int ret = 0;
		ret = _OpenFile(priv, fileName);
		return ret;
	}

	public int CloseFile() {
		int ret = 0;
		ret = _CloseFile(priv);
		return ret;
	}

	public int SaveFile() {
		int ret = 0;
		ret = _SaveFile(priv);
		return ret;
	}

	public int CheckFileState() {
		int ret = 0;
		ret = _CheckFileState(priv);
		return ret;
	}

	public int IsExistModuleInfo(String moduleName) {
		int ret = 0;
		ret = _IsExistModuleInfo(priv, moduleName);
		return ret;
	}

	/**
	 * dueDate uses the same YYYYMMDD integer form as the expiry date of the native module info.
	 */
	public int AddModuleInfo(String moduleName, int dueDate, String deviceId, String licVersion) {
		int ret = 0;
		ret = _AddModuleInfo(priv, moduleName, dueDate, deviceId, licVersion);
		return ret;
	}

	public int RemoveModuleInfo(String moduleName) {
		int ret = 0;
		ret = _RemoveModuleInfo(priv, moduleName);
		return ret;
	}

	public int UpdateModuleInfo(String moduleName, int dueDate, String deviceId, String licVersion) {
		int ret = 0;
		ret = _UpdateModuleInfo(priv, moduleName, dueDate, deviceId, licVersion);
		return ret;
	}
}
