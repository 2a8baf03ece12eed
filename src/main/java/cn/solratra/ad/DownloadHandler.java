/*
 * Reacts to download messages for one DownloadItem by updating that item's notification. On
 * message 1 it updates the progress bar and percent text from the message data. On message 3 it
 * marks the notification complete, reads the downloaded archive's package name, registers a
 * PackageInstalledReceiver for that package, and opens the system installer on the file. Layout
 * ids come from the PageView's config. The receiver registry is the static
 * AdService.myBroadcastReceiverMap, which PackageInstalledReceiver also clears.
 */
package cn.solratra.ad;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.solratra.base.download.DownloadItem;
import cn.solratra.base.util.LogUtil;
import cn.solratra.base.util.StringUtil;

final class DownloadHandler extends Handler {

	final PageView view;

	public DownloadHandler(PageView view, DownloadItem downloadInfo) {

		this.downloadInfo = downloadInfo;
		this.view = view;
	}

	private DownloadItem downloadInfo;

	@Override
	public final void handleMessage(Message message) {

		Notification notification = this.downloadInfo.getNotification();

		// Only what values 3 and 1 are handled. Any other value fetches the notification and does
		// nothing more.
		switch (message.what) {
		case 3:
			LogUtil.debug(AdService.TAG, "downHandler DOWNLOAD_FINISHED");

			// The bar runs on a 0 to 10000 scale, so 10000 of 10000 shows it full.
			notification.contentView.setProgressBar(this.view.config.getProgressBarId(), 10000,
					10000, false);

			notification.contentView.setTextViewText(this.view.config.getProgressTextId(),
					"100%");

			notification.contentView.setTextViewText(this.view.config.getTitleTextId(),
					StringUtil.isNotEmpty(this.downloadInfo.getAppName()) ? this.downloadInfo.getAppName()
							+ "下载完成！" : "下载完成！");

			this.view.notificationManager.notify(this.downloadInfo.getNotificationId(),
					notification);

			// When a host context is configured, its package manager and application context are
			// used instead of the PageView's own.
			PackageManager pm = this.view.config.getHostContext() != null ? this.view.config
					.getHostContext().getHostPackageManager() : this.view.context
					.getPackageManager();

			// The archive path is the save directory concatenated directly with the file name. If
			// the file cannot be parsed, info is null and the package name stays empty, so no
			// receiver is registered.
			PackageInfo info = pm
					.getPackageArchiveInfo(this.downloadInfo.getSaveDir()
							+ this.downloadInfo.getFileName(), PackageManager.GET_ACTIVITIES);

			String packageName = info != null ? info.applicationInfo.packageName
					: "";

			// launch the app once it is installed
			if ((StringUtil.isNotEmpty(packageName))
					&& (!AdService.myBroadcastReceiverMap
							.containsKey(packageName))) {

				LogUtil.debug(AdService.TAG,
						"AdService.myBroadcastReceiverMap has not key : "
								+ packageName);

				this.view.packageReceiver = new PackageInstalledReceiver(
						packageName);

				this.view.packageFilter = new IntentFilter();

				this.view.packageFilter
						.addAction(Intent.ACTION_PACKAGE_ADDED);

				this.view.packageFilter
						.addAction(Intent.ACTION_BATTERY_CHANGED);

				this.view.packageFilter.addDataScheme("package");

				Context context = this.view.config.getHostContext() != null ? this.view.config
						.getHostContext().getApplicationContext() : this.view.context
						.getApplicationContext();
				// The map keyed by package name means that a second finished download of the same
				// package adds no second receiver. The receiver removes its entry and unregisters
				// itself after that package is installed.
				context.registerReceiver(this.view.packageReceiver,
						this.view.packageFilter);

				LogUtil.debug(AdService.TAG, "register myBroadcastReceiver");

				AdService.myBroadcastReceiverMap.put(packageName,
						this.view.packageReceiver);
			}

			Uri apkUri = Uri.fromFile(this.downloadInfo.getFile());

			Intent installIntent = new Intent(Intent.ACTION_VIEW);

			// This MIME type on a file Uri makes ACTION_VIEW go to the system package installer.
			installIntent.setDataAndType(apkUri,
					"application/vnd.android.package-archive");

			this.view.startActivity(installIntent);

			break;
		case 1:
			LogUtil.debug(AdService.TAG, "downHandler DOWNLOAD_INPROCESS");

			// downloadedPercent uses the same 0 to 10000 scale as the bar. For example, 4567 fills
			// the bar to 4567 of 10000, and integer division by 100 shows the text 45%.
			Bundle bundle = message.getData();

			notification.contentView.setProgressBar(
					this.view.config.getProgressBarId(), 10000, bundle
							.getInt("downloadedPercent"), false);

			// progress is in hundredths of a percent
			notification.contentView.setTextViewText(
					this.view.config.getProgressTextId(),
					bundle.getInt("downloadedPercent") / 100 + "%");

			this.view.notificationManager.notify(this.downloadInfo.getNotificationId(),
					notification);
		}
	}
}
