/*
 * When an animation ends, starts questionAnim on questionView again. If it is attached to
 * questionAnim itself, this replays that animation endlessly. The repeat and start hooks do
 * nothing.
 */
package com.draratro.behavior.growingup;

import android.view.animation.Animation;

final class ReplayAnimationListener implements Animation.AnimationListener {

    private final PiddleCallActivity activity;

    ReplayAnimationListener(PiddleCallActivity activity) {
      this.activity = activity;
    }

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.questionView.startAnimation(activity.questionAnim);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
