/*
 * Runs the shared habit walk for dressing and adds two checks: the drop hit test for the three
 * clothing pieces on DressDoingActivity, and the cat's clip and animation on the Call and NotDo
 * screens.
 */
package com.draratro.behavior.growingup;

import static com.draratro.behavior.growingup.WindowSceneTest.clip;
import static com.draratro.behavior.growingup.WindowSceneTest.open;
import static com.draratro.behavior.growingup.WindowSceneTest.showing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Habit 4, dressing (mode 4, card 4: peacock). */
public class DressHabitTest extends HabitWalk {
	public DressHabitTest() {
		super(Habit.DRESS);
	}

	@Test
	public void dragHitTest() {
		DressDoingActivity d = (DressDoingActivity) open(host, DressDoingActivity.class);
		// Five pixels left of the trousers' drop area counts as a miss, so the piece goes back to
		// its margin and no clip plays.
		drag(d, d.dressTrousersView, d.trousersDroppedLeft - 5, d.trousersDroppedTop + 5);
		host.run(100);
		assertEquals("a miss returns the piece", (int) d.trousersMarginLeft, d.dressTrousersView.getLeft());
		assertNull(SOUND.dt1AudioPlayer);

		// The cloth is dropped on the centre of its area, which counts as a hit and plays
		// jh_dress.
		drag(d, d.dressClothView, d.clothDroppedLeft + d.clothDroppedWidth / 2, d.clothDroppedTop + d.clothDroppedHeight / 2);
		assertEquals(R.raw.jh_dress, clip(SOUND.dt1AudioPlayer));
		// A point one pixel inside the left and bottom edges of the area still counts as a hit.
		drag(d, d.dressTrousersView, d.trousersDroppedLeft + 1, d.trousersDroppedTop + d.trousersDroppedHeight - 1);
		// The secondary player stays empty until the third piece lands; only the shoes' drop then
		// plays dressgood.
		assertNull("not all three yet", SOUND.secondaryAudioPlayer);
		drag(d, d.dressShoesView, d.shoesDroppedLeft + d.shoesDroppedWidth / 2, d.shoesDroppedTop + d.shoesDroppedHeight / 2);
		assertEquals(R.raw.dressgood, clip(SOUND.secondaryAudioPlayer));
		// The shoes' position is read after 100 ms of looper time, once posted work from the drop
		// has run.
		host.run(100);
		assertEquals("a hit pins the piece to its place", (int) d.shoesDroppedLeft, d.dressShoesView.getLeft());
		assertEquals((int) d.shoesDroppedTop, d.dressShoesView.getTop());
	}

	@Test
	public void catsShout() {
		DressCallActivity call = (DressCallActivity) open(host, DressCallActivity.class);
		// Both screens play through the same callback player, so each assertion sees the clip
		// started by the click just before it.
		showing(call.getWindow().getDecorView(), call.catDressAnimation).performClick();
		assertEquals(R.raw.jh_catshout, clip(SOUND.callbackAudioPlayer));
		assertTrue(call.catDressAnimation.isRunning());

		DressNotDoActivity notDo = (DressNotDoActivity) open(host, DressNotDoActivity.class);
		showing(notDo.getWindow().getDecorView(), notDo.catDressNotAnimation).performClick();
		assertEquals(R.raw.jh_catbumanyi, clip(SOUND.callbackAudioPlayer));
		assertTrue(notDo.catDressNotAnimation.isRunning());
	}
}
