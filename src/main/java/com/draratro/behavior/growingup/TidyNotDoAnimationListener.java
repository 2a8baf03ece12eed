/*
 * When the cat's tween animation ends, hides catView and, 2000 ms later, runs
 * TidyNotDoShowRunnable to show it again with a fresh frame animation. Start and repeat events are
 * ignored.
 */
package com.draratro.behavior.growingup;

import android.view.View;
import android.view.animation.Animation;

final class TidyNotDoAnimationListener implements Animation.AnimationListener {
    final TidyNotDoActivity activity;

    TidyNotDoAnimationListener(TidyNotDoActivity activity) {
        this.activity = activity;
    }

    public void onAnimationEnd(Animation animation) {
        this.activity.catView.setVisibility(View.GONE);
        this.activity.catView.postDelayed(new TidyNotDoShowRunnable(this), 2000);
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
