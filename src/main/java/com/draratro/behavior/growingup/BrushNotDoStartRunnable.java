/*
 * When run, starts the activity's not-brushing frame animation and its water frame animation one
 * after the other.
 */
package com.draratro.behavior.growingup;

final class BrushNotDoStartRunnable implements Runnable {
	
	final BrushNotDoActivity activity;
	
	BrushNotDoStartRunnable(BrushNotDoActivity activityIn) {
		activity = activityIn;
	}
	
	@Override
	public final void run() 
	{
		activity.brushNotDoAnimation.start();
		activity.waterAnimation.start();
	}
}
