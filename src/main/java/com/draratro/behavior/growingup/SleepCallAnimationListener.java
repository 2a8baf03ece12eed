/*
 * Chains animations on SleepCallActivity: when the animation this listener is attached to ends,
 * questionAnimation starts on questionView. The start and repeat callbacks deliberately do
 * nothing.
 */
package com.draratro.behavior.growingup;

import android.view.animation.Animation;

final class SleepCallAnimationListener implements Animation.AnimationListener {
    final SleepCallActivity activity;

    SleepCallAnimationListener(SleepCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.activity.questionView.startAnimation(this.activity.questionAnimation);
    }
}
