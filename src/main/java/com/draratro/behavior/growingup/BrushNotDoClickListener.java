/*
 * A click starts the run frame animation at once and, 300 ms later through BrushNotDoPlayRunnable,
 * the sound and the run view's movement animation.
 */
package com.draratro.behavior.growingup;

import android.view.View;

final class BrushNotDoClickListener implements android.view.View.OnClickListener {
	
	final BrushNotDoActivity activity;
	
	BrushNotDoClickListener(BrushNotDoActivity activityIn) {
		activity = activityIn;
	}
	
	@Override
	public final void onClick(View v) 
	{
		activity.runzAnimation.start();
		activity.runzView.postDelayed(new BrushNotDoPlayRunnable(this), 300);
	}
}
