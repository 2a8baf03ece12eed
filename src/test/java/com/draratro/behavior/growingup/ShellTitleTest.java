/*
 * Covers the intro video, the title screen with its music, read-aloud toggle and links, the
 * two-press exit, the help pages and the more page. The host drives each screen on Robolectric's
 * controlled clock. The static helpers art and back are shared with the other shell tests: art
 * reads the resource a view's background was created from, and back sends a back key press.
 */
package com.draratro.behavior.growingup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.draratro.behavior.growingup.ShellStoryTest.started;
import static com.draratro.behavior.growingup.WindowSceneTest.clip;

import android.app.Activity;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The intro, the title screen, help and more (issue 3, jobs 1 to 4). */
@RunWith(RobolectricTestRunner.class)
public class ShellTitleTest {
	private Host host;
	private final SoundPlayer sound = SoundPlayer.getInstance();

	/** No clip left over, read-aloud off. */
	@Before
	public void freshStart() {
		host = HabitWalk.host();
	}

	static int art(View view) {
		// Reads Robolectric's record of the resource id the background drawable was created from,
		// so tests compare art by resource and not by pixels.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	static boolean back(Activity screen) {
		// Returns onKeyDown's result, which is true when the screen consumes back.
		return screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void introPlaysOnItsSurfaceThenOpensTitle() {
		FlashActivity flash = (FlashActivity) host.start(FlashActivity.class);
		host.run(100);
		// After 100 ms the intro's player is in STARTED.
		ShadowMediaPlayer video = shadowOf(flash.mediaPlayer);
		assertEquals(ShadowMediaPlayer.State.STARTED, video.getState());
		// The data source must equal the raw resource URI built from the package name and this id,
		// character for character.
		assertEquals(DataSource.toDataSource(flash, Uri.parse("android.resource://" + flash.getPackageName() + "/2131034216")),
				video.getDataSource());
		// Back during the intro is consumed, but the intro still shows after 800 ms, and the title
		// screen appears only after about a second in total.
		assertTrue(back(flash));
		assertSame(flash, host.run(800));
		assertEquals(ShouyeActivity.class, host.run(200).getClass());
	}

	@Test
	public void introThatFailsOpensTitleAtOnce() {
		// Registering an IOException for the same URI makes the video's data source fail, and the
		// intro then opens the title screen without any clock advance.
		ShadowMediaPlayer.addException(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
				Uri.parse("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/2131034216")),
				new IOException("no decoder"));
		host.start(FlashActivity.class);
		assertEquals(ShouyeActivity.class, host.openStarted().getClass());
	}

	@Test
	public void titleScreenPlaysAndOpensEachScreen() {
		Activity title = host.start(ShouyeActivity.class);
		assertEquals(R.raw.title, clip(sound.inAudioPlayer));
		assertNotNull(title.findViewById(R.id.play).getAnimation());
		// The title clip plays first on inAudioPlayer; after 1500 ms the looping music runs on
		// pausableAudioPlayer.
		host.run(1500);
		assertEquals(R.raw.shouyeyinyue, clip(sound.pausableAudioPlayer));
		assertTrue("music loops", sound.pausableAudioPlayer.isPlaying());
		assertTrue(((ShouyeActivity) title).eyeAnimation.isRunning());

		title.findViewById(R.id.read).performClick();
		assertTrue(sound.isReadAloudEnabled());
		// The read button's art follows the toggle: readyes_btn when on, read_btn when off.
		assertEquals(R.drawable.readyes_btn, art(title.findViewById(R.id.read)));
		title.findViewById(R.id.read).performClick();
		assertFalse(sound.isReadAloudEnabled());
		assertEquals(R.drawable.read_btn, art(title.findViewById(R.id.read)));

		title.findViewById(R.id.share).performClick();
		// Share, help and more only start their screens; started() takes each one off the queue,
		// so the queue is empty before play is pressed.
		assertEquals(cn.solratra.base.share.hMainActivity.class, started());
		title.findViewById(R.id.help).performClick();
		assertEquals(HelpActivity.class, started());
		title.findViewById(R.id.more).performClick();
		assertEquals(MoreActivity.class, started());

		title.findViewById(R.id.play).performClick();
		// The first press of play leads to help, while a later title screen's play resets the mode
		// to 0 and opens the story home.
		assertEquals("first run: help", HelpActivity.class, host.openStarted().getClass());
		title = host.start(ShouyeActivity.class);
		sound.setPlayMode(5);
		title.findViewById(R.id.play).performClick();
		assertEquals(0, sound.getPlayMode());
		assertEquals(HomeActivity.class, host.openStarted().getClass());
	}

	@Test
	public void backTwiceWithinTwoSecondsExits() {
		Activity title = host.start(ShouyeActivity.class);
		// The first back press is consumed and only shows a toast.
		assertTrue(back(title));
		assertEquals("请再按一次退出程序", ShadowToast.getTextOfLatestToast());
		// Volume keys return false, so the system still adjusts the volume.
		assertFalse("volume goes on to the system", title.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP,
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		// The press at 2100 ms falls outside the two-second window and counts as a first press
		// again; the press at 3100 ms is 1000 ms after it and closes the screen.
		host.run(2100);
		back(title);
		assertFalse("the first press has run out", title.isFinishing());
		host.run(1000);
		back(title);
		assertTrue(title.isFinishing());
	}

	@Test
	public void helpTurnsItsPageThenGoesToStoryHome() {
		Activity help = host.start(HelpActivity.class);
		View page = help.findViewById(R.id.helplayout);
		// During the first three seconds a tap only shows a toast; after 3100 ms a tap turns to
		// help2, and the next tap leaves.
		page.performClick();
		assertEquals("~三秒后可点击任意处返回~", ShadowToast.getTextOfLatestToast());
		assertSame(help, host.run(3100));
		page.performClick();
		assertEquals(R.drawable.help2, art(page));
		assertFalse(help.isFinishing());
		sound.setPlayMode(7);
		page.performClick();
		assertTrue(help.isFinishing());
		assertEquals(HomeActivity.class, host.openStarted().getClass());
	}

	@Test
	public void moreLoadsItsPageAndLeavesBothWays() {
		Activity more = host.start(MoreActivity.class);
		// Only the part of the URL up to "CID=" is checked.
		assertTrue(shadowOf((WebView) more.findViewById(R.id.adView)).getLastLoadedUrl()
				.startsWith("http://www.ad-portal.example/adweb/index.jsp?SID=1100&CID="));
		more.findViewById(R.id.morehome).performClick();
		// morehome finishes the screen and returns to the title screen, while moreback finishes it
		// and opens the story home when the mode is 7.
		assertTrue(more.isFinishing());
		assertEquals(ShouyeActivity.class, host.openStarted().getClass());
		more = host.start(MoreActivity.class);
		sound.setPlayMode(7);
		more.findViewById(R.id.moreback).performClick();
		assertTrue(more.isFinishing());
		assertEquals(HomeActivity.class, host.openStarted().getClass());
		// Each button started exactly one screen, so nothing is left on the queue.
		assertNull(started());
	}
}
