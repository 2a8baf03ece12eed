/*
 * Walks the tidying habit's three screens. The call screen has six toys and a cat. The doing
 * screen is a drag-to-place puzzle of five tagged pieces that cheers once all five sit in their
 * places. On the not-do screen small pieces move, the big piece stays and cries, and the cat hides
 * and comes back. The targets are stored as fractions of the display in PLACES, so drop points are
 * computed from the window size at run time.
 */
package com.draratro.behavior.growingup;

import static com.draratro.behavior.growingup.WindowSceneTest.clip;
import static com.draratro.behavior.growingup.WindowSceneTest.clipsLast;
import static com.draratro.behavior.growingup.WindowSceneTest.open;
import static com.draratro.behavior.growingup.WindowSceneTest.showing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;

/** Habit 9, tidying up (mode 9, card 9: monkey, LayoutSettings scaleX). */
public class TidyHabitTest extends HabitWalk {
	public TidyHabitTest() {
		super(Habit.TIDY);
	}

	@Test
	public void sixToysAndTheCatOnCall() {
		clipsLast(10000, R.raw.tidycall);
		TidyCallActivity a = (TidyCallActivity) open(host, TidyCallActivity.class);
		Object[][] toys = {
				{a.tidyOneView, R.raw.jh_tidyxiong}, {a.tidyTwoView, R.raw.jh_tidyqiupai},
				{a.tidyThreeView, R.raw.jh_taideng}, {a.tidyFourView, R.raw.jh_tidycar},
				{a.tidyFiveView, R.raw.jh_tidydock}, {a.tidyJoyView, R.raw.jh_tidyxiong}};
		// Every toy tap runs the same toyAnimation on that toy.
		for (Object[] toy : toys) {
			((View) toy[0]).performClick();
			assertSame(a.toyAnimation, ((View) toy[0]).getAnimation());
		}
		// Each toy plays on its own channel in tap order, so all six clips run at once; the first
		// and sixth toys share a clip but not a player.
		MediaPlayer[] channels = {SOUND.pausableAudioPlayer, SOUND.secondaryAudioPlayer, SOUND.effectAudioPlayer,
				SOUND.extraAudioPlayer, SOUND.tailAudioPlayer, SOUND.dt1AudioPlayer};
		for (int i = 0; i < toys.length; i++) {
			assertEquals(toys[i][1], clip(channels[i]));
			assertTrue(channels[i].isPlaying());
		}
		showing(a.getWindow().getDecorView(), a.catAnimation).performClick();
		// The cat plays its clip on the callback channel and keeps its animation running.
		assertEquals(R.raw.jh_catshout, clip(SOUND.callbackAudioPlayer));
		assertTrue(a.catAnimation.isRunning());
	}

	/** Centres of the five places on TidyDoing, as fractions of the screen (one .. five). */
	static final double[][] PLACES = {
			{0.1375, 0.690, 0.0863, 0.158}, {0.2463, 0.476, 0.1363, 0.124}, {0.1250, 0.498, 0.1050, 0.106},
			{0.2463, 0.708, 0.0938, 0.130}, {0.1625, 0.276, 0.0963, 0.114}};
	/**
	 * TAGS[i] names the piece whose target is PLACES[i]; each PLACES row is {left, top, width,
	 * height}, as place and the miss test use them.
	 */
	static final String[] TAGS = {"one", "two", "three", "four", "five"};

	private static void place(Activity a, int piece) {
		View view = a.getWindow().getDecorView().findViewWithTag(TAGS[piece]);
		int w = a.getWindowManager().getDefaultDisplay().getWidth(), h = a.getWindowManager().getDefaultDisplay().getHeight();
		double[] p = PLACES[piece];
		// Drops the piece at the centre of its target. For piece one on a 480 by 800 display, x =
		// 480 × (0.1375 + 0.04315) ≈ 86.7 and y = 800 × (0.690 + 0.079) = 615.2.
		drag(a, view, w * (p[0] + p[2] / 2), h * (p[1] + p[3] / 2));
	}

