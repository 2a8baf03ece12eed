package com.draratro.behavior.growingup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrushHabitTest {
	@Before
	public void readAloudOff() {
		SoundPlayer.getInstance().setLoopListenerEnabled(false);
	}

	@Test
	public void walksCallChooseDoingThenChooseNotDo() {
		Host host = new Host();
		BrushCallActivity call = (BrushCallActivity) host.start(BrushCallActivity.class);
		host.run(300);
		assertTrue(call.brushAnim.isRunning());
		shadowOf(call.questionImage).checkedPerformClick();
		Activity choose = host.run(1200);
		assertTrue(choose instanceof BrushChooseActivity);
		WindowSceneTest.choose(choose, 0);
		Activity doing = host.run(1200);
		assertTrue(doing instanceof BrushDoingActivity);
		assertEquals(1, LayoutSettings.getInstance().getMarginTop());

		// back replays the habit; with read-aloud off the narration's end opens Choose
		shadowOf((View) doing.findViewById(R.id.backbutton)).checkedPerformClick();
		assertTrue(host.run(100) instanceof BrushCallActivity);
		choose = host.run(1200);
		assertTrue(choose instanceof BrushChooseActivity);
		SoundPlayer.getInstance().setLoopListenerEnabled(true);
		WindowSceneTest.choose(choose, 1);
		assertTrue(host.run(1200) instanceof BrushNotDoActivity);
		assertEquals(-1, LayoutSettings.getInstance().getMarginTop());
		// with read-aloud on the narration's end opens the next habit
		assertTrue(host.run(1500) instanceof EatCallActivity);
	}

	@Test
	public void draggingTheBrushCleansTheToothThenShowsTheStar() {
		Host host = new Host();
		BrushDoingActivity doing = (BrushDoingActivity) host.start(BrushDoingActivity.class);
		host.run(200);
		ViewGroup scene = doing.findViewById(R.id.brushdoinglayout);
		View brush = null;
		for (int i = 0; i < scene.getChildCount(); i++) {
			if (shadowOf(scene.getChildAt(i)).getOnTouchListener() instanceof BrushDoingDragListener) {
				brush = scene.getChildAt(i);
			}
		}
		int[] at = new int[2];
		brush.getLocationOnScreen(at);
		View screen = doing.getWindow().getDecorView();
		screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 5, at[1] + 5, 0));
		// a touch alone does not clean
		assertFalse(doing.brushing);
		screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, at[0] + 60, at[1] - 40, 0));
		assertTrue(doing.brushing);
		assertEquals(View.GONE, doing.starView.getVisibility());
		host.run(1500);
		assertEquals(View.VISIBLE, doing.starView.getVisibility());
	}
}
