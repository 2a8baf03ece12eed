/*
 * Starts cardAnim on lightView each time the watched animation ends; attached to cardAnim itself,
 * every end restarts it, giving a continuous loop on the not-do screen.
 */
package com.draratro.behavior.growingup;

import android.view.animation.Animation;

final class WcNotDoAnimRestartListener implements Animation.AnimationListener {
    final WcNotDoActivity activity;

    WcNotDoAnimRestartListener(WcNotDoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.lightView.startAnimation(activity.cardAnim);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
