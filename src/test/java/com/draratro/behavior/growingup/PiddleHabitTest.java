package com.draratro.behavior.growingup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PiddleHabitTest {
	@Before
	public void readAloudOff() {
		SoundPlayer.getInstance().setLoopListenerEnabled(false);
	}

	@Test
	public void walksCallChooseDoingThenChooseNotDo() {
		Host host = new Host();
		PiddleCallActivity call = (PiddleCallActivity) host.start(PiddleCallActivity.class);
		host.run(300);
		assertTrue(call.piddleCallAnim.isRunning());
		shadowOf(call.questionView).checkedPerformClick();
		Activity choose = host.run(1200);
		assertTrue(choose instanceof PiddleChooseActivity);
		WindowSceneTest.choose(choose, 0);
		Activity doing = host.run(1200);
		assertTrue(doing instanceof PiddleDoingActivity);
		assertEquals(1, LayoutSettings.getInstance().getMarginBottom());

		// back replays the habit; with read-aloud off the narration's end opens Choose
		shadowOf((View) doing.findViewById(R.id.backbutton)).checkedPerformClick();
		assertTrue(host.run(100) instanceof PiddleCallActivity);
		choose = host.run(1200);
		assertTrue(choose instanceof PiddleChooseActivity);
		SoundPlayer.getInstance().setLoopListenerEnabled(true);
		WindowSceneTest.choose(choose, 1);
		assertTrue(host.run(1200) instanceof PiddleNotDoActivity);
		assertEquals(-1, LayoutSettings.getInstance().getMarginBottom());
		// with read-aloud on the narration's end opens the next habit
		assertTrue(host.run(1500) instanceof TidyCallActivity);
	}
}