	@Test
	public void eachPlacedPiecePlaysAndTheLastTheCheer() {
		Activity a = open(host, TidyDoingActivity.class);
		for (int piece = 0; piece < 4; piece++) {
			place(a, piece);
			// Each of the first four placements plays jh_dress on the pausable channel, while the
			// secondary channel stays null, so no cheer.
			assertEquals(R.raw.jh_dress, clip(SOUND.pausableAudioPlayer));
			assertTrue(SOUND.pausableAudioPlayer.isPlaying());
			assertNull("no cheer before all five", SOUND.secondaryAudioPlayer);
			host.run(1100);
		}
		// A placed piece pulled back out no longer counts.
		View one = a.getWindow().getDecorView().findViewWithTag("one");
		// Dragging piece one out to (300, 100) un-counts it, so placing the fifth piece still
		// leaves only four in place.
		drag(a, one, 300, 100);
		place(a, 4);
		assertNull(SOUND.secondaryAudioPlayer);
		host.run(100);
		place(a, 0);
		// Putting piece one back makes five, so tidygood plays on the secondary channel.
		assertEquals(R.raw.tidygood, clip(SOUND.secondaryAudioPlayer));
		assertTrue(SOUND.secondaryAudioPlayer.isPlaying());

		// A fresh open starts the count again, so a single placement plays no cheer.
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
		// edge is the target's left edge in pixels and y its vertical centre; half a pixel left of
		// edge misses, one pixel right hits.
		float edge = (float) (w * PLACES[0][0]), y = (float) (h * (PLACES[0][1] + PLACES[0][3] / 2));
		drag(a, one, edge - 0.5f, y);
		host.run(100);
		// A miss puts the piece back at its starting position and plays nothing.
		assertEquals(left, one.getLeft());
		assertEquals(top, one.getTop());
		assertNull(SOUND.pausableAudioPlayer);
		drag(a, one, edge + 1, y);
		host.run(100);
		// A hit snaps the piece's left to the target's left, cut to int, and resizes it to the
		// target's width.
		assertEquals((int) edge, one.getLeft());
		assertEquals((int) (w * PLACES[0][2]), one.getWidth());
		assertEquals(R.raw.jh_dress, clip(SOUND.pausableAudioPlayer));
	}

	@Test
	public void notDoPiecesMoveTheBigOneCriesTheCatHidesAndReturns() {
		TidyNotDoActivity a = (TidyNotDoActivity) open(host, TidyNotDoActivity.class);
		ViewGroup layout = a.findViewById(R.id.tidynotdolayout);
		// The child four places before "fives" in the layout is taken as a small piece.
		View big = layout.findViewWithTag("fives"), one = layout.getChildAt(layout.indexOfChild(big) - 4);
		int left = one.getLeft();
		// A small piece moves with the drag and plays nothing.
		drag(a, one, 150, 100);
		assertNotEquals(left, one.getLeft());
		assertNull(SOUND.dt1AudioPlayer);
		left = big.getLeft();
		// The big piece does not move and plays its cry on dt1.
		drag(a, big, 20, 20);
		assertEquals("the big one stays", left, big.getLeft());
		assertEquals(R.raw.jh_cry, clip(SOUND.dt1AudioPlayer));

		a.catView.performClick();
		assertEquals(R.raw.jh_cathit, clip(SOUND.callbackAudioPlayer));
		assertTrue(a.catAnimation.isRunning());
		// The cat is gone after 1500 ms and visible again by 4000 ms in total, with catAnimation
		// back as its background.
		host.run(1500);
		assertEquals(View.GONE, a.catView.getVisibility());
		host.run(2500);
		assertEquals(View.VISIBLE, a.catView.getVisibility());
		assertSame(a.catAnimation, a.catView.getBackground());
	}
}
