/*
 * Covers the story home, the habit menu, the scene toolbar and spaceActivity, which reads
 * SoundPlayer's play mode and starts the matching screen. The play mode is shared singleton state.
 * Menu tiles set it and go through spaceActivity, while home and the scenes advance it when their
 * clip ends, so each test sets it before the step it checks. The static helpers started and idle
 * are also used by the other shell tests.
 */
package com.draratro.behavior.growingup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.draratro.behavior.growingup.ShellTitleTest.art;
import static com.draratro.behavior.growingup.ShellTitleTest.back;
import static com.draratro.behavior.growingup.WindowSceneTest.clip;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The story home, the habit menu, the toolbar and the routing they rest on (issue 3, jobs 5 to 7). */
@RunWith(RobolectricTestRunner.class)
public class ShellStoryTest {
	private Host host;
	private final SoundPlayer sound = SoundPlayer.getInstance();

	/** No clip left over, read-aloud off. */
	@Before
	public void freshStart() {
		host = HabitWalk.host();
	}

	/** The screen the app started last, taken off the queue without showing it. */
	static Class<?> started() {
		// Each call consumes one intent from Robolectric's record of started activities and
		// returns null when none are left. A component class that cannot be loaded becomes an
		// IllegalStateException.
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		try {
			return next == null ? null : Class.forName(next.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	static void idle(long millis) {
		// Advances only the main looper by millis and runs the tasks that fall due, without going
		// through the host.
		ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
	}

	@Test
	public void storyHomeVoiceOrForwardOpensFirstHabit() {
		// The result must be the same with read-aloud off and on: the end of the home voice always
		// moves on to the first habit.
		for (boolean readAloud : new boolean[] {false, true}) {
			sound.setReadAloudEnabled(readAloud);
			HomeActivity home = (HomeActivity) host.start(HomeActivity.class);
			host.run(200);
			assertTrue(home.homeAnim.isRunning());
			assertEquals(R.raw.home, clip(sound.inAudioPlayer));
			// Mode 0 is home; when the voice ends the mode becomes 1 and WashCallActivity opens.
			sound.setPlayMode(0);
			assertEquals("voice end, read-aloud " + readAloud, WashCallActivity.class, host.run(1000).getClass());
			assertEquals(1, sound.getPlayMode());
		}
		sound.setReadAloudEnabled(false);
		Activity home = host.start(HomeActivity.class);
		// Back on the story home stays put, shows a toast and starts nothing.
		home.findViewById(R.id.backbutton).performClick();
		assertEquals("已经在当前场景首页", ShadowToast.getTextOfLatestToast());
		assertNull(started());
		sound.setPlayMode(0);
		// The forward button takes the same route as the end of the voice: mode 0 becomes 1 and
		// WashCall opens.
		home.findViewById(R.id.goforwardbutton).performClick();
		assertEquals(WashCallActivity.class, host.openStarted().getClass());
		assertEquals(1, sound.getPlayMode());
	}

	@Test
	public void spaceOpensTheScreenOfThePlayMode() {
		// The index is the play mode: 0 is home, 1 to 12 are the twelve habit call screens, 13 is
		// the end, and 14 starts nothing.
		Class<?>[] screens = {HomeActivity.class, WashCallActivity.class, SleepCallActivity.class, GetupCallActivity.class,
				DressCallActivity.class, FoldCallActivity.class, BrushCallActivity.class, EatCallActivity.class,
				PiddleCallActivity.class, TidyCallActivity.class, WcCallActivity.class, WashhandsCallActivity.class,
				WalkCallActivity.class, EndActivity.class, null};
		for (int mode = 0; mode < screens.length; mode++) {
			sound.setPlayMode(mode);
			// setup runs the activity through create, start and resume, so routing happens in the
			// lifecycle without any click.
			Robolectric.buildActivity(spaceActivity.class).setup();
			assertEquals("mode " + mode, screens[mode], started());
		}
	}

	@Test
	public void menuTileOpensItsHabitThroughSpace() {
		host.start(HomeActivity.class).findViewById(R.id.choosebutton).performClick();
		Activity menu = host.openStarted();
		assertEquals(ChooseActivity.class, menu.getClass());
		// Tile i sets play mode i; choose00 comes last, so it sets mode 13, the end.
		int[] tiles = {R.id.choose0, R.id.choose1, R.id.choose2, R.id.choose3, R.id.choose4, R.id.choose5, R.id.choose6,
				R.id.choose7, R.id.choose8, R.id.choose9, R.id.choose10, R.id.choose11, R.id.choose12, R.id.choose00};
		for (int mode = 0; mode < tiles.length; mode++) {
			// Resetting the mode to -1 before each tile keeps a leftover mode from passing the
			// check.
			sound.setPlayMode(-1);
			menu.findViewById(tiles[mode]).performClick();
			assertEquals(mode, sound.getPlayMode());
			assertEquals(spaceActivity.class, started());
		}
	}

	@Test
	public void toolbarOnAScene() {
		AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
		// A known stream volume of 7 lets the test check the restored player volume against the
		// stream maximum.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
		// Tiger's state is 0 (unplayed), so its toolbar button must be disabled.
		LayoutSettings.getInstance().setXPosition(0);
		host.start(HomeActivity.class);
		Activity scene = host.start(EatDoingActivity.class);
		View soundButton = scene.findViewById(R.id.soundbutton);
		assertEquals(R.drawable.soundon, art(soundButton));
		soundButton.performClick();
		assertFalse(sound.isSoundEnabled());
		assertEquals(R.drawable.soundoff, art(soundButton));
		// Sound off sets the player's volume to 0; sound on restores it to the stream volume
		// divided by the stream maximum.
		assertEquals(0f, shadowOf(sound.inAudioPlayer).getLeftVolume(), 0f);
		soundButton.performClick();
		assertTrue(sound.isSoundEnabled());
		assertEquals(R.drawable.soundon, art(soundButton));
		assertEquals(7f / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), shadowOf(sound.inAudioPlayer).getLeftVolume(), 0.001f);

		scene.findViewById(R.id.homebutton).performClick();
		assertEquals(ShouyeActivity.class, started());
		scene.findViewById(R.id.choosebutton).performClick();
		assertEquals(ChooseActivity.class, started());
		assertFalse("a card not yet played", scene.findViewById(R.id.tigerbutton).isEnabled());
		scene.findViewById(R.id.giraffebutton).performClick();
		assertEquals(CardActivity.class, started());
		assertEquals("giraffe", LayoutSettings.getInstance().getDressName());
		// Back on a scene is consumed and goes to the story home, while back on the story home
		// goes to the title screen.
		assertTrue(back(scene));
		assertEquals(HomeActivity.class, started());
		back(host.start(HomeActivity.class));
		assertEquals(ShouyeActivity.class, started());
	}

	@Test
	public void clipEndMovesOnByReadAloudSetting() {
		host.start(HomeActivity.class);
		for (boolean readAloud : new boolean[] {false, true}) {
			sound.setReadAloudEnabled(readAloud);
			host.start(PiddleCallActivity.class);
			idle(1100);
			// With read-aloud on, the end of the call screen's clip opens the doing screen; with
			// it off, the choose screen.
			assertEquals(readAloud ? PiddleDoingActivity.class : PiddleChooseActivity.class, started());
			sound.setPlayMode(0);
			host.start(EatDoingActivity.class);
			idle(1100);
			// With read-aloud off the eat doing screen starts nothing and keeps mode 0. With it
			// on, the mode moves to 8, the one after eat's 7, and routing goes through
			// spaceActivity.
			assertEquals(readAloud ? spaceActivity.class : null, started());
			assertEquals(readAloud ? 8 : 0, sound.getPlayMode());
		}
	}
}
