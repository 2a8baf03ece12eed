// Stand-in for the Umeng analytics SDK's agent (an outside SDK): it keeps each screen's visit
// locally and logs its length instead of reporting it to the analytics service.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

public final class MobclickAgent {

	private static final HashMap<String, Long> resumedAt = new HashMap<String, Long>();

	public static synchronized void onResume(Context context) {
		resumedAt.put(context.getClass().getName(), System.currentTimeMillis());
		Log.v("MobclickAgent", "onResume " + context.getClass().getName());
	}

	public static synchronized void onPause(Context context) {
		Long start = resumedAt.remove(context.getClass().getName());
		Log.v("MobclickAgent", "onPause " + context.getClass().getName() + " visit="
				+ (start == null ? 0 : System.currentTimeMillis() - start) + "ms");
	}
}
