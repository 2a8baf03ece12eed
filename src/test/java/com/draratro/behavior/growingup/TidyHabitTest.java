package com.draratro.behavior.growingup;

import static com.draratro.behavior.growingup.WindowSceneTest.choose;
import static com.draratro.behavior.growingup.WindowSceneTest.clip;
import static com.draratro.behavior.growingup.WindowSceneTest.clipsLast;
import static com.draratro.behavior.growingup.WindowSceneTest.open;
import static com.draratro.behavior.growingup.WindowSceneTest.showing;
import static com.draratro.behavior.growingup.WindowSceneTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.function.IntSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Habit 9, tidying up (mode 9, card 9: monkey, LayoutSettings scaleX). */
@RunWith(RobolectricTestRunner.class)
public class TidyHabitTest {
	static final SoundPlayer SOUND = SoundPlayer.getInstance();
	private Host host;

	/** A host with read-aloud off and no clip left from a test before. */
	static Host host() {
		Host host = new Host();
		SOUND.releaseAll();
		SOUND.setLoopListenerEnabled(false);
		return host;
	}

	@Before
	public void setUp() {
		host = host();
	}




	static boolean running(Drawable d) {
		return ((AnimationDrawable) d).isRunning();
	}

	static boolean running(Activity a, int view) {
		return running(a.findViewById(view).getBackground());
	}




	/** Drags the view under the finger from its centre to (x, y) and lets go there. */
	static void drag(Activity a, View piece, double x, double y) {
		touch(a, MotionEvent.ACTION_DOWN, piece.getLeft() + piece.getWidth() / 2, piece.getTop() + piece.getHeight() / 2);
		touch(a, MotionEvent.ACTION_MOVE, (float) x, (float) y);
		touch(a, MotionEvent.ACTION_UP, (float) x, (float) y);
	}

	/**
	 * The Call, Doing and NotDo screens of one habit: the question mark, the choices and the card,
	 * the scene animations, then the arrows, back and the hidden back button's toast.
	 */
	static void walkHabit(Host host, Class<? extends Activity> call, Class<? extends Activity> choose,
			Class<? extends Activity> doing, Class<? extends Activity> notDo, Function<Activity, View> question,
			int callView, int doingView, int notDoView, IntSupplier card, Class<?> previous, Class<?> next) {
		Activity a = open(host, call);
		assertTrue(running(a, callView));
		host.run(4000);
		Animation loop = question.apply(a).getAnimation();
		assertTrue("the question mark loops", loop != null && !loop.hasEnded());
		question.apply(a).performClick();
		assertEquals(R.raw.choose, clip(SOUND.chooseAudioPlayer));
		assertEquals(choose, host.run(1100).getClass());
		choose(host.current(), 0);
		a = host.run(1100);
		assertEquals(doing, a.getClass());
		assertEquals(1, card.getAsInt());
		assertTrue(running(a, doingView));
		a.findViewById(R.id.backbutton).performClick();
		a = host.run(100);
		assertEquals("back replays the habit", call, a.getClass());
		a.findViewById(R.id.backbutton).performClick();
		assertEquals("已经在当前场景首页", ShadowToast.getTextOfLatestToast());
		assertSame(a, host.run(100));
		question.apply(a).performClick();
		choose(host.run(1100), 1);
		a = host.run(1100);
		assertEquals(notDo, a.getClass());
		assertEquals(-1, card.getAsInt());
		assertTrue(running(a, notDoView));
		a.findViewById(R.id.backbutton).performClick();
		assertEquals("back replays the habit", call, host.run(100).getClass());

		for (Class<? extends Activity> screen : List.of(call, doing, notDo)) {
			open(host, screen).findViewById(R.id.gobackbutton).performClick();
			assertEquals(previous, host.run(100).getClass());
			open(host, screen).findViewById(R.id.goforwardbutton).performClick();
			opens(host, 100, next);
		}
	}

