package com.draratro.behavior.growingup;

import static com.draratro.behavior.growingup.WindowSceneTest.CLOCK;
import static com.draratro.behavior.growingup.WindowSceneTest.LAMP;
import static com.draratro.behavior.growingup.WindowSceneTest.choose;
import static com.draratro.behavior.growingup.WindowSceneTest.clip;
import static com.draratro.behavior.growingup.WindowSceneTest.clipsLast;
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

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Habit 2, sleeping (mode 2, card 2: lion). */
@RunWith(RobolectricTestRunner.class)
public class SleepHabitTest {
	private Host host;

	@Before
	public void setUp() {
		host = new Host();
		SoundPlayer.getInstance().releaseAll();
		SoundPlayer.getInstance().setLoopListenerEnabled(false);
	}

	@Test
	public void callChooseDoingThenChooseNotDo() {
		clipsLast(10000, R.raw.sleepcall);
		SleepCallActivity call = (SleepCallActivity) open(host, SleepCallActivity.class);
		assertTrue(call.sleepAnimation.isRunning());
		host.run(700);
		assertFalse("the question mark loops", call.questionView.getAnimation().hasEnded());
		call.questionView.performClick();
		assertEquals(SleepChooseActivity.class, host.run(1000).getClass());
		choose(host.current(), 0);
		SleepDoingActivity doing = (SleepDoingActivity) host.run(1100);
		assertEquals(1, LayoutSettings.getInstance().getYPosition());
		assertTrue(doing.sleepDoingAnimation.isRunning());

		doing.findViewById(R.id.backbutton).performClick();
		((SleepCallActivity) host.run(100)).questionView.performClick();
		choose(host.run(1000), 1);
		SleepNotDoActivity notDo = (SleepNotDoActivity) host.run(1100);
		assertEquals(-1, LayoutSettings.getInstance().getYPosition());
		assertTrue(notDo.sleepNotDoAnimation.isRunning());
	}

	@Test
	public void arrowsOpenTheNeighboursAndBackTheHabit() {
		clipsLast(10000, R.raw.sleepcall);
		Object[][] clicks = {
				{SleepCallActivity.class, R.id.gobackbutton, WashCallActivity.class},
				{SleepCallActivity.class, R.id.goforwardbutton, GetupCallActivity.class},
				{SleepDoingActivity.class, R.id.gobackbutton, WashCallActivity.class},
				{SleepDoingActivity.class, R.id.goforwardbutton, GetupCallActivity.class},
				{SleepDoingActivity.class, R.id.backbutton, SleepCallActivity.class},
				{SleepNotDoActivity.class, R.id.gobackbutton, WashCallActivity.class},
				{SleepNotDoActivity.class, R.id.goforwardbutton, GetupCallActivity.class},
				{SleepNotDoActivity.class, R.id.backbutton, SleepCallActivity.class}};
		for (Object[] c : clicks) {
			host.start((Class<? extends Activity>) c[0]);
			View button = host.run(5200).findViewById((Integer) c[1]);
			assertEquals("shown after 5 s", View.VISIBLE, button.getVisibility());
			button.performClick();
			assertEquals(c[2], host.run(100).getClass());
		}
		Activity call = open(host, SleepCallActivity.class);
		call.findViewById(R.id.backbutton).performClick();
		assertEquals("已经在当前场景首页", ShadowToast.getTextOfLatestToast());
		assertEquals(call, host.run(100));
	}

	@Test
	public void readAloudRouting() {
		open(host, SleepCallActivity.class);
		assertEquals("off: Call -> Choose", SleepChooseActivity.class, host.run(1000).getClass());
		open(host, SleepDoingActivity.class);
		assertEquals("off: Doing stays", SleepDoingActivity.class, host.run(1000).getClass());
		SoundPlayer.getInstance().setLoopListenerEnabled(true);
		open(host, SleepCallActivity.class);
		assertEquals("on: Call -> Doing", SleepDoingActivity.class, host.run(1000).getClass());
		assertEquals("on: Doing -> next habit", GetupCallActivity.class, host.run(1000).getClass());
		open(host, SleepNotDoActivity.class);
		assertEquals("on: NotDo -> next habit", GetupCallActivity.class, host.run(1000).getClass());
	}

	@Test
	public void callClockBirdLampAndCurtain() {
		SleepCallActivity call = (SleepCallActivity) open(host, SleepCallActivity.class);
		tap(call, CLOCK);
		assertEquals(View.VISIBLE, call.birdView.getVisibility());
		assertSame(call.birdOutAnimation, call.birdView.getAnimation());
		assertEquals(R.raw.jh_buguniao, clip(SoundPlayer.getInstance().effectAudioPlayer));
		tap(call, CLOCK);
		assertSame(call.birdInAnimation, call.birdView.getAnimation());

		tap(call, LAMP);
		assertEquals("the lamp starts off", View.VISIBLE, call.lightView.getVisibility());
		assertEquals(R.raw.jh_taideng, clip(SoundPlayer.getInstance().extraAudioPlayer));
		tap(call, LAMP);
		assertEquals(View.GONE, call.lightView.getVisibility());
		assertNotEquals("lamp off darkens the room", 0, overlayAlpha(call));

		swipe(call, 60);
		assertTrue(((AnimationDrawable) call.curtainView.getBackground()).isRunning());
		assertEquals(R.raw.switchpage, clip(SoundPlayer.getInstance().secondaryAudioPlayer));
		swipe(call, 10);
		assertFalse("closed again", call.birdOutPlayed);
	}

	@Test
	public void dreamBubbleAndCats() {
		SleepDoingActivity doing = (SleepDoingActivity) open(host, SleepDoingActivity.class);
		assertTrue(doing.dreamAnimation.isRunning());
		showing(doing.getWindow().getDecorView(), doing.dreamAnimation).performClick();
		assertEquals(R.raw.lionan, clip(SoundPlayer.getInstance().tailAudioPlayer));
		showing(doing.getWindow().getDecorView(), doing.catAnimation).performClick();
		assertEquals(R.raw.jh_catsleep, clip(SoundPlayer.getInstance().callbackAudioPlayer));

		SleepNotDoActivity notDo = (SleepNotDoActivity) open(host, SleepNotDoActivity.class);
		showing(notDo.getWindow().getDecorView(), notDo.catAnimation).performClick();
		assertEquals(R.raw.jh_catchaoxing, clip(SoundPlayer.getInstance().callbackAudioPlayer));
	}
}
