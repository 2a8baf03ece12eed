/*
 * Chains two animations on the walk call screen: when the animation this listener is attached to
 * ends, wenhaoAnimation starts on wenhaoView. Start and repeat events are ignored.
 */
package com.draratro.behavior.growingup;

import android.view.animation.Animation;

final class WalkAnimationEndListener implements Animation.AnimationListener {
    final WalkCallActivity activity;

    WalkAnimationEndListener(WalkCallActivity activity) {
        this.activity = activity;
    }

    public void onAnimationEnd(Animation animation) {
        activity.wenhaoView.startAnimation(activity.wenhaoAnimation);
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
