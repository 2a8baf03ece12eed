/*
 * Animation listener for WashhandsDoingActivity with the same code as the restart listener. It
 * reacts only to an end, by running cardAnimation on lightView again.
 */
package com.draratro.behavior.growingup;

import android.view.animation.Animation;

/**
 * Does the same chaining as the restart listener: when an animation ends, lightView goes back to
 * cardAnimation.
 */
final class WashhandsDoingAnimLoopListener implements Animation.AnimationListener {
    final WashhandsDoingActivity activity;

    WashhandsDoingAnimLoopListener(WashhandsDoingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // If this listener is attached to cardAnimation itself, each end starts it again, and
        // lightView loops without stopping.
        activity.lightView.startAnimation(activity.cardAnimation);
    }

    /**
     * Repeat and start events are ignored.
     */
    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
