package com.draratro.behavior.growingup;

import static com.draratro.behavior.growingup.WindowSceneTest.clip;
import static com.draratro.behavior.growingup.WindowSceneTest.clipsLast;
import static com.draratro.behavior.growingup.WindowSceneTest.open;
import static com.draratro.behavior.growingup.WindowSceneTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Habit 1, washing the face (mode 1, card 1: tiger). */
@RunWith(RobolectricTestRunner.class)
public class WashHabitTest {
	private Host host;

	@Before
	public void setUp() {
		host = new Host();
		SoundPlayer.getInstance().releaseAll();
		SoundPlayer.getInstance().setLoopListenerEnabled(false);
		// WashDoing and WashNotDo read the card store that the screens before them set (cardManager).
		open(host, WashCallActivity.class);
	}

	@Test
	public void callChooseDoingThenChooseNotDo() {
		clipsLast(10000, R.raw.washcall);
		WashCallActivity call = (WashCallActivity) open(host, WashCallActivity.class);
		assertTrue(call.washCallDrawable.isRunning());
		host.run(700);
		assertFalse("the question mark loops", call.findViewById(R.id.wenhaobutton).getAnimation().hasEnded());
		call.findViewById(R.id.wenhaobutton).performClick();
		assertEquals(WashChooseActivity.class, host.run(1000).getClass());
		host.current().findViewById(R.id.washyesbutton).performClick();
		WashDoing doing = (WashDoing) host.run(1100);
		assertEquals(1, LayoutSettings.getInstance().getXPosition());
		host.run(1000);
		assertTrue("started after 1 s", doing.washDoingDrawable.isRunning());

		doing.findViewById(R.id.backbutton).performClick();
		host.run(100).findViewById(R.id.wenhaobutton).performClick();
		host.run(1000).findViewById(R.id.washnobutton).performClick();
		WashNotDo notDo = (WashNotDo) host.run(1100);
		assertEquals(-1, LayoutSettings.getInstance().getXPosition());
		host.run(1000);
		assertTrue("started after 1 s", notDo.washNotDrawable.isRunning());
		host.run(1100);
		assertFalse("the scratching clip's end stops it", notDo.washNotDrawable.isRunning());
	}

	@Test
	public void arrowsOpenTheNeighboursAndBackTheHabit() {
		clipsLast(10000, R.raw.washcall);
		Object[][] clicks = {
				{WashCallActivity.class, R.id.gobackbutton, HomeActivity.class},
				{WashCallActivity.class, R.id.goforwardbutton, SleepCallActivity.class},
				{WashDoing.class, R.id.gobackbutton, HomeActivity.class},
				{WashDoing.class, R.id.goforwardbutton, SleepCallActivity.class},
				{WashDoing.class, R.id.backbutton, WashCallActivity.class},
				{WashNotDo.class, R.id.gobackbutton, HomeActivity.class},
				{WashNotDo.class, R.id.goforwardbutton, SleepCallActivity.class},
				{WashNotDo.class, R.id.backbutton, WashCallActivity.class}};
		for (Object[] c : clicks) {
			host.start((Class<? extends Activity>) c[0]);
			View button = host.run(5200).findViewById((Integer) c[1]);
			assertEquals("shown after 5 s", View.VISIBLE, button.getVisibility());
			button.performClick();
			assertEquals(c[2], host.run(100).getClass());
		}
		Activity call = open(host, WashCallActivity.class);
		call.findViewById(R.id.backbutton).performClick();
		assertEquals("已经在当前场景首页", ShadowToast.getTextOfLatestToast());
		assertEquals(call, host.run(100));
	}

	@Test
	public void readAloudRouting() {
		open(host, WashCallActivity.class);
		assertEquals("off: Call -> Choose", WashChooseActivity.class, host.run(1000).getClass());
		open(host, WashDoing.class);
		assertEquals("off: Doing stays", WashDoing.class, host.run(1000).getClass());
		SoundPlayer.getInstance().setLoopListenerEnabled(true);
		open(host, WashCallActivity.class);
		assertEquals("on: Call -> Doing", WashDoing.class, host.run(1000).getClass());
		assertEquals("on: Doing -> next habit", SleepCallActivity.class, host.run(1000).getClass());
		open(host, WashNotDo.class);
		assertEquals("on: NotDo -> next habit (its narration starts after 1 s)", SleepCallActivity.class, host.run(2000).getClass());
	}

	@Test
	public void waterLineFollowsTheDraggedNoButton() {
		WashChooseActivity choose = (WashChooseActivity) open(host, WashChooseActivity.class);
		View no = choose.findViewById(R.id.washnobutton);
		float x = (no.getLeft() + no.getRight()) / 2, y = (no.getTop() + no.getBottom()) / 2;
		touch(choose, MotionEvent.ACTION_DOWN, x, y);
		touch(choose, MotionEvent.ACTION_MOVE, x - 40, y + 60);
		assertTrue(choose.waterView.isShown());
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
		assertEquals(R.raw.paopao, clip(SoundPlayer.getInstance().dt1AudioPlayer));

		doing.lightView.performClick();
		assertEquals(View.GONE, doing.washWaterView.getVisibility());
		doing.lightView.performClick();
		assertEquals(View.VISIBLE, doing.washWaterView.getVisibility());
		assertEquals(R.raw.washwater, clip(SoundPlayer.getInstance().pausableAudioPlayer));
		assertEquals(R.raw.smellhaha, clip(SoundPlayer.getInstance().callbackAudioPlayer));

		WashNotDo notDo = (WashNotDo) open(host, WashNotDo.class);
		host.run(1000);
		notDo.flysView.performClick();
		assertEquals(R.raw.flys, clip(SoundPlayer.getInstance().callbackAudioPlayer));
		assertTrue(notDo.washNotDrawable.isRunning());
		host.run(1100);
		assertFalse("the flies' clip ends the scene", notDo.washNotDrawable.isRunning());
	}
}
