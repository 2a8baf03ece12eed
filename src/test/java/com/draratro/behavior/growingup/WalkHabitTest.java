/*
 * Checks the walking habit's screens through the HabitWalk base built with Habit.WALK, using its
 * host and SOUND with the WindowSceneTest helpers. One test toggles the bird and wind-chime
 * animations on the call, doing and not-do screens. The other drags the can onto the bin on the
 * doing screen and times its return.
 */
package com.draratro.behavior.growingup;

import static com.draratro.behavior.growingup.ShellTitleTest.art;
import static com.draratro.behavior.growingup.WindowSceneTest.clip;
import static com.draratro.behavior.growingup.WindowSceneTest.clipsLast;
import static com.draratro.behavior.growingup.WindowSceneTest.open;
import static com.draratro.behavior.growingup.WindowSceneTest.showing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;

/** Habit 12, walking (mode 12, card 12: camel, LayoutSettings offsetY); after it the end screen. */
public class WalkHabitTest extends HabitWalk {
	public WalkHabitTest() {
		super(Habit.WALK);
	}

	@Test
	public void birdAndWindChimeToggle() {
		clipsLast(10000, R.raw.walkcall);
		// Each screen paired with the bird clip expected on secondaryAudioPlayer; the chime plays
		// jh_fengling on effectAudioPlayer on all three screens.
		Object[][] screens = {
				{WalkCallActivity.class, R.raw.jh_bird}, {WalkDoingActivity.class, R.raw.jh_birdcomeon},
				{WalkNotDoActivity.class, R.raw.jh_birdhaixiu1}};
		for (Object[] screen : screens) {
			Activity a = open(host, (Class<? extends Activity>) screen[0]);
			AnimationDrawable bird, chime;
			if (a instanceof WalkCallActivity) {
				bird = ((WalkCallActivity) a).birdDrawable;
				chime = ((WalkCallActivity) a).breezeDrawable;
			} else if (a instanceof WalkDoingActivity) {
				bird = ((WalkDoingActivity) a).birdDrawable;
				chime = ((WalkDoingActivity) a).breezeDrawable;
			} else {
				bird = ((WalkNotDoActivity) a).birdDrawable;
				chime = ((WalkNotDoActivity) a).breezeDrawable;
			}
			// These views have no id, so they are found by the drawable they show.
			View birdView = showing(a.getWindow().getDecorView(), bird), chimeView = showing(a.getWindow().getDecorView(), chime);
			// Each view toggles: one click starts its animation, the next stops it.
			birdView.performClick();
			assertTrue(bird.isRunning());
			assertEquals(screen[1], clip(SOUND.secondaryAudioPlayer));
			birdView.performClick();
			assertFalse(bird.isRunning());
			chimeView.performClick();
			assertTrue(chime.isRunning());
			assertEquals(R.raw.jh_fengling, clip(SOUND.effectAudioPlayer));
			chimeView.performClick();
			assertFalse(chime.isRunning());
		}
	}

	@Test
	public void theCanDroppedInTheBinGoesAndComesBack() {
		Activity a = open(host, WalkDoingActivity.class);
		ViewGroup layout = a.findViewById(R.id.walkdoinglayout);
		View can = null;
		// The can is the child whose background art is yilaguan; if none matches, can stays null
		// and getLeft throws.
		for (int i = 0; i < layout.getChildCount(); i++) {
			if (layout.getChildAt(i).getBackground() != null
					&& art(layout.getChildAt(i)) == R.drawable.yilaguan) {
				can = layout.getChildAt(i);
			}
		}
		int left = can.getLeft(), top = can.getTop();
		int w = a.getWindowManager().getDefaultDisplay().getWidth(), h = a.getWindowManager().getDefaultDisplay().getHeight();
		// The bin: from (0.8538 w, 0.628 h), the can's size (0.0688 w x 0.088 h).
		float binLeft = (float) (0.8538 * w), binY = (float) (h * (0.628 + 0.088 / 2));
		drag(a, can, binLeft - 0.5f, binY);
		host.run(100);
		assertEquals("beside the bin the can goes back", left, can.getLeft());
		assertEquals(top, can.getTop());
		assertEquals(View.VISIBLE, can.getVisibility());
		// A drop beside the bin plays nothing: no extra player was made.
		assertNull(SOUND.extraAudioPlayer);

		drag(a, can, binLeft + 1, binY);
		assertEquals(View.GONE, can.getVisibility());
		assertEquals(R.raw.jh_yilaguan, clip(SOUND.extraAudioPlayer));
		assertTrue(SOUND.extraAudioPlayer.isPlaying());
		// The can is still hidden 2.8 s after the drop and is back in its first place by 3.1 s.
		host.run(2800);
		assertEquals(View.GONE, can.getVisibility());
		host.run(300);
		assertEquals(View.VISIBLE, can.getVisibility());
		assertEquals(left, can.getLeft());
		assertEquals(top, can.getTop());
	}
}
