/*
 * When the watched animation ends, starts lightAnim on the doing screen's lightView, chaining the
 * light effect after that animation; repeat and start events are ignored.
 */
package com.draratro.behavior.growingup;

import android.view.animation.Animation;

final class WcDoingAnimChainListener implements Animation.AnimationListener {
    final WcDoingActivity activity;

    WcDoingAnimChainListener(WcDoingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.lightView.startAnimation(activity.lightAnim);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
