/*
 * Starts cardAnim on washView whenever the watched animation ends; attached to cardAnim itself
 * this restarts it after every run, while on another animation it chains cardAnim after it.
 */
package com.draratro.behavior.growingup;

import android.view.animation.Animation;

final class WcDoingAnimLoopListener implements Animation.AnimationListener {
    final WcDoingActivity activity;

    WcDoingAnimLoopListener(WcDoingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.washView.startAnimation(activity.cardAnim);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
