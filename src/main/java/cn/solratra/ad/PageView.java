/*
 * Activity that loads the intent's "url" extra in a JavaScript-enabled WebView whose client is a
 * PageViewClient. downloadApk streams a file on a worker thread into the app's external files
 * folder. It posts a custom-layout notification on the channel created in onCreate and reports
 * progress and completion to a DownloadHandler through message codes. Config supplies the view ids
 * of the notification layout.
 */
package cn.solratra.ad;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.webkit.WebView;
import android.widget.RemoteViews;

import cn.solratra.base.download.DownloadItem;
import cn.solratra.base.util.LogUtil;

import com.draratro.behavior.growingup.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;

/**
 * Promotion page: shows the address given as the intent's "url" extra in a WebView driven by
 * PageViewClient. A link to an .apk is downloaded once per address by downloadApk into the
 * app's external files folder, with its progress in a notification (DownloadHandler), which then
 * opens the installer.
 */
public class PageView extends Activity {

	// every .apk address downloaded so far
	public static final HashSet<String> downloadingUrls = new HashSet<String>();

	/**
	 * In this class only getTitleTextId is read, to label the notification. The progress ids name
	 * the other views of the same ad_download_notification layout.
	 */
	final Config config = new Config();

	Context context;

	NotificationManager notificationManager;

	ProgressDialog loadingDialog;

	PackageInstalledReceiver packageReceiver;

	IntentFilter packageFilter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.context = this;
		this.notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		// The channel with id AdService.TAG must exist before downloadApk posts to it, so it is
		// created here first. IMPORTANCE_LOW keeps the progress notification silent.
		this.notificationManager.createNotificationChannel(new NotificationChannel(AdService.TAG,
				"下载", NotificationManager.IMPORTANCE_LOW));
		this.loadingDialog = new ProgressDialog(this);
		this.loadingDialog.setMessage("正在载入......");
		WebView webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new PageViewClient(this));
		setContentView(webView);
		webView.loadUrl(getIntent().getStringExtra("url"));
	}

	// called on the UI thread; the file is fetched on its own thread
	final void downloadApk(final String url) {
		// The file name is the address's last path segment, so a path ending in /game.apk gives
		// game.apk. That name both labels the notification and names the saved file.
		String fileName = Uri.parse(url).getLastPathSegment();
		RemoteViews views = new RemoteViews(getPackageName(), R.layout.ad_download_notification);
		views.setTextViewText(this.config.getTitleTextId(), "正在下载 " + fileName);
		Notification notification = new Notification.Builder(this, AdService.TAG).setSmallIcon(
				android.R.drawable.stat_sys_download).build();
		notification.contentView = views;
		// The file name is passed as appName too. The notification id is url.hashCode(), so
		// downloading the same address again reuses and replaces its notification. The folder gets
		// File.separator appended because DownloadItem.getFile joins folder and name with no
		// separator.
		final DownloadItem item = new DownloadItem(fileName, getExternalFilesDir(null).getPath()
				+ File.separator, fileName, url.hashCode(), notification);
		this.notificationManager.notify(item.getNotificationId(), notification);
		final DownloadHandler handler = new DownloadHandler(this, item);
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					long total = conn.getContentLength();
					InputStream in = conn.getInputStream();
					FileOutputStream out = new FileOutputStream(item.getFile());
					byte[] buffer = new byte[4096];
					long done = 0;
					// shown starts at -1 so that the first chunk always sends a message, even one
					// at 0%.
					int shown = -1;
					for (int n; (n = in.read(buffer)) != -1;) {
						out.write(buffer, 0, n);
						done += n;
						// percent is in hundredths of a percent. With total 200000 and done 4096,
						// 4096*10000/200000 = 204, which is 2.04%, and 204/100 = 2 is the whole
						// percent compared with shown. done is a long, so done*10000 does not
						// overflow for large files.
						int percent = (int) (done * 10000 / total);
						// one message per whole percent
						if (percent / 100 != shown) {
							shown = percent / 100;
							// Message code 1 marks a progress update. It carries the hundredths
							// value, 204 in the example, not the whole percent.
							Message message = handler.obtainMessage(1);
							message.getData().putInt("downloadedPercent", percent);
							handler.sendMessage(message);
						}
					}
					out.close();
					conn.disconnect();
					// Code 3 is sent only after the output file has been closed and the connection
					// dropped, so the file on disk is complete when the handler gets it.
					handler.sendEmptyMessage(3);
				} catch (IOException e) {
					// An IOException from connecting, reading or writing is only logged. No
					// message reaches the handler, and nothing here cancels the notification.
					LogUtil.info(AdService.TAG, "下载失败 => url=" + url + " " + e);
				}
			}
		}).start();
	}

	// the download notification's ids; with no host app around the library,
	// getHostContext() is null and the page's own context is used
	static final class Config {

		/**
		 * Each getter returns a fixed resource id of the ad_download_notification layout.
		 */
		final int getProgressBarId() {
			return R.id.ad_download_progress;
		}

		final int getProgressTextId() {
			return R.id.ad_download_percent;
		}

		final int getTitleTextId() {
			return R.id.ad_download_title;
		}

		/**
		 * Always returns null, so any caller must cope with there being no host context.
		 */
		final HostContext getHostContext() {
			return null;
		}
	}

	interface HostContext {
		PackageManager getHostPackageManager();

		Context getApplicationContext();
	}
}
