package com.draratro.behavior.growingup;

import static com.draratro.behavior.growingup.WindowSceneTest.choose;
import static com.draratro.behavior.growingup.WindowSceneTest.clip;
import static com.draratro.behavior.growingup.WindowSceneTest.clipsLast;
import static com.draratro.behavior.growingup.WindowSceneTest.open;
import static com.draratro.behavior.growingup.WindowSceneTest.showing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Habit 3, getting up (mode 3, card 3: parrot). */
@RunWith(RobolectricTestRunner.class)
public class GetupHabitTest {
	private Host host;

	@Before
	public void setUp() {
		host = new Host();
		SoundPlayer.getInstance().releaseAll();
		SoundPlayer.getInstance().setLoopListenerEnabled(false);
	}

	static boolean running(Activity a, int view) {
		return ((AnimationDrawable) a.findViewById(view).getBackground()).isRunning();
	}

	@Test
	public void callChooseDoingThenChooseNotDo() {
		clipsLast(10000, R.raw.getupcall);
		GetupCallActivity call = (GetupCallActivity) open(host, GetupCallActivity.class);
		assertTrue(running(call, R.id.getupcallview));
		host.run(700);
		assertFalse("the question mark loops", call.questionView.getAnimation().hasEnded());
		call.questionView.performClick();
		assertEquals(GetupChooseActivity.class, host.run(1000).getClass());
		choose(host.current(), 0);
		Activity doing = host.run(1100);
		assertEquals(GetupDoingActivity.class, doing.getClass());
		assertEquals(1, LayoutSettings.getInstance().getWidth());
		assertTrue(running(doing, R.id.getupdoingview));

		doing.findViewById(R.id.backbutton).performClick();
		call = (GetupCallActivity) host.run(100);
		call.questionView.performClick();
		choose(host.run(1000), 1);
		Activity notDo = host.run(1100);
		assertEquals(GetupNotDoActivity.class, notDo.getClass());
		assertEquals(-1, LayoutSettings.getInstance().getWidth());
		assertTrue(running(notDo, R.id.getupnotdoview));
	}

	@Test
	public void arrowsOpenTheNeighboursAndBackTheHabit() {
		clipsLast(10000, R.raw.getupcall);
		Object[][] clicks = {
				{GetupCallActivity.class, R.id.gobackbutton, SleepCallActivity.class},
				{GetupCallActivity.class, R.id.goforwardbutton, DressCallActivity.class},
				{GetupDoingActivity.class, R.id.gobackbutton, SleepCallActivity.class},
				{GetupDoingActivity.class, R.id.goforwardbutton, DressCallActivity.class},
				{GetupDoingActivity.class, R.id.backbutton, GetupCallActivity.class},
				{GetupNotDoActivity.class, R.id.gobackbutton, SleepCallActivity.class},
				{GetupNotDoActivity.class, R.id.goforwardbutton, DressCallActivity.class},
				{GetupNotDoActivity.class, R.id.backbutton, GetupCallActivity.class}};
		for (Object[] c : clicks) {
			host.start((Class<? extends Activity>) c[0]);
			View button = host.run(5200).findViewById((Integer) c[1]);
			assertEquals("shown after 5 s", View.VISIBLE, button.getVisibility());
			button.performClick();
			assertEquals(c[2], host.run(100).getClass());
		}
		Activity call = open(host, GetupCallActivity.class);
		call.findViewById(R.id.backbutton).performClick();
		assertEquals("已经在当前场景首页", ShadowToast.getTextOfLatestToast());
		assertEquals(call, host.run(100));
	}

	@Test
	public void readAloudRouting() {
		open(host, GetupCallActivity.class);
		assertEquals("off: Call -> Choose", GetupChooseActivity.class, host.run(1000).getClass());
		open(host, GetupDoingActivity.class);
		assertEquals("off: Doing stays", GetupDoingActivity.class, host.run(1000).getClass());
		SoundPlayer.getInstance().setLoopListenerEnabled(true);
		open(host, GetupCallActivity.class);
		assertEquals("on: Call -> Doing", GetupDoingActivity.class, host.run(1000).getClass());
		assertEquals("on: Doing -> next habit", DressCallActivity.class, host.run(1000).getClass());
		open(host, GetupNotDoActivity.class);
		assertEquals("on: NotDo -> next habit", DressCallActivity.class, host.run(1000).getClass());
	}

	@Test
	public void catsShout() {
		GetupDoingActivity doing = (GetupDoingActivity) open(host, GetupDoingActivity.class);
		showing(doing.getWindow().getDecorView(), doing.catAnim).performClick();
		assertEquals(R.raw.jh_catshout, clip(SoundPlayer.getInstance().callbackAudioPlayer));
		assertTrue(doing.catAnim.isRunning());

		GetupNotDoActivity notDo = (GetupNotDoActivity) open(host, GetupNotDoActivity.class);
		showing(notDo.getWindow().getDecorView(), notDo.catAnim).performClick();
		assertEquals(R.raw.jh_catbumanyi, clip(SoundPlayer.getInstance().callbackAudioPlayer));
		assertTrue(notDo.catAnim.isRunning());
	}
}
