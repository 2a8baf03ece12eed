// Stand-in for the Sina Weibo SDK's client (an outside SDK, a sign-in service). authorize
// completes at once; send logs the post it is given and keeps it (getPosts) instead of posting it
// to Weibo.
package com.weibo.net;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class Weibo {

	private static Weibo instance;

	private final ArrayList<String> posts = new ArrayList<String>();

	public static synchronized Weibo getInstance() {
		if (instance == null) {
			instance = new Weibo();
		}
		return instance;
	}

	/**
	 * The listener gets an empty Bundle, where the real SDK hands back the access token values.
	 */
	public void authorize(Activity activity, WeiboDialogListener listener) {
		listener.onComplete(new Bundle());
	}

	public synchronized void send(String source, String content, String pic)
			throws WeiboException {
		Log.v("Weibo", "post from " + source + ": " + content + " pic=" + pic);
		this.posts.add(content);
	}

	// the texts posted so far, oldest first
	public synchronized List<String> getPosts() {
		return new ArrayList<String>(this.posts);
	}
}
