package EMap.Platform;

/**
 * The Android backend of IELog: each call goes on to android.util.Log.
 */
public class Log {
	/**
	 * Each method passes the tag and message on unchanged, at the level its name gives.
	 */
	public void v(String tag, String msg) {
		android.util.Log.v(tag, msg);
	}
	public void d(String tag, String msg) {
		android.util.Log.d(tag, msg);
	}
	public void i(String tag, String msg) {
		android.util.Log.i(tag, msg);
	}
	public void w(String tag, String msg) {
		android.util.Log.w(tag, msg);
	}
	public void e(String tag, String msg) {
		android.util.Log.e(tag, msg);
	}
}
