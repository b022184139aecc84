package EMap.IO_Base;

import EMap.Platform.Log;

/**
 * The library's log. Platform.init hands it the platform's backend; calls made before that are
 * dropped, so logging never fails.
 */
public class IELog {
	/**
	 * Null until init; every method checks it on each call, so messages logged before init are
	 * lost.
	 */
	private static Log log = null;

	public static void init(Log backend) {
		log = backend;
	}
	public static void v(String tag, String msg) {
		if(null != log) log.v(tag, msg);
	}
	public static void d(String tag, String msg) {
		if(null != log) log.d(tag, msg);
	}
	public static void i(String tag, String msg) {
		if(null != log) log.i(tag, msg);
	}
	public static void w(String tag, String msg) {
		if(null != log) log.w(tag, msg);
	}
	public static void e(String tag, String msg) {
		if(null != log) log.e(tag, msg);
	}
}
