// Stand-in for the social network SDK's log helper (an outside SDK).
package com.renren.api.connect.android;

import android.util.Log;

public final class RenrenLog {

	public static void debug(String msg) {
		Log.d("Renren", msg);
	}

	public static void debug(String msg, String tag) {
		Log.d(tag, msg);
	}
}
