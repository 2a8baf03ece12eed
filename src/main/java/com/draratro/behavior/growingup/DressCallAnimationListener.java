/*
 * Sequences the DressCall intro: the end of the watched animation starts questionAnimation on the
 * question view, so the two play one after another instead of overlapping. Start and repeat need
 * no action.
 */
package com.draratro.behavior.growingup;

import android.view.animation.Animation;

final class DressCallAnimationListener implements Animation.AnimationListener {
    final DressCallActivity activity;

    DressCallAnimationListener(final DressCallActivity dressCallActivity) {
        activity = dressCallActivity;
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        activity.questionView.startAnimation(activity.questionAnimation);
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
    }
}
