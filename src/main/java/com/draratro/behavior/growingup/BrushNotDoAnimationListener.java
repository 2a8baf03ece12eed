/*
 * When the run animation ends, hides the run view and posts a BrushNotDoRestoreRunnable on that
 * view for 2000 ms later, which rebuilds its frame animation and shows it again. The start and
 * repeat callbacks are empty.
 */
package com.draratro.behavior.growingup;

import android.view.View;
import android.view.animation.Animation;

final class BrushNotDoAnimationListener implements Animation.AnimationListener 
{
	final BrushNotDoActivity activity;
	
	BrushNotDoAnimationListener(BrushNotDoActivity activityIn) {
		activity = activityIn;
	}

	@Override
	public final void onAnimationEnd(Animation animation) 
	{
		// The view is fully hidden during the 2000 ms delay.
		activity.runzView.setVisibility(View.GONE);
		activity.runzView.postDelayed(new BrushNotDoRestoreRunnable(this), 2000);
	}
	
	@Override
	public final void onAnimationRepeat(Animation animation) {}
	@Override
	public final void onAnimationStart(Animation animation) {}
}
