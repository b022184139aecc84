package EMapStub.IO_Licence;

import EMapStub.Native;

/** Stand-in for the engine's registration core, which refuses like IELicence: never registered, always expired. */
public class IEZCore {
	static long Construct() { return Native.put(new IEZCore()); }
	static void Destruct(long h) { Native.drop(Native.get(h)); }
	static int _Initialize(long h) { return 0; }
	static int _CheckRegisterStatus(long h, int[] y, int[] m, int[] d) { return 0; }
	static int _GetDisplayDeviceIdString(long h, String id, int len) { return 0; }
	static int _RegisterDeviece(long h, String data) { return 0; }
	static int _IsExpired(long h, int y, int m, int d) { return 1; }
	static int _CheckQType(long h, String type) { return 0; }
	static int _GetLibraryGrade(long h, String data) { return 0; }
	static int _RegisterUserLimit(long h, String limit) { return 0; }
}
