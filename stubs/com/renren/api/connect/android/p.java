// Stand-in for the social network SDK's log helper (an outside SDK).
package com.renren.api.connect.android;

import android.util.Log;

public final class p {

	public static void a(String msg) {
		Log.d("Renren", msg);
	}

	public static void b(String msg, String tag) {
		Log.d(tag, msg);
	}
}
