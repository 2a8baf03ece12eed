/*
 * Checks the animal cards. A scene's yes or no choice records a card state in LayoutSettings, the
 * toolbar icon and CardActivity show won, lost and unplayed cards, and EndActivity counts the won
 * cards to pick its closing clip and animation. LayoutSettings is a singleton whose twelve layout
 * fields hold one card state each. As the tests read them, 1 means won, -1 lost and 0 not yet
 * played. Every test sets these states before starting a screen, because they carry over from
 * screen to screen.
 */
package com.draratro.behavior.growingup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.draratro.behavior.growingup.ShellStoryTest.started;
import static com.draratro.behavior.growingup.ShellTitleTest.art;
import static com.draratro.behavior.growingup.ShellTitleTest.back;
import static com.draratro.behavior.growingup.WindowSceneTest.clip;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Cards won and lost, the card screen and the end screen (issue 3, jobs 8 and 9). */
@RunWith(RobolectricTestRunner.class)
public class ShellCardTest {
	private Host host;
	private final SoundPlayer sound = SoundPlayer.getInstance();
	private final LayoutSettings cards = LayoutSettings.getInstance();

	/** No clip left over, read-aloud off. */
	@Before
	public void freshStart() {
		// HabitWalk.host() builds a fresh host for each test.
		host = HabitWalk.host();
	}

	/** Card states in toolbar order: tiger, lion, parrot, peacock, penguin, panda, giraffe, ... camel. */
	private void cards(int... s) {
		// The twelve values map onto the twelve setters in toolbar order: giraffe, the seventh, is
		// stored as marginRight and camel, the twelfth, as offsetY. Passing fewer than twelve
		// values throws ArrayIndexOutOfBoundsException.
		cards.setXPosition(s[0]); cards.setYPosition(s[1]); cards.setWidth(s[2]); cards.setHeight(s[3]);
		cards.setMarginLeft(s[4]); cards.setMarginTop(s[5]); cards.setMarginRight(s[6]); cards.setMarginBottom(s[7]);
		cards.setScaleX(s[8]); cards.setScaleY(s[9]); cards.setOffsetX(s[10]); cards.setOffsetY(s[11]);
	}

