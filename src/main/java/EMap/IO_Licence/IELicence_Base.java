/*
 * Declares three enums that give licence-related categories fixed integer codes. In each enum, a
 * static block copies every constant into a HashMap keyed by its code, so fromInt turns a code
 * back into its constant. The class's own static block calls IECore.init.
 */
package EMap.IO_Licence;

import EMap.IO_Base.IECore;

import java.util.HashMap;
import java.util.Map;

/**
 * <p> 类名：IELicence_Base </p>
 * <p> 说明：许可证相关枚举类。</p>
 * ************************************************************** <br>
 */
public class IELicence_Base {
	
	/**
	 * E_DEVICE_SYSTEM_TYPE，系统类型
	 */
	public enum E_DEVICE_SYSTEM_TYPE {
		E_DEVICE_SYSTEM_UNKNOWN(0), // 未知
		E_DEVICE_SYSTEM_WIN32(1), // win32
		E_DEVICE_SYSTEM_MOBILE(2), // mobile
		E_DEVICE_SYSTEM_CE(3), // CE
		E_DEVICE_SYSTEM_ANDROID(4);  // Android
		
		/**
		 * Code returned by toInt and used as this constant's key in intToEnum.
		 */
		int native_code;
		
		/**
		 * Filled once in the static block below; codes 0 to 4 are distinct, so no entry overwrites
		 * another.
		 */
		private static final Map<Integer,E_DEVICE_SYSTEM_TYPE> intToEnum = 
			new HashMap<Integer,E_DEVICE_SYSTEM_TYPE>();
	
		static{
			// Enum constants are created before this block runs, so values() already holds all
			// five.
			for(E_DEVICE_SYSTEM_TYPE val : E_DEVICE_SYSTEM_TYPE.values()){
				intToEnum.put(val.toInt(), val);
			}
		}
	
		/**
		 * fromInt(4) returns E_DEVICE_SYSTEM_ANDROID; a code with no constant, such as 9, returns
		 * null because HashMap.get finds no key.
		 */
		public static E_DEVICE_SYSTEM_TYPE fromInt(int i){
			return intToEnum.get(Integer.valueOf(i));
		}
	
		E_DEVICE_SYSTEM_TYPE(int val){
			native_code = val;
		}
	
		public int toInt(){ return native_code;}
	}

	/**
	 * E_LICENCE_DEVICEID_TYPE，设备ID类型
	 */
	public enum E_LICENCE_DEVICEID_TYPE {
		E_LICENCE_DEVICEID_TYPE_UNKNOWN(0), // 未知
		E_LICENCE_DEVICEID_TYPE_CLIP(1), // CLIP
		E_LICENCE_DEVICEID_TYPE_MAC(2), // mac
		E_LICENCE_DEVICEID_TYPE_IMEI(3), // IMEI
		E_LICENCE_DEVICEID_TYPE_PC_NAME(4),  // PC_NAME
		E_LICENCE_DEVICEID_TYPE_ID(5);  // id
		
		int native_code;
		
		private static final Map<Integer,E_LICENCE_DEVICEID_TYPE> intToEnum = 
			new HashMap<Integer,E_LICENCE_DEVICEID_TYPE>();
	
		static{
			for(E_LICENCE_DEVICEID_TYPE val : E_LICENCE_DEVICEID_TYPE.values()){
				intToEnum.put(val.toInt(), val);
			}
		}
	
		/**
		 * Same lookup as above: fromInt(3) gives E_LICENCE_DEVICEID_TYPE_IMEI, and codes outside 0
		 * to 5 give null.
		 */
		public static E_LICENCE_DEVICEID_TYPE fromInt(int i){
			return intToEnum.get(Integer.valueOf(i));
		}
	
		E_LICENCE_DEVICEID_TYPE(int val){
			native_code = val;
		}
	
		public int toInt(){return native_code;}
	}
	
	/**
	 * E_LICENCE_MODE_TYPE，授权模式类型
	 */
	public enum E_LICENCE_MODE_TYPE {
		E_LICENCE_MODE_UNKNOWN(0), // 未知
		E_LICENCE_MODE_DUE_TIME(1), // 到期时间
		E_LICENCE_MODE_TIME_DURATION(2), // 时间段
		E_LICENCE_MODE_USE_TIME(3);  // 使用时长
		
		int native_code;
		
		private static final Map<Integer,E_LICENCE_MODE_TYPE> intToEnum = 
			new HashMap<Integer,E_LICENCE_MODE_TYPE>();
	
		static{
			for(E_LICENCE_MODE_TYPE val : E_LICENCE_MODE_TYPE.values()){
				intToEnum.put(val.toInt(), val);
			}
		}
	
		/**
		 * fromInt(2) gives E_LICENCE_MODE_TIME_DURATION; unmatched codes give null.
		 */
		public static E_LICENCE_MODE_TYPE fromInt(int i){
			return intToEnum.get(Integer.valueOf(i));
		}
	
		E_LICENCE_MODE_TYPE(int val){
			native_code = val;
		}
	
		public int toInt(){return native_code;}
	}
	
	static {
		// Runs once when IELicence_Base itself is initialized; using only a nested enum does not
		// initialize the outer class, so it does not trigger this block.
		IECore.init();
	}

}
