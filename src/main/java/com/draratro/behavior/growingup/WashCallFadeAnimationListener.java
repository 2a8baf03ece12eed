/*
 * Animation listener that restarts the finished animation on the stored view, so the fade plays
 * again after every end. Repeat and start events do nothing.
 */
package com.draratro.behavior.growingup;

import android.view.View;
import android.view.animation.Animation;

public final class WashCallFadeAnimationListener implements Animation.AnimationListener {
    final WashCallActivity activity;

    public WashCallFadeAnimationListener(WashCallActivity wca, View v) {
        activity = wca;
        view = v;
    }

    private View view;

    public void onAnimationEnd(Animation animation) {
        view.startAnimation(animation);
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
