/*
 * Immutable record of one download: a display name, the target folder and file name, and the
 * notification id and object used to show its progress. PageView builds one per download and
 * writes to getFile().
 */
package cn.solratra.base.download;

import android.app.Notification;

import java.io.File;

/**
 * One file being downloaded: where it goes (saveDir ends with a separator) and the notification
 * that shows its progress.
 */
public final class DownloadItem {

	private final String appName;
	private final String saveDir;
	private final String fileName;
	private final int notificationId;
	private final Notification notification;

	public DownloadItem(String appName, String saveDir, String fileName, int notificationId,
			Notification notification) {
		this.appName = appName;
		this.saveDir = saveDir;
		this.fileName = fileName;
		this.notificationId = notificationId;
		this.notification = notification;
	}

	public final String getAppName() {
		return this.appName;
	}

	public final String getSaveDir() {
		return this.saveDir;
	}

	public final String getFileName() {
		return this.fileName;
	}

	public final File getFile() {
		// Joins the two strings directly. saveDir "/files/" plus "a.apk" gives "/files/a.apk",
		// whereas "/files" would give "/filesa.apk". A new File object is made on every call.
		return new File(this.saveDir + this.fileName);
	}

	public final int getNotificationId() {
		return this.notificationId;
	}

	public final Notification getNotification() {
		return this.notification;
	}
}
