/*
 * Checks the window scene that WindowScene.getInstance serves to the getup, dress and sleep
 * screens, by raw touches at fixed points on the 800x480 screen. It also holds the static helpers
 * the habit tests import. touch sends events through the activity, so points are window
 * coordinates; tap is a down and an up, and swipe is a down, one move and an up from the curtain
 * point. clip and overlayAlpha read back the sound and the darkness each step should leave.
 */
package com.draratro.behavior.growingup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The window scene of the Getup, Dress and Sleep screens: clock (bird), lamp and curtain, by raw touch. */
@RunWith(RobolectricTestRunner.class)
public class WindowSceneTest {
	// On the 800x480 test screen: clock x 641..731, y 64..155; lamp x 714..800, y 184..304;
	// curtain view x 191..370, y 0..204.
	static final float[] CLOCK = {686, 110}, LAMP = {757, 244}, CURTAIN = {250, 100};
	/**
	 * A new Host for every test.
	 */
	private Host host;

	@Before
	public void setUp() {
		host = new Host();
		// SoundPlayer is reached through getInstance, so its players are released to keep clips
		// from an earlier test out of this test's clip() checks.
		SoundPlayer.getInstance().releaseAll();
	}

	/** Shows the screen and lets its first frame lay it out (shared by the habit tests). */
	static Activity open(Host host, Class<? extends Activity> screen) {
		host.start(screen);
		return host.run(100);
	}

	Activity open(Class<? extends Activity> screen) {
		return open(host, screen);
	}

	/** The decoder gives these clips the given length, the others one second. */
	static void clipsLast(int millis, int... ids) {
		String base = "android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/";
		// Replaces the provider for every ShadowMediaPlayer from then on; MediaInfo holds the
		// length and a zero preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			for (int id : ids) {
				if (source.equals(DataSource.toDataSource(base + id))) {
					return new ShadowMediaPlayer.MediaInfo(millis, 0);
				}
			}
			return new ShadowMediaPlayer.MediaInfo(1000, 0);
		});
	}

	/** The view (without id) that shows the given drawable. */
	static View showing(View root, Drawable drawable) {
		// Compares by identity, searching depth-first and returning the first match. It returns
		// null when no view shows the drawable, so a caller's click then throws.
		if (root.getBackground() == drawable) {
			return root;
		}
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
			View found = showing(((ViewGroup) root).getChildAt(i), drawable);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** Clicks the yes (0) or no (1) button of a Choose screen whose buttons have no id. */
	static void choose(Activity a, int button) {
		// The content view's first child is the screen layout, whose children 0 and 1 are the
		// buttons; checkedPerformClick fails if the button is not visible and enabled.
		shadowOf(((ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(button)).checkedPerformClick();
	}

	static void touch(Activity a, int action, float x, float y) {
		// Down time 0 and event time now; recycle returns the event to the pool after dispatch.
		MotionEvent e = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
		a.dispatchTouchEvent(e);
		e.recycle();
	}

	static void tap(Activity a, float[] at) {
		touch(a, MotionEvent.ACTION_DOWN, at[0], at[1]);
		touch(a, MotionEvent.ACTION_UP, at[0], at[1]);
	}

	/** Finger down on the curtain and moved dx to the right. */
	static void swipe(Activity a, float dx) {
		touch(a, MotionEvent.ACTION_DOWN, CURTAIN[0], CURTAIN[1]);
		touch(a, MotionEvent.ACTION_MOVE, CURTAIN[0] + dx, CURTAIN[1]);
		touch(a, MotionEvent.ACTION_UP, CURTAIN[0] + dx, CURTAIN[1]);
	}

	static int clip(MediaPlayer player) {
		return shadowOf(player).getSourceResId();
	}

	static int overlayAlpha(Activity a) {
		return a.findViewById(R.id.woshihei).getBackground().getAlpha();
	}

	@Test
	public void dayScene() {
		clipsLast(10000, R.raw.getupcall);
		open(GetupCallActivity.class);
		// Runs 5.2 s on, so the arrows asserted next have appeared.
		Activity a = host.run(5200);
		assertEquals("the arrows are shown", View.VISIBLE, a.findViewById(R.id.goforwardbutton).getVisibility());
		View bird = a.findViewById(R.id.bridview), light = a.findViewById(R.id.tdlight);
		// (200, 300) hits none of the three regions, so the bird and the light stay hidden.
		tap(a, new float[] {200, 300});
		assertEquals(View.GONE, bird.getVisibility());
		assertEquals(View.GONE, light.getVisibility());

		tap(a, CLOCK);
		assertEquals(View.VISIBLE, bird.getVisibility());
		// The clock toggles the bird between the out and in animations.
		assertSame(WindowScene.getInstance().birdOutAnim, bird.getAnimation());
		assertEquals(R.raw.jh_buguniao, clip(SoundPlayer.getInstance().effectAudioPlayer));
		tap(a, CLOCK);
		assertSame(WindowScene.getInstance().birdInAnim, bird.getAnimation());

		tap(a, LAMP);
		assertEquals(View.VISIBLE, light.getVisibility());
		assertEquals(R.raw.jh_taideng, clip(SoundPlayer.getInstance().extraAudioPlayer));
		tap(a, LAMP);
		assertEquals(View.GONE, light.getVisibility());
		assertEquals("by day the lamp leaves the overlay alone", 0, overlayAlpha(a));

		// A 60 px swipe, from x 250 to 310 inside the curtain's 191..370, opens the curtain and
		// darkens the overlay. A 10 px swipe then brings alpha back to 0.
		swipe(a, 60);
		View curtain = a.findViewById(R.id.sleepcallchuanglian);
		assertTrue(((AnimationDrawable) curtain.getBackground()).isRunning());
		assertEquals(R.raw.jh_chuanglian, clip(SoundPlayer.getInstance().secondaryAudioPlayer));
		assertNotEquals(0, overlayAlpha(a));
		swipe(a, 10);
		assertEquals(0, overlayAlpha(a));
	}

	@Test
	public void nightLampLiftsTheOverlay() {
		// At night the lamp works the other way: switching it on clears the overlay, and switching
		// it off darkens it.
		Activity a = open(SleepDoingActivity.class);
		tap(a, LAMP);
		assertEquals(View.VISIBLE, a.findViewById(R.id.tdlight).getVisibility());
		assertEquals(0, overlayAlpha(a));
		tap(a, LAMP);
		assertNotEquals(0, overlayAlpha(a));
	}

	@Test
	public void secondVisitStartsAsTheFirst() {
		// Changes all three parts on one screen, then expects the next screen's taps to behave as
		// on a first visit, so scene state does not carry over.
		Activity first = open(GetupCallActivity.class);
		tap(first, CLOCK);
		tap(first, LAMP);
		swipe(first, 60);

		Activity second = open(GetupDoingActivity.class);
		tap(second, LAMP);
		assertEquals("lamp switches on", View.VISIBLE, second.findViewById(R.id.tdlight).getVisibility());
		tap(second, CLOCK);
		assertSame("bird comes out", WindowScene.getInstance().birdOutAnim, second.findViewById(R.id.bridview).getAnimation());
		swipe(second, 60);
		assertNotEquals("curtain opens", 0, overlayAlpha(second));
	}
}
