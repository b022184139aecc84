/*
 * Holds fixed platform identifiers and a one-time init that gives IELog the Android log backend
 * and loads the native libraries in array order.
 */
package EMap.Platform;

import EMap.IO_Base.IELog;

public class Platform {
	public enum PLATFORM {
		ANDORID_OS,WINDOWS,
	}
	static public final PLATFORM platform = PLATFORM.ANDORID_OS;	
	private static boolean isInited = false;
	static public final String name = "Android2.3.3";	
	public static final String[] eMap_libs = {"emap_library","emap_sqlite","emap_plat","emap_dev","emap_jnic"};
	public static  void init() {
		if(Platform.isInited) return;
		Platform.isInited = true;
		IELog.init(new Log());
		for(String lib : eMap_libs) 
			System.loadLibrary(lib);
		
	}
	public static  void release() {
		// Only the flag is cleared, so a later init repeats the logger setup and the library
		// loading.
		Platform.isInited = false;
	}
}
