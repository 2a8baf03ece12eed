package com.draratro.behavior.growingup;

import static com.draratro.behavior.growingup.TidyHabitTest.drag;
import static com.draratro.behavior.growingup.WindowSceneTest.choose;
import static com.draratro.behavior.growingup.WindowSceneTest.clip;
import static com.draratro.behavior.growingup.WindowSceneTest.clipsLast;
import static com.draratro.behavior.growingup.WindowSceneTest.open;
import static com.draratro.behavior.growingup.WindowSceneTest.showing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Habit 4, dressing (mode 4, card 4: peacock). */
@RunWith(RobolectricTestRunner.class)
public class DressHabitTest {
	private Host host;

	@Before
	public void setUp() {
		host = new Host();
		SoundPlayer.getInstance().releaseAll();
		SoundPlayer.getInstance().setLoopListenerEnabled(false);
	}

	@Test
	public void callChooseDoingThenChooseNotDo() {
		clipsLast(10000, R.raw.dresscall);
		DressCallActivity call = (DressCallActivity) open(host, DressCallActivity.class);
		assertTrue(call.dressCallAnimation.isRunning());
		host.run(700);
		assertFalse("the question mark loops", call.questionView.getAnimation().hasEnded());
		call.questionView.performClick();
		assertEquals(DressChooseActivity.class, host.run(1000).getClass());
		choose(host.current(), 0);
		DressDoingActivity doing = (DressDoingActivity) host.run(1100);
		assertEquals(1, LayoutSettings.getInstance().getHeight());
		assertTrue(doing.dressDoingAnimation.isRunning());

		doing.findViewById(R.id.backbutton).performClick();
		((DressCallActivity) host.run(100)).questionView.performClick();
		choose(host.run(1000), 1);
		DressNotDoActivity notDo = (DressNotDoActivity) host.run(1100);
		assertEquals(-1, LayoutSettings.getInstance().getHeight());
		assertTrue(notDo.dressNotDoAnimation.isRunning());
	}

	@Test
	public void arrowsOpenTheNeighboursAndBackTheHabit() {
		clipsLast(10000, R.raw.dresscall);
		Object[][] clicks = {
				{DressCallActivity.class, R.id.gobackbutton, GetupCallActivity.class},
				{DressCallActivity.class, R.id.goforwardbutton, FoldCallActivity.class},
				{DressDoingActivity.class, R.id.gobackbutton, GetupCallActivity.class},
				{DressDoingActivity.class, R.id.goforwardbutton, FoldCallActivity.class},
				{DressDoingActivity.class, R.id.backbutton, DressCallActivity.class},
				{DressNotDoActivity.class, R.id.gobackbutton, GetupCallActivity.class},
				{DressNotDoActivity.class, R.id.goforwardbutton, FoldCallActivity.class},
				{DressNotDoActivity.class, R.id.backbutton, DressCallActivity.class}};
		for (Object[] c : clicks) {
			host.start((Class<? extends Activity>) c[0]);
			View button = host.run(5200).findViewById((Integer) c[1]);
			assertEquals("shown after 5 s", View.VISIBLE, button.getVisibility());
			button.performClick();
			assertEquals(c[2], host.run(100).getClass());
		}
		Activity call = open(host, DressCallActivity.class);
		call.findViewById(R.id.backbutton).performClick();
		assertEquals("已经在当前场景首页", ShadowToast.getTextOfLatestToast());
		assertEquals(call, host.run(100));
	}

	@Test
	public void readAloudRouting() {
		open(host, DressCallActivity.class);
		assertEquals("off: Call -> Choose", DressChooseActivity.class, host.run(1000).getClass());
		open(host, DressDoingActivity.class);
		assertEquals("off: Doing stays", DressDoingActivity.class, host.run(1000).getClass());
		SoundPlayer.getInstance().setLoopListenerEnabled(true);
		open(host, DressCallActivity.class);
		assertEquals("on: Call -> Doing", DressDoingActivity.class, host.run(1000).getClass());
		assertEquals("on: Doing -> next habit", FoldCallActivity.class, host.run(1000).getClass());
		open(host, DressNotDoActivity.class);
		assertEquals("on: NotDo -> next habit", FoldCallActivity.class, host.run(1000).getClass());
	}


	@Test
	public void dragHitTest() {
		DressDoingActivity d = (DressDoingActivity) open(host, DressDoingActivity.class);
		drag(d, d.dressTrousersView, d.trousersDroppedLeft - 5, d.trousersDroppedTop + 5);
		host.run(100);
		assertEquals("a miss returns the piece", (int) d.trousersMarginLeft, d.dressTrousersView.getLeft());
		assertNull(SoundPlayer.getInstance().dt1AudioPlayer);

		drag(d, d.dressClothView, d.clothDroppedLeft + d.clothDroppedWidth / 2, d.clothDroppedTop + d.clothDroppedHeight / 2);
		assertEquals(R.raw.jh_dress, clip(SoundPlayer.getInstance().dt1AudioPlayer));
		drag(d, d.dressTrousersView, d.trousersDroppedLeft + 1, d.trousersDroppedTop + d.trousersDroppedHeight - 1);
		assertNull("not all three yet", SoundPlayer.getInstance().secondaryAudioPlayer);
		drag(d, d.dressShoesView, d.shoesDroppedLeft + d.shoesDroppedWidth / 2, d.shoesDroppedTop + d.shoesDroppedHeight / 2);
		assertEquals(R.raw.dressgood, clip(SoundPlayer.getInstance().secondaryAudioPlayer));
		host.run(100);
		assertEquals("a hit pins the piece to its place", (int) d.shoesDroppedLeft, d.dressShoesView.getLeft());
		assertEquals((int) d.shoesDroppedTop, d.dressShoesView.getTop());
	}

	@Test
	public void catsShout() {
		DressCallActivity call = (DressCallActivity) open(host, DressCallActivity.class);
		showing(call.getWindow().getDecorView(), call.catDressAnimation).performClick();
		assertEquals(R.raw.jh_catshout, clip(SoundPlayer.getInstance().callbackAudioPlayer));
		assertTrue(call.catDressAnimation.isRunning());

		DressNotDoActivity notDo = (DressNotDoActivity) open(host, DressNotDoActivity.class);
		showing(notDo.getWindow().getDecorView(), notDo.catDressNotAnimation).performClick();
		assertEquals(R.raw.jh_catbumanyi, clip(SoundPlayer.getInstance().callbackAudioPlayer));
		assertTrue(notDo.catDressNotAnimation.isRunning());
	}
}
