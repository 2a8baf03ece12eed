/*
 * Second half of the cat reset: makes catView visible again and loads a new cattidynot
 * AnimationDrawable into catAnimation. The drawable is set as the background but not started, so
 * the next cat tap's start() runs this fresh one.
 */
package com.draratro.behavior.growingup;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

final class TidyNotDoShowRunnable implements Runnable {
    final TidyNotDoAnimationListener outer;

    TidyNotDoShowRunnable(TidyNotDoAnimationListener outer) {
        this.outer = outer;
    }

    public void run() {
        this.outer.activity.catView.setVisibility(View.VISIBLE);
        this.outer.activity.catAnimation = (AnimationDrawable) this.outer.activity.getResources().getDrawable(R.anim.cattidynot);
        this.outer.activity.catView.setBackgroundDrawable(this.outer.activity.catAnimation);
    }
}
