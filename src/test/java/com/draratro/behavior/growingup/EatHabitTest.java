package com.draratro.behavior.growingup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EatHabitTest {
	@Before
	public void readAloudOff() {
		SoundPlayer.getInstance().setLoopListenerEnabled(false);
	}

	@Test
	public void walksCallChooseDoingThenChooseNotDo() {
		Host host = new Host();
		EatCallActivity call = (EatCallActivity) host.start(EatCallActivity.class);
		host.run(300);
		assertTrue(call.eatCallAnimation.isRunning());
		shadowOf(call.questionView).checkedPerformClick();
		Activity choose = host.run(1200);
		assertTrue(choose instanceof EatChooseActivity);
		WindowSceneTest.choose(choose, 0);
		Activity doing = host.run(1200);
		assertTrue(doing instanceof EatDoingActivity);
		assertEquals(1, LayoutSettings.getInstance().getMarginRight());

		// back replays the habit; with read-aloud off the narration's end opens Choose
		shadowOf((View) doing.findViewById(R.id.backbutton)).checkedPerformClick();
		assertTrue(host.run(100) instanceof EatCallActivity);
		choose = host.run(1200);
		assertTrue(choose instanceof EatChooseActivity);
		SoundPlayer.getInstance().setLoopListenerEnabled(true);
		WindowSceneTest.choose(choose, 1);
		assertTrue(host.run(1200) instanceof EatNotDoActivity);
		assertEquals(-1, LayoutSettings.getInstance().getMarginRight());
		// with read-aloud on the narration's end opens the next habit
		assertTrue(host.run(1500) instanceof PiddleCallActivity);
	}

	@Test
	public void foodTapIsIgnoredWhileItsAnimationRuns() {
		Host host = new Host();
		host.start(EatDoingActivity.class);
		FoodFeedController food = FoodFeedController.getInstance();
		SoundPlayer sound = SoundPlayer.getInstance();
		shadowOf(food.chiFanView).checkedPerformClick();
		assertTrue(food.chiFanAnim.isRunning());
		host.run(1500);
		// the clip is over, the food still eats: a tap neither replays it nor restarts the food
		shadowOf(food.chiFanView).checkedPerformClick();
		assertFalse(sound.dt1AudioPlayer.isPlaying());
		host.run(3000);
		// 4 s after the first tap the food is reset and a tap plays again
		assertFalse(food.chiFanAnim.isRunning());
		shadowOf(food.chiFanView).checkedPerformClick();
		assertTrue(food.chiFanAnim.isRunning());
		assertTrue(sound.dt1AudioPlayer.isPlaying());
	}
}
