/*
 * Restarts cardAnimation on lightView whenever the animation it listens to ends. Attached to
 * cardAnimation, this turns a one-shot light effect into a repeating one.
 */
package com.draratro.behavior.growingup;

import android.view.animation.Animation;

final class WashhandsCallAnimEndRestartListener
	implements Animation.AnimationListener
{
	final WashhandsCallActivity activity;
	
	WashhandsCallAnimEndRestartListener(WashhandsCallActivity activity)
	{
		this.activity = activity;
	}
	
	public final void onAnimationEnd(Animation animation)
	{
		activity.lightView.startAnimation(activity.cardAnimation);
	}
	
	public final void onAnimationRepeat(Animation animation)
	{
	}
	
	public final void onAnimationStart(Animation animation)
	{
	}
}
