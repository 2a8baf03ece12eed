/*
 * Animation listener for WashhandsCallActivity that reacts only to an animation's end, by running
 * questionAnimation on questionView.
 */
package com.draratro.behavior.growingup;

import android.view.animation.Animation;

final class WashhandsCallQuestionAnimEndListener
	implements Animation.AnimationListener
{
	final WashhandsCallActivity activity;
	
	WashhandsCallQuestionAnimEndListener(WashhandsCallActivity activity)
	{
		this.activity = activity;
	}
	
	/**
	 * Chains animations: when the watched animation ends, questionView starts questionAnimation.
	 */
	public final void onAnimationEnd(Animation animation)
	{
		// If this listener is attached to questionAnimation itself, each end starts it again, and
		// the result is an endless loop.
		activity.questionView.startAnimation(activity.questionAnimation);
	}
	
	/**
	 * Repeat and start events are ignored; only the end of an animation matters here.
	 */
	public final void onAnimationRepeat(Animation animation)
	{
	}
	
	public final void onAnimationStart(Animation animation)
	{
	}
}
