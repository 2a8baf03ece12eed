/*
 * Same action as WcDoingAnimLoopListener: each end of the watched animation starts cardAnim on
 * washView again, so attaching it to cardAnim keeps that animation repeating indefinitely.
 */
package com.draratro.behavior.growingup;

import android.view.animation.Animation;

final class WcDoingAnimRestartListener implements Animation.AnimationListener {
    final WcDoingActivity activity;

    WcDoingAnimRestartListener(WcDoingActivity activity) {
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
