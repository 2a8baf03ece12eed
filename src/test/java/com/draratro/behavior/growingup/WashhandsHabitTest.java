/*
 * Checks the hand-washing habit's screens through HabitWalk built with Habit.WASHHANDS. One test
 * leaves the choose screen while its clip plays and expects no screen to start afterwards. One
 * toggles the water by the light on the call, doing and not-do screens. One clicks the cats and
 * the crying hands, using showing to find the views by their drawables.
 */
package com.draratro.behavior.growingup;

import static com.draratro.behavior.growingup.ShellStoryTest.idle;
import static com.draratro.behavior.growingup.ShellStoryTest.started;
import static com.draratro.behavior.growingup.WindowSceneTest.choose;
import static com.draratro.behavior.growingup.WindowSceneTest.clip;
import static com.draratro.behavior.growingup.WindowSceneTest.clipsLast;
import static com.draratro.behavior.growingup.WindowSceneTest.open;
import static com.draratro.behavior.growingup.WindowSceneTest.showing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Habit 11, washing hands (mode 11, card 11: dolphin, LayoutSettings offsetX). */
public class WashhandsHabitTest extends HabitWalk {
	public WashhandsHabitTest() {
		super(Habit.WASHHANDS);
	}

	@Test
	public void leavingTheChoiceMidClipStopsIt() {
		// Built with Robolectric rather than open, so the test holds the controller to pause and
		// stop it.
		ActivityController<WashhandsChooseActivity> choice = Robolectric.buildActivity(WashhandsChooseActivity.class).setup();
		// Clicks the yes button, which starts its clip on dt1AudioPlayer.
		choose(choice.get(), 0);
		assertTrue(SOUND.dt1AudioPlayer.isPlaying());
		// Pause then stop, as when the user leaves the screen.
		choice.pause().stop();
		// Lets 1.1 s pass before checking that no activity was started.
		idle(1100);
		assertNull("no Doing screen over whatever came next", started());
	}

	@Test
	public void waterTogglesOnEachScreen() {
		clipsLast(10000, R.raw.washhandcall);
		// The three screens share the same light and water behaviour.
		for (Class<? extends Activity> screen : java.util.List.of(WashhandsCallActivity.class,
				WashhandsDoingActivity.class, WashhandsNotDoActivity.class)) {
			Activity a = open(host, screen);
			View light, water;
			if (a instanceof WashhandsCallActivity) {
				light = ((WashhandsCallActivity) a).lightView;
				water = ((WashhandsCallActivity) a).sltWaterView;
			} else if (a instanceof WashhandsDoingActivity) {
				light = ((WashhandsDoingActivity) a).lightView;
				water = ((WashhandsDoingActivity) a).sltWaterView;
			} else {
				light = ((WashhandsNotDoActivity) a).lightView;
				water = ((WashhandsNotDoActivity) a).sltWaterView;
			}
			// The water starts hidden on every screen.
			assertEquals(View.GONE, water.getVisibility());
			light.performClick();
			assertEquals(screen.getSimpleName(), View.VISIBLE, water.getVisibility());
			assertTrue(screen.getSimpleName() + ": the water flows", running(water.getBackground()));
			assertEquals(R.raw.washwater, clip(SOUND.pausableAudioPlayer));
			assertTrue(SOUND.pausableAudioPlayer.isPlaying());
			// A second click undoes both the view and the sound.
			light.performClick();
			assertEquals(View.GONE, water.getVisibility());
			assertFalse(SOUND.pausableAudioPlayer.isPlaying());
		}
	}

	@Test
	public void catsAndTheCryingHands() {
		clipsLast(10000, R.raw.washhandcall);
		WashhandsCallActivity call = (WashhandsCallActivity) open(host, WashhandsCallActivity.class);
		// The call screen's cat is catYaoWeiDrawable and the others' is catDrawable; only the
		// not-do cat plays jh_catbumanyi instead of jh_catshout.
		showing(call.getWindow().getDecorView(), call.catYaoWeiDrawable).performClick();
		assertEquals(R.raw.jh_catshout, clip(SOUND.callbackAudioPlayer));
		assertTrue(call.catYaoWeiDrawable.isRunning());

		WashhandsDoingActivity doing = (WashhandsDoingActivity) open(host, WashhandsDoingActivity.class);
		showing(doing.getWindow().getDecorView(), doing.catDrawable).performClick();
		assertEquals(R.raw.jh_catshout, clip(SOUND.callbackAudioPlayer));
		assertTrue(doing.catDrawable.isRunning());

		WashhandsNotDoActivity notDo = (WashhandsNotDoActivity) open(host, WashhandsNotDoActivity.class);
		showing(notDo.getWindow().getDecorView(), notDo.catDrawable).performClick();
		assertEquals(R.raw.jh_catbumanyi, clip(SOUND.callbackAudioPlayer));
		assertTrue(notDo.catDrawable.isRunning());
		// The crying hands toggle like a switch, each click flipping whether their background
		// animation runs.
		View hands = showing(notDo.getWindow().getDecorView(), notDo.cryDrawable);
		hands.performClick();
		assertEquals(R.raw.jh_cry, clip(SOUND.dt1AudioPlayer));
		assertTrue(running(hands.getBackground()));
		hands.performClick();
		assertFalse(running(hands.getBackground()));
	}
}
