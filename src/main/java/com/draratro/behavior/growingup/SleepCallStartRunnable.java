/*
 * Runnable that keeps its SleepCallActivity and reads the sleepAnimation field only inside run, so
 * whatever animation is assigned at that moment is started.
 */
package com.draratro.behavior.growingup;

final class SleepCallStartRunnable implements Runnable {
    final SleepCallActivity activity;

    SleepCallStartRunnable(SleepCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Starts sleepAnimation when run, whether it is posted or called directly.
        this.activity.sleepAnimation.start();
    }
}
