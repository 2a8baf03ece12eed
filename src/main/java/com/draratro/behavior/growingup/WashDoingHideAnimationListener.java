package com.draratro.behavior.growingup;

import android.view.animation.Animation;
import android.widget.ImageView;

final class WashDoingHideAnimationListener implements Animation.AnimationListener {
    final WashDoing activity;

    WashDoingHideAnimationListener(WashDoing wd, ImageView v) {
        activity = wd;
        view = v;
    }

    private final ImageView view;

    /**
     * Sets the view GONE (8) when the animation ends, so it no longer takes layout space.
     */
    public void onAnimationEnd(Animation animation) {
        view.setVisibility(8);
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
