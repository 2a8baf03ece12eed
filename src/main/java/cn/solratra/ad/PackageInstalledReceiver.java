/*
 * Waits for one expected package to be installed, then starts that package's launcher activity.
 * Afterwards it unregisters itself and removes its entry from AdService.myBroadcastReceiverMap, so
 * each receiver acts at most once per package. DownloadHandler creates it and registers it.
 */
package cn.solratra.ad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import cn.solratra.base.util.LogUtil;
import cn.solratra.base.util.StringUtil;

final class PackageInstalledReceiver extends BroadcastReceiver {

	private String packageName;

	public PackageInstalledReceiver(String packageName) {

		// The field defaults to empty rather than null, so the equals call in onReceive never sees
		// null. An empty name never matches, because the installed name must be non-empty.
		this.packageName = "";

		if (StringUtil.isNotEmpty(packageName)) {
			this.packageName = packageName;
		}
	}

	@Override
	public final void onReceive(Context context, Intent intent) {

		LogUtil.debug(AdService.TAG, "receive broadcast intent=" + intent.getAction());

		// Other actions reaching this receiver are only logged.
		if (intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)) {

			// strip the "package:" prefix of the data string
			String installedPackageName = intent.getDataString().substring(8);

			LogUtil.debug(AdService.TAG, installedPackageName + " installed");

			if ((StringUtil.isNotEmpty(installedPackageName))
					&& (packageName.equals(installedPackageName))) {

				PackageManager packageManager = context.getPackageManager();

				Intent launchIntent = packageManager
						.getLaunchIntentForPackage(installedPackageName);

				// a package with no launcher activity has nothing to start
				if (launchIntent != null) {
					context.startActivity(launchIntent);

					LogUtil.info(AdService.TAG, "开始运行 => " + installedPackageName);
				}

				// This runs even when no launch intent exists, so a matching install always ends
				// this receiver's work.
				context.unregisterReceiver(this);

				AdService.myBroadcastReceiverMap.remove(installedPackageName);

			} else {
				LogUtil.debug(AdService.TAG, installedPackageName + " not equal "
						+ this.packageName);
			}
		}
	}
}
