/*
 * Checks the toilet habit's screens through HabitWalk built with Habit.WC. handLightSign gathers
 * the hand, flush light and sign of each screen, so one loop can test all three screens alike. A
 * second test covers the cat and the water on the doing screen.
 */
package com.draratro.behavior.growingup;

import static com.draratro.behavior.growingup.ShellTitleTest.art;
import static com.draratro.behavior.growingup.WindowSceneTest.clip;
import static com.draratro.behavior.growingup.WindowSceneTest.clipsLast;
import static com.draratro.behavior.growingup.WindowSceneTest.open;
import static com.draratro.behavior.growingup.WindowSceneTest.showing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;

/** Habit 10, the toilet (mode 10, card 10: zebra, LayoutSettings scaleY). */
public class WcHabitTest extends HabitWalk {
	public WcHabitTest() {
		super(Habit.WC);
	}
	/** The hand, the flush light and its sign, on each screen that has them. */
	private static View[] handLightSign(Activity a) {
		if (a instanceof WcCallActivity) {
			WcCallActivity c = (WcCallActivity) a;
			return new View[] {c.wszView, c.lightView, c.wcmtsView};
		}
		if (a instanceof WcDoingActivity) {
			WcDoingActivity d = (WcDoingActivity) a;
			return new View[] {d.handView, d.lightView, d.wcmtsView};
		}
		WcNotDoActivity n = (WcNotDoActivity) a;
		return new View[] {n.handView, n.lightView, n.wcmtsView};
	}

	@Test
	public void handOnTouchAndFlushLightOnTap() {
		clipsLast(10000, R.raw.wccall);
		for (Class<? extends Activity> screen : java.util.List.of(WcCallActivity.class, WcDoingActivity.class, WcNotDoActivity.class)) {
			View[] v = handLightSign(open(host, screen));
			// A down at (5, 5) sent to the hand view itself, so the point is in the view's own
			// coordinates, not the window's.
			MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0);
			v[0].dispatchTouchEvent(down);
			Drawable pressed = v[0].getBackground();
			assertTrue(running(pressed));
			assertEquals(R.raw.jh_wsz, clip(SOUND.secondaryAudioPlayer));
			// The same event object is reused as the up.
			down.setAction(MotionEvent.ACTION_UP);
			v[0].dispatchTouchEvent(down);
			// Up swaps in a new, stopped drawable rather than stopping the pressed one.
			assertNotSame("the hand starts again from its first frame", pressed, v[0].getBackground());
			assertFalse(running(v[0].getBackground()));

			assertEquals(R.drawable.wcmts2, art(v[2]));
			// Tapping the light shows sign wcmts1 with the flush clip; 1.1 s later the sign is
			// back to wcmts2, its resting art.
			v[1].performClick();
			assertEquals(R.raw.jh_chongmt, clip(SOUND.dt1AudioPlayer));
			assertEquals(R.drawable.wcmts1, art(v[2]));
			host.run(1100);
			assertEquals(R.drawable.wcmts2, art(v[2]));
		}
	}

	@Test
	public void catSingsAndWaterTogglesOnDoing() {
		WcDoingActivity a = (WcDoingActivity) open(host, WcDoingActivity.class);
		// One click plays two clips on two players.
		showing(a.getWindow().getDecorView(), a.catAnim).performClick();
		assertEquals(R.raw.jh_catshout, clip(SOUND.callbackAudioPlayer));
		assertEquals(R.raw.jh_wcdoingsong, clip(SOUND.effectAudioPlayer));
		assertTrue(a.catAnim.isRunning());

		// The water starts hidden and toggles with washView.
		assertEquals(View.GONE, a.waterView.getVisibility());
		a.washView.performClick();
		assertEquals(View.VISIBLE, a.waterView.getVisibility());
		assertTrue("the water flows", running(a.waterView.getBackground()));
		assertEquals(R.raw.washwater, clip(SOUND.pausableAudioPlayer));
		assertTrue(SOUND.pausableAudioPlayer.isPlaying());
		a.washView.performClick();
		assertEquals(View.GONE, a.waterView.getVisibility());
		assertFalse(SOUND.pausableAudioPlayer.isPlaying());
	}
}
