/*
 * Singleton update check. init reads the app's own versionCode and the server's answer on a worker
 * thread, and posts the dialog to the main thread only when the server's versionCode is strictly
 * higher. askUser reads context and callback at the moment it runs, so setContext and
 * setXutilsCallback must have been called before then.
 */
package cn.solratra.update;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import cn.solratra.base.util.HttpUtil;
import cn.solratra.base.util.LogUtil;

import org.json.JSONObject;

/**
 * 版本检测. init starts the check off the UI thread: a GET of the update address with
 * "?SID=..&CID=.." whose answer is one JSON object {"versionCode":N,"url":"download address"}.
 * When N is greater than the app's own versionCode, the main thread asks the user on the context
 * given by setContext; on yes the download address is opened (ACTION_VIEW) and the callback given
 * by setXutilsCallback exits the app. On no, with no newer version, or on any failure, nothing.
 * The answer reaches the main thread after the caller's onCreate, so setContext and
 * setXutilsCallback called there are in place.
 */
public final class Updater {

	private static final String TAG = "Updater";

	private static Updater instance;

	private Context context;

	private XutilsCallback callback;

	public static synchronized Updater getInstance() {
		if (instance == null) {
			instance = new Updater();
		}
		return instance;
	}

	public final void init(final Application app, final int siteId, final int channelId,
			final String url) {
		// Built from the main looper so that askUser runs on the UI thread, where AlertDialog has
		// to be shown.
		final Handler handler = new Handler(app.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					int versionCode = app.getPackageManager().getPackageInfo(
							app.getPackageName(), 0).versionCode;
					// The query is appended with "?", so url must not carry a query of its own.
					// For example, siteId 3 and channelId 7 give url?SID=3&CID=7.
					JSONObject answer = new JSONObject(HttpUtil.getString(url + "?SID=" + siteId
							+ "&CID=" + channelId));
					LogUtil.info(TAG, "versionCode=" + versionCode + " answer=" + answer);
					// The comparison is strictly greater: a server answer of 6 against an
					// installed 5 shows the dialog, while 5 against 5, or anything lower, does
					// nothing.
					if (answer.getInt("versionCode") > versionCode) {
						final String downloadUrl = answer.getString("url");
						handler.post(new Runnable() {
							@Override
							public void run() {
								askUser(downloadUrl);
							}
						});
					}
				} catch (Exception e) {
					// A failed package lookup, a non-200 answer, bad JSON and a missing key all
					// land here alike. The user sees nothing.
					LogUtil.info(TAG, "no update answer from " + url + " => " + e);
				}
			}
		}).start();
	}

	private void askUser(final String downloadUrl) {
		// The negative button has a null listener, so choosing it only dismisses the dialog.
		new AlertDialog.Builder(this.context).setTitle("版本检测")
				.setMessage("发现新版本，是否下载更新？")
				.setPositiveButton("更新", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// ACTION_VIEW hands the address to whichever app handles it. exitApp is
						// called right after startActivity returns, without waiting for that app.
						context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
								.parse(downloadUrl)));
						callback.exitApp();
					}
				}).setNegativeButton("取消", null).show();
	}

	public final void setContext(Context context) {
		this.context = context;
	}

	public final void setXutilsCallback(XutilsCallback callback) {
		this.callback = callback;
	}
}
