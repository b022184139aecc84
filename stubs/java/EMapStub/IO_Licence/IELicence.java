package EMapStub.IO_Licence;

import android.content.Context;

import EMapStub.Native;

/**
 * Stand-in for the engine's licence check, which always refuses (README): nothing is ever
 * registered, no licence file or key is made or read, and SetRegisterState grants nothing.
 */
public class IELicence {
	static long Construct() { return Native.put(new IELicence()); }
	static void Destruct(long h) { Native.drop(Native.get(h)); }
	static int _GetRegisterState(long h) { return 0; }
	static int _SetRegisterState(long h, int state) { return 0; }
	static int _GetRegisterInfo(long h, int[] idType, int[] mode) { return 0; }
	static int _GetRegisterInfo1(long h, String module, int[] idType, byte[] key, int[] due) { return 0; }
	static int _RegisterForRuntime(long h, String file, Context context) { return 0; }
	static int _RegisterForRuntime1(long h, String user, String company, String data, Context context) { return 0; }
	static int _CheckRegisterState(long h, String module, int date, String device, int[] due, int[] nearest) { return 0; }
	static int _CreateFile(long h, String file, String company, String user, int system, int idType, int mode) { return 0; }
	static int _OpenFile(long h, String file) { return 0; }
	static int _CloseFile(long h) { return 0; }
	static int _SaveFile(long h) { return 0; }
	static int _CheckFileState(long h) { return 0; }
	static int _IsExistModuleInfo(long h, String module) { return 0; }
	static int _AddModuleInfo(long h, String module, int due, String machine, String version) { return 0; }
	static int _RemoveModuleInfo(long h, String module) { return 0; }
	static int _UpdateModuleInfo(long h, String module, int due, String machine, String version) { return 0; }
	static int _CheckZHDDevice(long h) { return 0; }
}
