/*
 * When run, starts the activity's brushing frame animation and its water frame animation one after
 * the other.
 */
package com.draratro.behavior.growingup;

final class BrushDoingStartRunnable implements Runnable {
	
	final BrushDoingActivity activity;
	
	BrushDoingStartRunnable(BrushDoingActivity activityIn) {
		activity = activityIn;
	}

	@Override
	public final void run() {
		activity.brushDoingAnimation.start();
		activity.waterAnimation.start();
	}
}
