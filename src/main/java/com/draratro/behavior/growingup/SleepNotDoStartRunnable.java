/*
 * Starts sleepNotDoAnimation on SleepNotDoActivity whenever it runs. Unlike the SleepDoing
 * runnable, it starts only one animation.
 */
package com.draratro.behavior.growingup;

final class SleepNotDoStartRunnable implements Runnable {
    final SleepNotDoActivity activity;

    SleepNotDoStartRunnable(SleepNotDoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.sleepNotDoAnimation.start();
    }
}