	/**
	 * The app opens the given screen within the given time. The end screen is checked by its route
	 * only (mode 13 through spaceActivity): its own layout is not this habit's.
	 */
	static void opens(Host host, long millis, Class<?> next) {
		if (next == EndActivity.class) {
			ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
			assertEquals(spaceActivity.class.getName(),
					shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
			assertEquals(13, SOUND.getPlayMode());
		} else {
			assertEquals(next, host.run(millis).getClass());
		}
	}

	/** Read-aloud off: Call -> Choose. On: Call -> Doing, Doing and NotDo -> the next habit. */
	static void readAloud(Host host, Class<? extends Activity> call, Class<? extends Activity> choose,
			Class<? extends Activity> doing, Class<? extends Activity> notDo, Class<?> next) {
		open(host, call);
		assertEquals("off: Call -> Choose", choose, host.run(1000).getClass());
		open(host, doing);
		assertEquals("off: Doing stays", doing, host.run(1000).getClass());
		SOUND.setLoopListenerEnabled(true);
		open(host, call);
		assertEquals("on: Call -> Doing", doing, host.run(1000).getClass());
		opens(host, 1000, next);
		open(host, notDo);
		opens(host, 1000, next);
	}

	@Test
	public void callChooseDoingThenNotDo() {
		clipsLast(10000, R.raw.tidycall);
		walkHabit(host, TidyCallActivity.class, TidyChooseActivity.class, TidyDoingActivity.class,
				TidyNotDoActivity.class, a -> ((TidyCallActivity) a).wenhaoView, R.id.tidycallview,
				R.id.tidydoingview, R.id.tidynotdoview, LayoutSettings.getInstance()::getScaleX,
				PiddleCallActivity.class, WcCallActivity.class);
	}

	@Test
	public void readAloudRouting() {
		readAloud(host, TidyCallActivity.class, TidyChooseActivity.class, TidyDoingActivity.class,
				TidyNotDoActivity.class, WcCallActivity.class);
	}

	@Test
	public void sixToysAndTheCatOnCall() {
		clipsLast(10000, R.raw.tidycall);
		TidyCallActivity a = (TidyCallActivity) open(host, TidyCallActivity.class);
		Object[][] toys = {
				{a.tidyOneView, R.raw.jh_tidyxiong}, {a.tidyTwoView, R.raw.jh_tidyqiupai},
				{a.tidyThreeView, R.raw.jh_taideng}, {a.tidyFourView, R.raw.jh_tidycar},
				{a.tidyFiveView, R.raw.jh_tidydock}, {a.tidyJoyView, R.raw.jh_tidyxiong}};
		for (Object[] toy : toys) {
			((View) toy[0]).performClick();
			assertSame(a.toyAnimation, ((View) toy[0]).getAnimation());
		}
		MediaPlayer[] channels = {SOUND.pausableAudioPlayer, SOUND.secondaryAudioPlayer, SOUND.effectAudioPlayer,
				SOUND.extraAudioPlayer, SOUND.tailAudioPlayer, SOUND.dt1AudioPlayer};
		for (int i = 0; i < toys.length; i++) {
			assertEquals(toys[i][1], clip(channels[i]));
			assertTrue(channels[i].isPlaying());
		}
		showing(a.getWindow().getDecorView(), a.catAnimation).performClick();
		assertEquals(R.raw.jh_catshout, clip(SOUND.callbackAudioPlayer));
		assertTrue(a.catAnimation.isRunning());
	}

	/** Centres of the five places on TidyDoing, as fractions of the screen (one .. five). */
	static final double[][] PLACES = {
			{0.1375, 0.690, 0.0863, 0.158}, {0.2463, 0.476, 0.1363, 0.124}, {0.1250, 0.498, 0.1050, 0.106},
			{0.2463, 0.708, 0.0938, 0.130}, {0.1625, 0.276, 0.0963, 0.114}};
	static final String[] TAGS = {"one", "two", "three", "four", "five"};

	private static void place(Activity a, int piece) {
		View view = a.getWindow().getDecorView().findViewWithTag(TAGS[piece]);
		int w = a.getWindowManager().getDefaultDisplay().getWidth(), h = a.getWindowManager().getDefaultDisplay().getHeight();
		double[] p = PLACES[piece];
		drag(a, view, (float) (w * (p[0] + p[2] / 2)), (float) (h * (p[1] + p[3] / 2)));
	}

	@Test
	public void eachPlacedPiecePlaysAndTheLastTheCheer() {
		Activity a = open(host, TidyDoingActivity.class);
		for (int piece = 0; piece < 4; piece++) {
			place(a, piece);
			assertEquals(R.raw.jh_dress, clip(SOUND.pausableAudioPlayer));
			assertTrue(SOUND.pausableAudioPlayer.isPlaying());
			assertNull("no cheer before all five", SOUND.secondaryAudioPlayer);
			host.run(1100);
		}
		// A placed piece pulled back out no longer counts.
		View one = a.getWindow().getDecorView().findViewWithTag("one");
		drag(a, one, 300, 100);
		place(a, 4);
		assertNull(SOUND.secondaryAudioPlayer);
		host.run(100);
		place(a, 0);
		assertEquals(R.raw.tidygood, clip(SOUND.secondaryAudioPlayer));
		assertTrue(SOUND.secondaryAudioPlayer.isPlaying());

		a = open(host, TidyDoingActivity.class);
		place(a, 2);
		assertNull("a second visit starts with nothing placed", SOUND.secondaryAudioPlayer);
		assertEquals(R.raw.jh_dress, clip(SOUND.pausableAudioPlayer));
	}

	@Test
	public void aDropBesideThePlaceIsAMissAndReturnsThePiece() {
		Activity a = open(host, TidyDoingActivity.class);
		View one = a.getWindow().getDecorView().findViewWithTag("one");
		int left = one.getLeft(), top = one.getTop();
		int w = a.getWindowManager().getDefaultDisplay().getWidth(), h = a.getWindowManager().getDefaultDisplay().getHeight();
		float edge = (float) (w * PLACES[0][0]), y = (float) (h * (PLACES[0][1] + PLACES[0][3] / 2));
		drag(a, one, edge - 0.5f, y);
		host.run(100);
		assertEquals(left, one.getLeft());
		assertEquals(top, one.getTop());
		assertNull(SOUND.pausableAudioPlayer);
		drag(a, one, edge + 1, y);
		host.run(100);
		assertEquals((int) edge, one.getLeft());
		assertEquals((int) (w * PLACES[0][2]), one.getWidth());
		assertEquals(R.raw.jh_dress, clip(SOUND.pausableAudioPlayer));
	}

	@Test
	public void notDoPiecesMoveTheBigOneCriesTheCatHidesAndReturns() {
		TidyNotDoActivity a = (TidyNotDoActivity) open(host, TidyNotDoActivity.class);
		ViewGroup layout = a.findViewById(R.id.tidynotdolayout);
		View big = layout.findViewWithTag("fives"), one = layout.getChildAt(layout.indexOfChild(big) - 4);
		int left = one.getLeft();
		drag(a, one, 150, 100);
		assertNotEquals(left, one.getLeft());
		assertNull(SOUND.dt1AudioPlayer);
		left = big.getLeft();
		drag(a, big, 20, 20);
		assertEquals("the big one stays", left, big.getLeft());
		assertEquals(R.raw.jh_cry, clip(SOUND.dt1AudioPlayer));

		a.catView.performClick();
		assertEquals(R.raw.jh_cathit, clip(SOUND.callbackAudioPlayer));
		assertTrue(a.catAnimation.isRunning());
		host.run(1500);
		assertEquals(View.GONE, a.catView.getVisibility());
		host.run(2500);
		assertEquals(View.VISIBLE, a.catView.getVisibility());
		assertSame(a.catAnimation, a.catView.getBackground());
	}
}
