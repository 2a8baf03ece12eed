package com.draratro.behavior.growingup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import cn.solratra.ad.PromoteSwitch;
import cn.solratra.config.ConfigManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/** The title screen against the stand-in of the maker's servers: switch config, promotions, update check. */
@RunWith(RobolectricTestRunner.class)
public class TitleScreenServersTest {
	private static final String SITE = "www.kids-habits.example/";
	private File dir;
	private StandInServer server;

	@Before
	public void serve() throws Exception {
		dir = Files.createTempDirectory("standin").toFile();
		server = StandInServer.startAsProxy(dir);
	}

	@After
	public void stop() {
		server.stop();
	}

	private void put(String path, byte[] data) throws Exception {
		File file = new File(dir, path);
		// Creates the host and path folders. Files.write replaces an earlier file, which lets a
		// test change an answer between two screens, as when the update file goes from version 2
		// to 1.
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), data);
	}

	private void put(String path, String text) throws Exception {
		put(path, text.getBytes("UTF-8"));
	}

	private void promotion(String list, String link, String image) throws Exception {
		put(list, "[{\"title\":\"t\",\"description\":\"d\",\"link\":\"" + link + "\",\"image\":\"http://" + image + "\"}]");
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// A real 4x3 PNG so the fetched image decodes; PNG ignores the quality of 100.
		Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		put(image, png.toByteArray());
	}

	/** Lets the background fetches answer and the main looper hand their results on. */
	private static void await(BooleanSupplier done) throws Exception {
		// Runs up to 100 rounds, each a 20 ms sleep that lets the fetch threads run and 20 ms of
		// main-looper idling for the work they post. It stops once done holds but never fails
		// itself. With () -> false it runs every round, about two seconds, so late answers are in
		// before a test asserts that nothing happened.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
		}
	}

	/**
	 * A new Host per call, so a second call builds a second screen that fetches again.
	 */
	private ShouyeActivity title() {
		return (ShouyeActivity) new Host().start(ShouyeActivity.class);
	}

	@Test
	public void switchedOnPromotionsShowAndOpenTheirLinks() throws Exception {
		// Both switches on: the getadlist.jsp list must reach the guanggao banner and the
		// project/GrowingUp/index.html list the ad view, as the links clicked below show.
		put(SITE + "getconfig.jsp", "{\"promote_self\":1,\"promote_other\":1}");
		promotion(SITE + "getadlist.jsp", "http://other.example/", "img.example/other.png");
		promotion(SITE + "project/GrowingUp/index.html", "http://self.example/", "img.example/self.png");
		ShouyeActivity title = title();
		View banner = title.findViewById(R.id.guanggao);
		View side = title.findViewById(R.id.ad);
		await(() -> banner.getVisibility() == View.VISIBLE && side.getVisibility() == View.VISIBLE);

		assertEquals(View.VISIBLE, banner.getVisibility());
		assertEquals(View.VISIBLE, side.getVisibility());
		banner.performClick();
		Intent opened = shadowOf(title).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("http://other.example/", opened.getDataString());
		side.performClick();
		assertEquals("http://self.example/", shadowOf(title).getNextStartedActivity().getDataString());
	}

	@Test
	public void switchedOffFailedOrEmptyShowsNothing() throws Exception {
		promotion(SITE + "getadlist.jsp", "http://other.example/", "img.example/other.png");
		// An empty list, so the ad view has nothing to show even with promote_self on.
		put(SITE + "project/GrowingUp/index.html", "[]");
		// no config answer: the screen goes on without promotions
		ShouyeActivity title = title();
		Thread.sleep(300);
		await(() -> false);
		assertEquals(View.INVISIBLE, title.findViewById(R.id.guanggao).getVisibility());
		assertFalse(title.isFinishing());

		// promote_other 0 keeps the banner hidden although its list is served.
		put(SITE + "getconfig.jsp", "{\"promote_self\":1,\"promote_other\":0}");
		title = title();
		Thread.sleep(300);
		await(() -> false);
		assertEquals(View.INVISIBLE, title.findViewById(R.id.guanggao).getVisibility());
		assertEquals(View.INVISIBLE, title.findViewById(R.id.ad).getVisibility());

		put(SITE + "bad.jsp", "{\"promote_self\":");
		// An array so the lambda can set the flag, since a captured local must be effectively
		// final.
		boolean[] called = {false};
		ConfigManager.getInstance().requestConfig(new PromoteSwitch(), "http://" + SITE + "bad.jsp", config -> called[0] = true);
		Thread.sleep(300);
		await(() -> called[0]);
		// An answer that does not parse never reaches the callback.
		assertFalse(called[0]);
	}

	@Test
	public void newerVersionAskedAndTakenExitsTheApp() throws Exception {
		// A versionCode of 2 raises the dialog and 1, further down, does not, so the app counts 2
		// as newer and 1 as not.
		put("update.media-player.example/update/index.html",
				"{\"versionCode\":2,\"url\":\"http://update.media-player.example/goodhabits.apk\"}");
		ShouyeActivity title = title();
		await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs what the click posted to the main looper before the checks.
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

		assertEquals("http://update.media-player.example/goodhabits.apk",
				shadowOf(title).getNextStartedActivity().getDataString());
		assertTrue(title.isFinishing());
	}

	@Test
	public void updateRefusedOrNotNewerChangesNothing() throws Exception {
		put("update.media-player.example/update/index.html", "{\"versionCode\":2,\"url\":\"http://x.example/a.apk\"}");
		ShouyeActivity title = title();
		await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		assertNull(shadowOf(title).getNextStartedActivity());
		assertFalse(title.isFinishing());

		// Clears the first dialog so getLatestAlertDialog can be null again for the second screen.
		ShadowAlertDialog.reset();
		put("update.media-player.example/update/index.html", "{\"versionCode\":1,\"url\":\"http://x.example/a.apk\"}");
		title();
		Thread.sleep(300);
		await(() -> false);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
