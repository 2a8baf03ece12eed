/*
 * Runs the shared habit walk for brushing and adds a check of the drag on BrushDoingActivity. The
 * brush is found as the scene child whose touch listener is a BrushDoingDragListener. The test
 * presses it and moves it, then expects brushing to be true at once and the star to show only
 * after time passes.
 */
package com.draratro.behavior.growingup;

import static com.draratro.behavior.growingup.WindowSceneTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;

public class BrushHabitTest extends HabitWalk {
	public BrushHabitTest() {
		super(Habit.BRUSH);
	}

	@Test
	public void draggingTheBrushCleansTheToothThenShowsTheStar() {
		BrushDoingActivity doing = (BrushDoingActivity) host.start(BrushDoingActivity.class);
		host.run(200);
		ViewGroup scene = doing.findViewById(R.id.brushdoinglayout);
		// If no child carries that listener, brush stays null and getLocationOnScreen throws.
		View brush = null;
		for (int i = 0; i < scene.getChildCount(); i++) {
			if (shadowOf(scene.getChildAt(i)).getOnTouchListener() instanceof BrushDoingDragListener) {
				brush = scene.getChildAt(i);
			}
		}
		int[] at = new int[2];
		brush.getLocationOnScreen(at);
		// The press lands 5 px inside the brush's top-left corner, so it falls on the brush.
		touch(doing, MotionEvent.ACTION_DOWN, at[0] + 5, at[1] + 5);
		// a touch alone does not clean
		assertFalse(doing.brushing);
		touch(doing, MotionEvent.ACTION_MOVE, at[0] + 60, at[1] - 40);
		assertTrue(doing.brushing);
		assertEquals(View.GONE, doing.starView.getVisibility());
		host.run(1500);
		assertEquals(View.VISIBLE, doing.starView.getVisibility());
	}
}
