package com.draratro.behavior.growingup;

import android.view.View;
import android.view.animation.Animation;

public final class WashDoingAnimateRunnable implements Runnable {
    final WashDoing activity;

    /**
     * Holds a view and an animation so the start can be deferred to whenever this runnable is run,
     * for example after being posted.
     */
    public WashDoingAnimateRunnable(WashDoing wd, View v, Animation a) {
        activity = wd;
        view = v;
        animation = a;
    }

    private Animation animation;
    private View view;

    public void run() {
        view.startAnimation(animation);
    }
}
