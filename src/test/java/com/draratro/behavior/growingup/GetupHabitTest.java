/*
 * Runs the shared habit walk for getting up and checks the cat on two screens. Tapping it on
 * GetupDoingActivity plays jh_catshout and starts its animation. Tapping it on GetupNotDoActivity
 * plays jh_catbumanyi.
 */
package com.draratro.behavior.growingup;

import static com.draratro.behavior.growingup.WindowSceneTest.clip;
import static com.draratro.behavior.growingup.WindowSceneTest.open;
import static com.draratro.behavior.growingup.WindowSceneTest.showing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Habit 3, getting up (mode 3, card 3: parrot). */
public class GetupHabitTest extends HabitWalk {
	public GetupHabitTest() {
		super(Habit.GETUP);
	}

	@Test
	public void catsShout() {
		GetupDoingActivity doing = (GetupDoingActivity) open(host, GetupDoingActivity.class);
		showing(doing.getWindow().getDecorView(), doing.catAnim).performClick();
		assertEquals(R.raw.jh_catshout, clip(SOUND.callbackAudioPlayer));
		assertTrue(doing.catAnim.isRunning());

		GetupNotDoActivity notDo = (GetupNotDoActivity) open(host, GetupNotDoActivity.class);
		showing(notDo.getWindow().getDecorView(), notDo.catAnim).performClick();
		// Both clips go through the same callback player, so this assertion sees the newer clip.
		assertEquals(R.raw.jh_catbumanyi, clip(SOUND.callbackAudioPlayer));
		assertTrue(notDo.catAnim.isRunning());
	}
}
