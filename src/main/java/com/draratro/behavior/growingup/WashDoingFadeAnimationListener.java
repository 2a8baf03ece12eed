package com.draratro.behavior.growingup;

import android.view.View;
import android.view.animation.Animation;

public final class WashDoingFadeAnimationListener implements Animation.AnimationListener {
    final WashDoing activity;

    /**
     * Animation listener that starts the finished animation again on the stored view, so the
     * wash-doing fade repeats after each end. Repeat and start events are ignored.
     */
    public WashDoingFadeAnimationListener(WashDoing wd, View v) {
        activity = wd;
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
