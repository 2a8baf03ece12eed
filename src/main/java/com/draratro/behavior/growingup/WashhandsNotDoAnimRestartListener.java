/*
 * Animation listener for WashhandsNotDoActivity that acts only when a watched animation ends. It
 * reads lightView and cardAnimation at that moment.
 */
package com.draratro.behavior.growingup;

import android.view.animation.Animation;

/**
 * Each time the animation this listener watches ends, lightView runs cardAnimation again.
 */
final class WashhandsNotDoAnimRestartListener implements Animation.AnimationListener {
    final WashhandsNotDoActivity activity;

    WashhandsNotDoAnimRestartListener(WashhandsNotDoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // If this listener is attached to cardAnimation itself, each end restarts it, and the
        // result is an endless loop.
        activity.lightView.startAnimation(activity.cardAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
