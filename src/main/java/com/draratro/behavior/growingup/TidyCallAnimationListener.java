package com.draratro.behavior.growingup;

import android.view.animation.Animation;

/**
 * Chains animations: when the watched animation ends, wenhaoView starts wenhaoAnimation. Start and
 * repeat need no action.
 */
final class TidyCallAnimationListener implements Animation.AnimationListener {
    final TidyCallActivity activity;

    TidyCallAnimationListener(TidyCallActivity activity) {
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
        this.activity.wenhaoView.startAnimation(this.activity.wenhaoAnimation);
    }
}
