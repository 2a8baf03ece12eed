/*
 * Application subclass holding the site id and channel id that initialize() reads from the
 * manifest's application meta-data. Until initialize() runs, or when the package lookup fails,
 * both getters return 0.
 */
package cn.solratra.base;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The app's Application. Site id and channel id come from the manifest's application meta-data
 * "SID" and "CID" (integers); initialize() reads them and must run before getSiteId/getChannelId.
 */
public class ApplicationAppContext extends Application {

	private int siteId;
	private int channelId;

	public final void initialize() {
		try {
			Bundle metaData = getPackageManager().getApplicationInfo(getPackageName(),
					PackageManager.GET_META_DATA).metaData;
			// Bundle.getInt returns 0 for a missing key, so an absent "SID" or "CID" also reads as
			// 0 without any error.
			this.siteId = metaData.getInt("SID");
			this.channelId = metaData.getInt("CID");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	public final int getSiteId() {
		return this.siteId;
	}

	public final int getChannelId() {
		return this.channelId;
	}
}
