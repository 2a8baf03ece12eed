/*
 * Reacts to the end of the animation it is attached to by playing a secondary sound clip, then
 * making the activity's star view visible and starting the card icon animation on it. The start
 * and repeat callbacks do nothing.
 */
package com.draratro.behavior.growingup;

import android.view.View;
import android.view.animation.Animation;

final class BrushDoingAnimationListener implements Animation.AnimationListener 
{
	final BrushDoingActivity activity;
	
	BrushDoingAnimationListener(BrushDoingActivity activityIn) {
		activity = activityIn;
	}

	@Override
	public final void onAnimationEnd(Animation animation) 
	{
		activity.soundPlayer.playSecondaryAudio(activity.context,R.raw.chooseyes);
		// The star must be visible before its animation can be seen.
		activity.starView.setVisibility(View.VISIBLE);
		activity.starView.startAnimation(activity.cardIconAnimation);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {}

	@Override
	public final void onAnimationStart(Animation animation) {}	
}
