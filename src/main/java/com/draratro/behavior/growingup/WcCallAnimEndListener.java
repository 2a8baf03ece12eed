/*
 * On the WC call screen, starts questionAnimation on questionView whenever the watched animation
 * ends, so the question prompt runs only after that animation finishes; other events do nothing.
 */
package com.draratro.behavior.growingup;

import android.view.animation.Animation;

final class WcCallAnimEndListener implements Animation.AnimationListener {
    final WcCallActivity activity;

    WcCallAnimEndListener(WcCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.questionView.startAnimation(activity.questionAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
