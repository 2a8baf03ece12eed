/*
 * Walks the sleeping habit's three screens through HabitWalk, built here with Habit.SLEEP. It uses
 * the WindowSceneTest helpers, which open a scene, tap its named spots, swipe, and find the view
 * that shows a given animation. The call screen toggles a bird from the clock and a lamp with a
 * darkening overlay, and runs a curtain on a swipe. The doing and not-do screens are checked by
 * the clips their dream bubble and cats play, each on a named SOUND channel.
 */
package com.draratro.behavior.growingup;

import static com.draratro.behavior.growingup.WindowSceneTest.CLOCK;
import static com.draratro.behavior.growingup.WindowSceneTest.LAMP;
import static com.draratro.behavior.growingup.WindowSceneTest.clip;
import static com.draratro.behavior.growingup.WindowSceneTest.open;
import static com.draratro.behavior.growingup.WindowSceneTest.overlayAlpha;
import static com.draratro.behavior.growingup.WindowSceneTest.showing;
import static com.draratro.behavior.growingup.WindowSceneTest.swipe;
import static com.draratro.behavior.growingup.WindowSceneTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

/** Habit 2, sleeping (mode 2, card 2: lion). */
public class SleepHabitTest extends HabitWalk {
	public SleepHabitTest() {
		super(Habit.SLEEP);
	}

	@Test
	public void callClockBirdLampAndCurtain() {
		SleepCallActivity call = (SleepCallActivity) open(host, SleepCallActivity.class);
		// The first clock tap sends the bird out with its out animation and plays the bird clip on
		// the effect channel; the second tap swaps in the in animation.
		tap(call, CLOCK);
		assertEquals(View.VISIBLE, call.birdView.getVisibility());
		assertSame(call.birdOutAnimation, call.birdView.getAnimation());
		assertEquals(R.raw.jh_buguniao, clip(SOUND.effectAudioPlayer));
		tap(call, CLOCK);
		assertSame(call.birdInAnimation, call.birdView.getAnimation());

		tap(call, LAMP);
		// The lamp starts off, so the first tap shows the light and plays its clip on the extra
		// channel.
		assertEquals("the lamp starts off", View.VISIBLE, call.lightView.getVisibility());
		assertEquals(R.raw.jh_taideng, clip(SOUND.extraAudioPlayer));
		tap(call, LAMP);
		assertEquals(View.GONE, call.lightView.getVisibility());
		// The second tap hides the light and gives the room overlay a non-zero alpha.
		assertNotEquals("lamp off darkens the room", 0, overlayAlpha(call));

		// A swipe of 60 starts the curtain animation with the page clip; a further swipe of 10
		// leaves curtainPlayed false.
		swipe(call, 60);
		assertTrue(running(call.curtainView.getBackground()));
		assertEquals(R.raw.switchpage, clip(SOUND.secondaryAudioPlayer));
		swipe(call, 10);
		assertFalse("closed again", call.curtainPlayed);
	}

	@Test
	public void dreamBubbleAndCats() {
		SleepDoingActivity doing = (SleepDoingActivity) open(host, SleepDoingActivity.class);
		assertTrue(doing.dreamAnimation.isRunning());
		// Tapping the view that shows the dream animation plays lionan, the clip of this habit's
		// lion card.
		showing(doing.getWindow().getDecorView(), doing.dreamAnimation).performClick();
		assertEquals(R.raw.lionan, clip(SOUND.tailAudioPlayer));
		showing(doing.getWindow().getDecorView(), doing.catAnimation).performClick();
		assertEquals(R.raw.jh_catsleep, clip(SOUND.callbackAudioPlayer));

		SleepNotDoActivity notDo = (SleepNotDoActivity) open(host, SleepNotDoActivity.class);
		// The not-do cat plays a different clip on the same callback channel as the doing cat.
		showing(notDo.getWindow().getDecorView(), notDo.catAnimation).performClick();
		assertEquals(R.raw.jh_catchaoxing, clip(SOUND.callbackAudioPlayer));
	}
}
