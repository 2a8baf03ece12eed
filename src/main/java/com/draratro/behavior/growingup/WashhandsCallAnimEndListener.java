/*
 * Animation listener whose end event starts cardAnimation on lightView. When it is attached to
 * cardAnimation itself, the card light starts over after each end.
 */
package com.draratro.behavior.growingup;

import android.view.animation.Animation;

final class WashhandsCallAnimEndListener implements Animation.AnimationListener {
    final WashhandsCallActivity activity;

    WashhandsCallAnimEndListener(WashhandsCallActivity activity) {
        this.activity = activity;
    }

    public final void onAnimationEnd(Animation animation) {
        activity.lightView.startAnimation(activity.cardAnimation);
    }

    public final void onAnimationRepeat(Animation animation) {
    }

    public final void onAnimationStart(Animation animation) {
    }
}
