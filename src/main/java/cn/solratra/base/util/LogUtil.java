/*
 * Thin wrappers that forward tag and message unchanged to android.util.Log at debug and info
 * level.
 */
package cn.solratra.base.util;

import android.util.Log;

public final class LogUtil {

	public static void debug(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void info(String tag, String msg) {
		Log.i(tag, msg);
	}
}