	@Test
	public void doingWinsTheCardAndNotDoLosesIt() {
		// All cards start unplayed, so the only change to the giraffe's state comes from the eat
		// choice.
		cards(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
		host.start(HomeActivity.class);
		((EatChooseActivity) host.start(EatChooseActivity.class)).eatYes(null);
		// The choice screen moves on by itself after about a second and opens the doing screen.
		Activity doing = host.run(1100);
		assertEquals(EatDoingActivity.class, doing.getClass());
		// Choosing yes sets the giraffe state, marginRight, to 1.
		assertEquals(1, cards.getMarginRight());
		View giraffe = doing.findViewById(R.id.giraffebutton);
		assertEquals(R.drawable.giraffes, art(giraffe));
		assertSame("the icon of the screen shown", giraffe, ActivitiesControl.cardButton);
		assertNotNull(giraffe.getAnimation());

		// Tapping the icon starts CardActivity with the giraffe's large art and its two clips.
		giraffe.performClick();
		CardActivity card = (CardActivity) host.openStarted();
		assertEquals(R.drawable.giraffe, art(card.findViewById(R.id.cardviewl)));
		assertEquals(R.raw.giraffean, clip(card.cardSoundPlayer));
		assertEquals(R.raw.giraffe, clip(card.animalPlayer));
		card.findViewById(R.id.cardsound).performClick();
		assertTrue(card.cardSoundPlayer.isPlaying());
		card.findViewById(R.id.cardoff).performClick();
		// Closing the card is delayed: the screen is not finishing at once, but it is finishing
		// after 1100 ms.
		assertFalse(card.isFinishing());
		host.run(1100);
		assertTrue(card.isFinishing());

		((EatChooseActivity) host.start(EatChooseActivity.class)).eatNo(null);
		Activity notDo = host.run(1100);
		assertEquals(EatNotDoActivity.class, notDo.getClass());
		// Choosing no sets the same slot to -1, and the icon switches to the lost art.
		assertEquals(-1, cards.getMarginRight());
		assertEquals(R.drawable.giraffel, art(notDo.findViewById(R.id.giraffebutton)));
		notDo.findViewById(R.id.giraffebutton).performClick();
		card = (CardActivity) host.openStarted();
		// A lost card shows the off background and hides the large view entirely.
		assertEquals(R.drawable.giraffeoff, art(card.findViewById(R.id.cardbg)));
		assertEquals(View.GONE, card.findViewById(R.id.cardviewl).getVisibility());
	}

	@Test
	public void cardNotYetPlayedShowsGrey() {
		// Only camel's slot, offsetY, is set to 0; dressName picks which card CardActivity shows.
		cards.setOffsetY(0);
		cards.setDressName("camel");
		CardActivity card = (CardActivity) host.start(CardActivity.class);
		// For an unplayed card the large view's background is a BitmapDrawable, and the small view
		// shows the camelc art.
		assertTrue(card.findViewById(R.id.cardviewl).getBackground() instanceof BitmapDrawable);
		assertEquals(R.drawable.camelc, art(card.findViewById(R.id.cardviews)));
		assertEquals(R.raw.camelan, clip(card.cardSoundPlayer));
	}

	@Test
	public void endShowsTheCardsAndLeadsBackHome() {
		// Tiger won, lion lost, and every other card unplayed.
		cards(1, -1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
		host.start(HomeActivity.class).findViewById(R.id.choosebutton).performClick();
		// choose00 is the menu's end tile, so it leads to EndActivity.
		host.openStarted().findViewById(R.id.choose00).performClick();
		EndActivity end = (EndActivity) host.openStarted();
		// One won card is below six, so the end screen plays sorry.
		assertEquals(R.raw.sorry, clip(sound.inAudioPlayer));
		host.run(500);
		assertTrue(end.endAnimation.isRunning());
		View tiger = end.findViewById(R.id.tigerbutton);
		assertEquals(R.drawable.tiger, art(tiger));
		// Won cards show their normal art, lost cards their lost art, and unplayed cards are
		// disabled.
		assertEquals(R.drawable.lionel, art(end.findViewById(R.id.lionbutton)));
		assertEquals(R.drawable.parroteg, art(end.findViewById(R.id.parrotbutton)));
		assertFalse(end.findViewById(R.id.parrotbutton).isEnabled());
		end.findViewById(R.id.lionbutton).performClick();
		assertEquals(CardActivity.class, started());
		// Tapping lion stores "lion" as dressName before CardActivity starts.
		assertEquals("lion", cards.getDressName());
		end.findViewById(R.id.endbackbutton).performClick();
		assertEquals(HomeActivity.class, started());
		// The back key is consumed and also leads home, the same as endbackbutton.
		assertTrue(back(end));
		assertEquals(HomeActivity.class, started());
	}

	@Test
	public void endClosingDependsOnCardsWon() {
		// Each row is {won count, expected clip, expected animation}. The pairs 5/6 and 9/10 fix
		// the thresholds: up to 5 gives sorry and endc, 6 to 9 give some and endn, and 10 or more
		// gives more and ends.
		int[][] wonCount = {{5, R.raw.sorry, R.anim.endc}, {6, R.raw.some, R.anim.endn}, {9, R.raw.some, R.anim.endn},
				{10, R.raw.more, R.anim.ends}};
		for (int[] c : wonCount) {
			int[] states = new int[12];
			for (int i = 0; i < 12; i++) {
				// The first c[0] cards are won and the rest lost, so none is unplayed.
				states[i] = i < c[0] ? 1 : -1;
			}
			cards(states);
			EndActivity end = (EndActivity) host.start(EndActivity.class);
			assertEquals(c[0] + " won", c[1], clip(sound.inAudioPlayer));
			assertEquals(c[0] + " won", c[2], shadowOf(end.endAnimation).getCreatedFromResId());
		}
	}
}
