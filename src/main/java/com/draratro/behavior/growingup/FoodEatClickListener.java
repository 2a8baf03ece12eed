/*
 * Plays the eating animation and its sound when the eating view is clicked, then schedules the
 * view's reset.
 */
package com.draratro.behavior.growingup;

import android.app.Activity;
import android.view.View;

final class FoodEatClickListener implements android.view.View.OnClickListener {
	
	final FoodFeedController controller;
	private final Activity activity;
	
	FoodEatClickListener(FoodFeedController controller, Activity fromActivity) {
		this.controller = controller;
		activity = fromActivity;
	}

	@Override
	public final void onClick(View v) 
	{
		// Clicks that arrive while the eating animation is running are ignored, so a meal cannot
		// be restarted midway.
		if(!controller.chiFanAnim.isRunning())
		{
			controller.chiFanAnim.start();
			controller.lastActivityName.contains("EatNotDo");
			SoundPlayer.getInstance().playDt1Audio(activity, R.raw.jh_eat, null);
			// After 4000 ms, FoodResetRunnable puts a fresh eating drawable in place for the next
			// click.
			controller.chiFanView.postDelayed(new FoodResetRunnable(this,activity), 4000);
		}	
	}	
}
