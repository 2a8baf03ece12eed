/*
 * Chains animations on TidyCallActivity: when the animation this listener is attached to ends,
 * wenhaoAnimation starts on wenhaoView. The start and repeat callbacks are empty, as in
 * SleepCallAnimationListener.
 */
package com.draratro.behavior.growingup;

import android.view.animation.Animation;

final class TidyCallAnimationListener implements Animation.AnimationListener {
    final TidyCallActivity activity;

    TidyCallAnimationListener(TidyCallActivity activity) {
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
        this.activity.wenhaoView.startAnimation(this.activity.wenhaoAnimation);
    }
}
