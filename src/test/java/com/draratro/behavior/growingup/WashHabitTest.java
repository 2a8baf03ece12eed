/*
 * Checks the face-washing habit's screens through HabitWalk built with Habit.WASH, opening
 * WashCallActivity before each test. The tests cover the not-do animation's timing and one click
 * player across a pause and resume. They also cover the water line drawn from the dragged no
 * button, and the bubble, water and flies on the doing and not-do screens.
 */
package com.draratro.behavior.growingup;

import static com.draratro.behavior.growingup.WindowSceneTest.clip;
import static com.draratro.behavior.growingup.WindowSceneTest.open;
import static com.draratro.behavior.growingup.WindowSceneTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Habit 1, washing the face (mode 1, card 1: tiger). */
public class WashHabitTest extends HabitWalk {
	public WashHabitTest() {
		super(Habit.WASH);
	}

	@Before
	public void openCall() {
		// WashDoing and WashNotDo read the card store that the screens before them set (ActivitiesControl.layoutSettings).
		open(host, WashCallActivity.class);
	}

	@Test
	public void theScratchingClipEndStopsNotDo() {
		WashNotDo notDo = (WashNotDo) open(host, WashNotDo.class);
		// Checked on both sides of the clip's end: running at 1 s, stopped at 2.1 s.
		host.run(1000);
		assertTrue("started after 1 s", notDo.washNotDrawable.isRunning());
		host.run(1100);
		assertFalse("the scratching clip's end stops it", notDo.washNotDrawable.isRunning());
	}

	@Test
	public void clicksAfterAPauseAndResumeShareOnePlayer() {
		// Built straight through Robolectric with pause().resume(), so the clicks come after a
		// full lifecycle round.
		WashNotDo notDo = Robolectric.buildActivity(WashNotDo.class).setup().pause().resume().get();
		View soundButton = notDo.findViewById(R.id.soundbutton);
		soundButton.performClick();
		// The player made by the first click, which the second click must reuse.
		MediaPlayer click = ActivitiesControl.clickPlayer;
		soundButton.performClick();
		assertSame(click, ActivitiesControl.clickPlayer);
	}

	@Test
	public void waterLineFollowsTheDraggedNoButton() {
		WashChooseActivity choose = (WashChooseActivity) open(host, WashChooseActivity.class);
		View no = choose.findViewById(R.id.washnobutton);
		// The centre comes from integer halves, so it may sit half a pixel off the true centre;
		// the tolerances below allow for that.
		float x = (no.getLeft() + no.getRight()) / 2, y = (no.getTop() + no.getBottom()) / 2;
		touch(choose, MotionEvent.ACTION_DOWN, x, y);
		// The finger moves 40 px left and 60 px down.
		touch(choose, MotionEvent.ACTION_MOVE, x - 40, y + 60);
		assertTrue(choose.waterView.isShown());
		// The distance is measured from the centre before the move, within 1.5 px.
		assertEquals("the line ends 60 px from the button's centre", 60, Math.hypot(choose.waterView.endX - x, choose.waterView.endY - y), 1.5);
		assertEquals("the button moves with the finger", x - 40, (no.getLeft() + no.getRight()) / 2, 1);
	}

	@Test
	public void bubblesWaterAndFlies() {
		WashDoing doing = (WashDoing) open(host, WashDoing.class);
		ViewGroup layout = doing.findViewById(R.id.washdoinglayout);
		int views = layout.getChildCount();
		touch(doing, MotionEvent.ACTION_DOWN, 250, 150);
		assertEquals("a tap on the scene adds a bubble", views + 1, layout.getChildCount());
		assertEquals(R.raw.paopao, clip(SOUND.dt1AudioPlayer));

		// The first click on the light turns the water off, and the second turns it back on with
		// its sound and the smellhaha clip.
		doing.lightView.performClick();
		assertEquals(View.GONE, doing.washWaterView.getVisibility());
		doing.lightView.performClick();
		assertEquals(View.VISIBLE, doing.washWaterView.getVisibility());
		assertEquals(R.raw.washwater, clip(SOUND.pausableAudioPlayer));
		assertEquals(R.raw.smellhaha, clip(SOUND.callbackAudioPlayer));

		WashNotDo notDo = (WashNotDo) open(host, WashNotDo.class);
		host.run(1000);
		// Clicking the flies plays their clip and keeps the animation running until that clip
		// ends.
		notDo.flysView.performClick();
		assertEquals(R.raw.flys, clip(SOUND.callbackAudioPlayer));
		assertTrue(notDo.washNotDrawable.isRunning());
		host.run(1100);
		assertFalse("the flies' clip ends the scene", notDo.washNotDrawable.isRunning());
	}
}
