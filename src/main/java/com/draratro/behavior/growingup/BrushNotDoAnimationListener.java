package com.draratro.behavior.growingup;

import android.view.animation.Animation;

/**
 * When the run animation ends, hides the runz view and restores it 2000 ms later.
 */
final class BrushNotDoAnimationListener implements Animation.AnimationListener 
{
	final BrushNotDoActivity activity;
	
	BrushNotDoAnimationListener(BrushNotDoActivity activityIn) {
		activity = activityIn;
	}

	@Override
	public final void onAnimationEnd(Animation animation) 
	{
		// 8 is View.GONE, so the view is fully hidden during the 2000 ms delay.
		activity.runzView.setVisibility(8);
		activity.runzView.postDelayed(new BrushNotDoRestoreRunnable(this), 2000);
	}
	
	@Override
	public final void onAnimationRepeat(Animation animation) {}
	@Override
	public final void onAnimationStart(Animation animation) {}
}
