/*
 * Runs only the shared habit walk, using the piddling habit's screens.
 */
package com.draratro.behavior.growingup;

public class PiddleHabitTest extends HabitWalk {
	public PiddleHabitTest() {
		super(Habit.PIDDLE);
	}
}
