package com.draratro.behavior.growingup;

import android.view.View;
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
     * Sets the view GONE when the animation ends, so it no longer takes layout space.
     */
    public void onAnimationEnd(Animation animation) {
        view.setVisibility(View.GONE);
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
