/*
 * Starts sleepDoingAnimation and then dreamAnimation on SleepDoingActivity, back to back in one
 * call, whenever it is run.
 */
package com.draratro.behavior.growingup;

final class SleepDoingStartRunnable implements Runnable {
    final SleepDoingActivity activity;

    SleepDoingStartRunnable(SleepDoingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.sleepDoingAnimation.start();
        this.activity.dreamAnimation.start();
    }
}
