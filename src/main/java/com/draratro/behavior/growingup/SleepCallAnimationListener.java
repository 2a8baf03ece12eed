package com.draratro.behavior.growingup;

import android.view.animation.Animation;

/**
 * Chains animations: when the watched animation ends, questionView starts questionAnimation. Start
 * and repeat need no action.
 */
final class SleepCallAnimationListener implements Animation.AnimationListener {
    final SleepCallActivity activity;

    SleepCallAnimationListener(SleepCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animation arg0) {
    }

    @Override
    public final void onAnimationRepeat(Animation arg0) {
    }

    @Override
    public final void onAnimationEnd(Animation arg0) {
        this.activity.questionView.startAnimation(this.activity.questionAnimation);
    }
}
