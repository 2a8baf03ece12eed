/*
 * Runs the shared habit walk for eating and checks the tap guard on the singleton
 * FoodFeedController: taps are ignored while the food is busy, and a tap works again once the food
 * resets.
 */
package com.draratro.behavior.growingup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

public class EatHabitTest extends HabitWalk {
	public EatHabitTest() {
		super(Habit.EAT);
	}

	@Test
	public void foodTapIsIgnoredWhileItsAnimationRuns() {
		host.start(EatDoingActivity.class);
		FoodFeedController food = FoodFeedController.getInstance();
		shadowOf(food.chiFanView).checkedPerformClick();
		assertTrue(food.chiFanAnim.isRunning());
		host.run(1500);
		// the clip is over, the food still eats: a tap neither replays it nor restarts the food
		shadowOf(food.chiFanView).checkedPerformClick();
		assertFalse(SOUND.dt1AudioPlayer.isPlaying());
		// The 1.5 s and 3 s runs put the clock 4.5 s after the first tap, past the 4 s reset.
		host.run(3000);
		// 4 s after the first tap the food is reset and a tap plays again
		assertFalse(food.chiFanAnim.isRunning());
		shadowOf(food.chiFanView).checkedPerformClick();
		assertTrue(food.chiFanAnim.isRunning());
		assertTrue(SOUND.dt1AudioPlayer.isPlaying());
	}
}
