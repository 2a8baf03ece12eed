/*
 * Starts cardAnimation on lightView each time the watched animation ends; attached to
 * cardAnimation itself, every end restarts it, giving a continuous loop on that view.
 */
package com.draratro.behavior.growingup;

import android.view.animation.Animation;

final class WcCallAnimRestartListener implements Animation.AnimationListener {
    final WcCallActivity activity;

    WcCallAnimRestartListener(WcCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.lightView.startAnimation(activity.cardAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
