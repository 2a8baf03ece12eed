package com.draratro.behavior.growingup;

import android.view.View;
import android.view.animation.Animation;

public final class WashNotDoFadeAnimationListener implements Animation.AnimationListener {
    final WashNotDo activity;

    /**
     * Animation listener that restarts the ended animation on the stored view, so the wash-not-do
     * fade loops after every end. Repeat and start events are left empty.
     */
    public WashNotDoFadeAnimationListener(WashNotDo wnd, View v) {
        activity = wnd;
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
