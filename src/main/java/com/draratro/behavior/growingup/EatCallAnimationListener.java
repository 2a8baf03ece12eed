/*
 * Sequences the EatCall intro: when the watched animation ends, the question view starts
 * questionAnimation, so the two run in turn. Start and repeat need no action.
 */
package com.draratro.behavior.growingup;

import android.view.animation.Animation;

final class EatCallAnimationListener implements Animation.AnimationListener {
    final EatCallActivity activity;

    EatCallAnimationListener(EatCallActivity eatCallActivity) {
        activity = eatCallActivity;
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
