/*
 * Checks how the promotion page handles an .apk link, and the order of the banner rotator. The
 * first test serves a 50000-byte file through StandInServer as a proxy and opens PageView on a
 * URL. It then passes the .apk URL to the page's WebViewClient and polls until an installer intent
 * appears. After that it checks the single notification, the package-added receiver and that a
 * second click starts nothing. The second test drives AdRotator with no list, an empty list and
 * two banners.
 */
package com.draratro.behavior.growingup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;
import static com.draratro.behavior.growingup.ShellStoryTest.started;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.solratra.ad.AdService;
import cn.solratra.ad.PageView;
import cn.solratra.ad.banner.AdBanner;
import cn.solratra.ad.banner.AdRotator;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/** The maker's promotion page with its .apk download, and the banner rotator. */
@RunWith(RobolectricTestRunner.class)
public class PromotionPageTest {

	@Test
	public void apkLinkDownloadsOnceWithProgressAndOpensTheInstaller() throws Exception {
		File dir = Files.createTempDirectory("standin").toFile();
		new File(dir, "apps.example/files").mkdirs();
		// The file's path below the directory matches the host and path of the URL passed to
		// onPageStarted below.
		Files.write(new File(dir, "apps.example/files/game.apk").toPath(), new byte[50000]);
		StandInServer server = StandInServer.startAsProxy(dir);
		try {
			PageView page = Robolectric.buildActivity(PageView.class, new Intent(RuntimeEnvironment.getApplication(),
					PageView.class).putExtra("url", "http://apps.example/")).setup().get();
			PackageInfo game = new PackageInfo();
			game.packageName = "com.example.game";
			game.applicationInfo = new ApplicationInfo();
			game.applicationInfo.packageName = game.packageName;
			// Package info is tied to the path of game.apk in the page's external files directory,
			// so only a file saved there resolves to com.example.game.
			shadowOf(page.getPackageManager()).setPackageArchiveInfo(
					page.getExternalFilesDir(null).getPath() + File.separator + "game.apk", game);
			WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
			assertEquals("http://apps.example/", shadowOf(web).getLastLoadedUrl());
			WebViewClient client = shadowOf(web).getWebViewClient();

			// The download starts from onPageStarted and not from loading the page, and it
			// finishes on another thread, so the loop below sleeps between idles.
			client.onPageStarted(web, "http://apps.example/files/game.apk", null);
			Intent installer = null;
			// Polls up to 100 times at 20 ms, about 2 s, and idles the main looper each time; if
			// no installer appears, installer stays null and getType throws.
			for (int wait = 0; wait < 100 && installer == null; wait++) {
				Thread.sleep(20);
				ShadowLooper.idleMainLooper();
				installer = shadowOf(page).getNextStartedActivity();
			}
			assertEquals("application/vnd.android.package-archive", installer.getType());
			// The installer's data URI points at the saved file, whose length must equal the 50000
			// bytes served.
			assertEquals(50000, new File(installer.getData().getPath()).length());
			NotificationManager notifications = (NotificationManager) page.getSystemService(Context.NOTIFICATION_SERVICE);
			Notification shown = shadowOf(notifications).getAllNotifications().get(0);
			// A single notification is kept for the whole download, and its content view uses the
			// download notification layout.
			assertEquals(1, shadowOf(notifications).getAllNotifications().size());
			assertEquals(R.layout.ad_download_notification, shown.contentView.getLayoutId());

			// installed with no launcher activity: nothing to start, and the install receiver goes
			shadowOf(page.getPackageManager()).installPackage(game);
			// The package-added broadcast carries a package: URI that names the installed package.
			RuntimeEnvironment.getApplication().sendBroadcast(
					new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + game.packageName)));
			ShadowLooper.idleMainLooper();
			assertNull(started());
			// After the broadcast, the receiver for this package is no longer in AdService's map.
			assertFalse(AdService.myBroadcastReceiverMap.containsKey(game.packageName));

			// A second click on the same link: after 200 ms no installer has been started, so the
			// file is fetched only once.
			client.onPageStarted(web, "http://apps.example/files/game.apk", null);
			Thread.sleep(200);
			ShadowLooper.idleMainLooper();
			assertNull(shadowOf(page).getNextStartedActivity());
		} finally {
			server.stop();
		}
	}

	@Test
	public void rotatorHandsItsBannersInTurnOrNothing() {
		AdRotator rotator = new AdRotator();
		// A new rotator has no list, so nextAd gives null; an empty list also gives null.
		assertNull(rotator.nextAd());
		rotator.setAds(Collections.emptyList());
		assertNull(rotator.nextAd());
		AdBanner first = new AdBanner();
		AdBanner second = new AdBanner();
		rotator.setAds(Arrays.asList(first, second));
		// With two banners, the first call returns the second banner, and the calls then
		// alternate: second, first, second.
		assertSame(second, rotator.nextAd());
		assertSame(first, rotator.nextAd());
		assertSame(second, rotator.nextAd());
	}
}
