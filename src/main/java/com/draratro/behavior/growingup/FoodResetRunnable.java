/*
 * Runs 4000 ms after an eating click. It loads a new copy of the eating drawable into the
 * controller and sets it as the eating view's background, so the isRunning check in
 * FoodEatClickListener and the next start() act on this copy.
 */
package com.draratro.behavior.growingup;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;

final class FoodResetRunnable implements Runnable {
	
	final FoodEatClickListener clickListener;
	private final Activity activity;
	
	FoodResetRunnable(FoodEatClickListener clickListener, Activity fromActivity) {
		this.clickListener = clickListener;
		activity = fromActivity;
	}

	@Override
	public final void run() 
	{
		clickListener.controller.chiFanAnim = (AnimationDrawable) activity.getResources().getDrawable(R.anim.chifan);
		clickListener.controller.chiFanView.setBackgroundDrawable(clickListener.controller.chiFanAnim);
	}
}
