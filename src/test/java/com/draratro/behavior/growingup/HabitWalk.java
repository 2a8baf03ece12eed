/*
 * Shared Robolectric test base: each subclass passes one Habit to the constructor and inherits two
 * tests that walk that habit's Call, Choose, Doing and NotDo screens on a fresh Host. The Habit
 * enum holds every difference between habits: clips, screen classes, view ids, how to reach the
 * question mark, where the card is read, where the yes button sits and the scene start delay. It
 * also works out the arrow targets from its own order. The SoundPlayer singleton outlives each
 * test, so host() clears it and turns read-aloud off before every test.
 */
package com.draratro.behavior.growingup;

import static com.draratro.behavior.growingup.ShellStoryTest.idle;
import static com.draratro.behavior.growingup.ShellStoryTest.started;
import static com.draratro.behavior.growingup.WindowSceneTest.choose;
import static com.draratro.behavior.growingup.WindowSceneTest.clip;
import static com.draratro.behavior.growingup.WindowSceneTest.clipsLast;
import static com.draratro.behavior.growingup.WindowSceneTest.open;
import static com.draratro.behavior.growingup.WindowSceneTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;

import java.util.function.Function;
import java.util.function.IntSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The walk through one habit's screens that every habit shares. Each habit's test class names its
 * habit here, runs these tests with it and adds what only that habit does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HabitWalk {
	/**
	 * The app's single player; tests read its players (choose, callback, dt1, secondary) to see
	 * which clip played last.
	 */
	static final SoundPlayer SOUND = SoundPlayer.getInstance();

	/**
	 * The twelve habits in the app's order, which the arrows follow (home before the first, the end
	 * screen after the last). Each gives Call's narration, its four screens, the question mark on
	 * Call, the views that show the scene animations on Call, Doing and NotDo, and its card (1 won,
	 * -1 lost); yes is the place of the yes button on Choose (no is the other), and the Doing and
	 * NotDo scenes start startsAfter ms after those screens show.
	 */
	enum Habit {
		// Wash's Choose shows no first, and its Doing and NotDo scenes start 1 s after they show.
		WASH(R.raw.washcall, WashCallActivity.class, WashChooseActivity.class, WashDoing.class,
				WashNotDo.class, a -> a.findViewById(R.id.wenhaobutton), R.id.washcallview,
				R.id.washdoingview, R.id.washnotdoview, LayoutSettings.getInstance()::getXPosition, 1, 1000),
		/**
		 * Habits built with the shorter constructor get yes 0 and startsAfter 0, so their Choose
		 * shows yes in place 0 and their scenes start as soon as the screen shows.
		 */
		SLEEP(R.raw.sleepcall, SleepCallActivity.class, SleepChooseActivity.class, SleepDoingActivity.class,
				SleepNotDoActivity.class, a -> ((SleepCallActivity) a).questionView, R.id.sleepcallview,
				R.id.sleepdoingview, R.id.sleepnotdoview, LayoutSettings.getInstance()::getYPosition),
		/**
		 * Each card reference evaluates LayoutSettings.getInstance() once, when the constant is
		 * created, so card always reads that same object; the walk expects 1 after yes and -1
		 * after no.
		 */
		GETUP(R.raw.getupcall, GetupCallActivity.class, GetupChooseActivity.class, GetupDoingActivity.class,
				GetupNotDoActivity.class, a -> ((GetupCallActivity) a).questionView, R.id.getupcallview,
				R.id.getupdoingview, R.id.getupnotdoview, LayoutSettings.getInstance()::getWidth),
		DRESS(R.raw.dresscall, DressCallActivity.class, DressChooseActivity.class, DressDoingActivity.class,
				DressNotDoActivity.class, a -> ((DressCallActivity) a).questionView, R.id.dresscallview,
				R.id.dressdoingview, R.id.dressnotdoview, LayoutSettings.getInstance()::getHeight),
		FOLD(R.raw.flodcall, FoldCallActivity.class, FoldChooseActivity.class, FoldDoingActivity.class,
				FoldNotDoActivity.class, a -> ((FoldCallActivity) a).questionView, R.id.foldcallview,
				R.id.foldsdoingview, R.id.foldnotdoview, LayoutSettings.getInstance()::getMarginLeft),
		BRUSH(R.raw.brushcall, BrushCallActivity.class, BrushChooseActivity.class, BrushDoingActivity.class,
				BrushNotDoActivity.class, a -> ((BrushCallActivity) a).questionImage, R.id.brushcallview,
				R.id.brushdoingview, R.id.brushnotdoview, LayoutSettings.getInstance()::getMarginTop),
		EAT(R.raw.eatcall, EatCallActivity.class, EatChooseActivity.class, EatDoingActivity.class,
				EatNotDoActivity.class, a -> ((EatCallActivity) a).questionView, R.id.eatcallview,
				R.id.eatdoingview, R.id.eatnotdoview, LayoutSettings.getInstance()::getMarginRight),
		PIDDLE(R.raw.piddlecall, PiddleCallActivity.class, PiddleChooseActivity.class, PiddleDoingActivity.class,
				PiddleNotDoActivity.class, a -> ((PiddleCallActivity) a).questionView, R.id.piddlecallview,
				R.id.piddledoingview, R.id.piddlenotdoview, LayoutSettings.getInstance()::getMarginBottom),
		TIDY(R.raw.tidycall, TidyCallActivity.class, TidyChooseActivity.class, TidyDoingActivity.class,
				TidyNotDoActivity.class, a -> ((TidyCallActivity) a).wenhaoView, R.id.tidycallview,
				R.id.tidydoingview, R.id.tidynotdoview, LayoutSettings.getInstance()::getScaleX),
		WC(R.raw.wccall, WcCallActivity.class, WcChooseActivity.class, WcDoingActivity.class,
				WcNotDoActivity.class, a -> ((WcCallActivity) a).questionView, R.id.wccallview,
				R.id.wcdoingview, R.id.wcnotdoview, LayoutSettings.getInstance()::getScaleY),
		WASHHANDS(R.raw.washhandcall, WashhandsCallActivity.class, WashhandsChooseActivity.class,
				WashhandsDoingActivity.class, WashhandsNotDoActivity.class, a -> ((WashhandsCallActivity) a).questionView,
				R.id.washhandscallview, R.id.washhandsdoingview, R.id.washhandsnotdoview,
				LayoutSettings.getInstance()::getOffsetX),
		WALK(R.raw.walkcall, WalkCallActivity.class, WalkChooseActivity.class, WalkDoingActivity.class,
				WalkNotDoActivity.class, a -> ((WalkCallActivity) a).wenhaoView, R.id.walkcallview,
				R.id.walkdoingview, R.id.walknotdoview, LayoutSettings.getInstance()::getOffsetY);

		/**
		 * yes is 0 or 1: the walk clicks place yes for the Doing path and place 1 - yes for the
		 * NotDo path.
		 */
		final int callClip, callView, doingView, notDoView, yes;
		final Class<? extends Activity> call, choose, doing, notDo;
		/**
		 * Applied to an open Call screen; most lambdas cast to that habit's Call class, so they
		 * throw if given any other activity.
		 */
		final Function<Activity, View> question;
		final IntSupplier card;
		final long startsAfter;

		Habit(int callClip, Class<? extends Activity> call, Class<? extends Activity> choose,
				Class<? extends Activity> doing, Class<? extends Activity> notDo, Function<Activity, View> question,
				int callView, int doingView, int notDoView, IntSupplier card) {
			this(callClip, call, choose, doing, notDo, question, callView, doingView, notDoView, card, 0, 0);
		}

		Habit(int callClip, Class<? extends Activity> call, Class<? extends Activity> choose,
				Class<? extends Activity> doing, Class<? extends Activity> notDo, Function<Activity, View> question,
				int callView, int doingView, int notDoView, IntSupplier card, int yes, long startsAfter) {
			this.callClip = callClip;
			this.call = call;
			this.choose = choose;
			this.doing = doing;
			this.notDo = notDo;
			this.question = question;
			this.callView = callView;
			this.doingView = doingView;
			this.notDoView = notDoView;
			this.card = card;
			this.yes = yes;
			this.startsAfter = startsAfter;
		}

		/**
		 * Target of the back arrow: the previous habit's Call screen, or HomeActivity for WASH
		 * (ordinal 0). Example: SLEEP (ordinal 1) gives WashCallActivity.
		 */
		Class<?> previous() {
			return ordinal() == 0 ? HomeActivity.class : values()[ordinal() - 1].call;
		}

		/**
		 * Target of the forward arrow: the next habit's Call screen, or EndActivity for WALK, the
		 * last of twelve (ordinal 11). Example: WASH gives SleepCallActivity.
		 */
		Class<?> next() {
			return ordinal() == values().length - 1 ? EndActivity.class : values()[ordinal() + 1].call;
		}
	}

	private final Habit habit;
	/**
	 * Replaced with a new Host by setUpHost before every test.
	 */
	Host host;

	HabitWalk(Habit habit) {
		this.habit = habit;
	}

	/** A host with read-aloud off and no clip left from a test before. */
	static Host host() {
		// The Host constructor resets media and frame timing first; releaseAll then drops clips a
		// previous test left in the shared player.
		Host host = new Host();
		SOUND.releaseAll();
		SOUND.setReadAloudEnabled(false);
		return host;
	}

	@Before
	public void setUpHost() {
		host = host();
	}

	static boolean running(Drawable d) {
		// Casts the background, so a view whose background is not an AnimationDrawable fails with
		// ClassCastException instead of returning false.
		return ((AnimationDrawable) d).isRunning();
	}

	static boolean running(Activity a, int view) {
		return running(a.findViewById(view).getBackground());
	}

	/** Drags the view under the finger from its centre to (x, y) and lets go there. */
	static void drag(Activity a, View piece, double x, double y) {
		// The press starts at the piece's centre in its parent's coordinates. Example: left 100
		// and width 80 give x 140; integer division drops half pixels.
		touch(a, MotionEvent.ACTION_DOWN, piece.getLeft() + piece.getWidth() / 2, piece.getTop() + piece.getHeight() / 2);
		touch(a, MotionEvent.ACTION_MOVE, (float) x, (float) y);
		touch(a, MotionEvent.ACTION_UP, (float) x, (float) y);
	}

	/**
	 * The Call, Doing and NotDo screens: the question mark, the choices and the card, the scene
	 * animations, back and the hidden back button's toast, then the arrows and back once shown.
	 */
	@Test
	public void callChooseDoingThenChooseNotDo() {
		Class<? extends Activity> call = habit.call, doing = habit.doing, notDo = habit.notDo;
		clipsLast(10000, habit.callClip);
		Activity a = open(host, call);
		assertTrue(running(a, habit.callView));
		host.run(4000);
		// The question mark is looked up again on each use, and the same Function serves both
		// later clicks on the Call screen.
		Animation loop = habit.question.apply(a).getAnimation();
		assertTrue("the question mark loops", loop != null && !loop.hasEnded());
		habit.question.apply(a).performClick();
		assertEquals(R.raw.choose, clip(SOUND.chooseAudioPlayer));
		assertEquals(habit.choose, host.run(1000).getClass());
		choose(host.current(), habit.yes);
		// run moves the clock in 100 ms steps and shows newly started screens after each step, so
		// 1100 ms is eleven steps.
		a = host.run(1100);
		assertEquals(doing, a.getClass());
		assertEquals(1, habit.card.getAsInt());
		// startsAfter is 0 for every habit but WASH; run(0) does no step, while WASH waits ten
		// steps for its scene.
		host.run(habit.startsAfter);
		assertTrue(running(a, habit.doingView));
		// Back on Doing returns to this habit's Call screen; a second back press there only shows
		// the toast.
		a.findViewById(R.id.backbutton).performClick();
		a = host.run(100);
		assertEquals("back replays the habit", call, a.getClass());
		a.findViewById(R.id.backbutton).performClick();
		assertEquals("已经在当前场景首页", ShadowToast.getTextOfLatestToast());
		// assertSame proves the second back press started no new Call activity.
		assertSame(a, host.run(100));
		habit.question.apply(a).performClick();
		// 1 - yes picks the other button: for WASH (yes 1) this is place 0, for the others place
		// 1.
		choose(host.run(1000), 1 - habit.yes);
		a = host.run(1100);
		assertEquals(notDo, a.getClass());
		assertEquals(-1, habit.card.getAsInt());
		host.run(habit.startsAfter);
		assertTrue(running(a, habit.notDoView));
		a.findViewById(R.id.backbutton).performClick();
		assertEquals("back replays the habit", call, host.run(100).getClass());

		// Each row holds the screen to start, the button to press and the screen expected: both
		// arrows on all three screens, and back on Doing and NotDo.
		Object[][] clicks = {
				{call, R.id.gobackbutton, habit.previous()}, {call, R.id.goforwardbutton, habit.next()},
				{doing, R.id.gobackbutton, habit.previous()}, {doing, R.id.goforwardbutton, habit.next()},
				{doing, R.id.backbutton, call}, {notDo, R.id.gobackbutton, habit.previous()},
				{notDo, R.id.goforwardbutton, habit.next()}, {notDo, R.id.backbutton, call}};
		for (Object[] c : clicks) {
			// Each row starts a fresh screen, so every button is pressed on a screen that has just
			// been shown.
			host.start((Class<? extends Activity>) c[0]);
			// 5200 ms is 52 steps, one step past the 5 s at which the buttons show.
			View button = host.run(5200).findViewById((Integer) c[1]);
			assertEquals("shown after 5 s", View.VISIBLE, button.getVisibility());
			button.performClick();
			opens(host, 100, (Class<?>) c[2]);
		}
	}

	/**
	 * Read-aloud off: Call -> Choose. On: Call -> Doing, Doing and NotDo -> the next habit (NotDo's
	 * narration starts startsAfter ms after it shows).
	 */
	@Test
	public void readAloudRouting() {
		// host() turned read-aloud off, so the Call screen moves on to Choose by itself within 1
		// s.
		open(host, habit.call);
		assertEquals("off: Call -> Choose", habit.choose, host.run(1000).getClass());
		open(host, habit.doing);
		assertEquals("off: Doing stays", habit.doing, host.run(1000).getClass());
		// The setting lives in the shared player, so it holds for every later screen in this test;
		// host() turns it off again for the next test.
		SOUND.setReadAloudEnabled(true);
		open(host, habit.call);
		assertEquals("on: Call -> Doing", habit.doing, host.run(1000).getClass());
		// The Doing screen opened in the step before is current, so this waits for it to open the
		// next habit.
		opens(host, 1000, habit.next());
		open(host, habit.notDo);
		// NotDo's narration starts after startsAfter ms, so the wait adds that delay: 2000 ms for
		// WASH, 1000 ms for the rest.
		opens(host, 1000 + habit.startsAfter, habit.next());
	}

	/**
	 * The app opens the given screen within the given time. The end screen is checked by its route
	 * only (mode 13 through spaceActivity): its own layout is not this habit's.
	 */
	private static void opens(Host host, long millis, Class<?> next) {
		// For EndActivity the clock moves with idle and not host.run, because run would show the
		// started screen; started() then reports which activity was started.
		if (next == EndActivity.class) {
			idle(millis);
			assertEquals(spaceActivity.class, started());
			assertEquals(13, SOUND.getPlayMode());
		} else {
			assertEquals(next, host.run(millis).getClass());
		}
	}
}
