package com.draratro.behavior.growingup;

/**
 * Starts both frame animations in one step: washing first, then water.
 */
final class WashNotDoStartAnimRunnable implements Runnable {
    final WashhandsNotDoActivity activity;

    WashNotDoStartAnimRunnable(WashhandsNotDoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.washHandsNotDoDrawable.start();
        activity.sltWaterDrawable.start();
    }
}
