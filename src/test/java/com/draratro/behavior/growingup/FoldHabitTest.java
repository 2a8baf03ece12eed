/*
 * Runs only the shared habit walk, using the folding habit's screens.
 */
package com.draratro.behavior.growingup;

public class FoldHabitTest extends HabitWalk {
	public FoldHabitTest() {
		super(Habit.FOLD);
	}
}
