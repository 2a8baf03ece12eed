/*
 * Runnable that keeps its ShouyeActivity and reads eyeAnimation only inside run, so the animation
 * present at run time is the one started.
 */
package com.draratro.behavior.growingup;

/**
 * Starts eyeAnimation when run, whether it is posted or called directly.
 */
final class ShouyeEyeStartRunnable implements Runnable {
    final ShouyeActivity activity;

    ShouyeEyeStartRunnable(ShouyeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.eyeAnimation.start();
    }
}
