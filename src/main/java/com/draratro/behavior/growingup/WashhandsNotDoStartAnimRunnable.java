/*
 * Holds only the activity and reads its two drawable fields when it runs, so both drawables must
 * be set on the activity before this runnable is run.
 */
package com.draratro.behavior.growingup;

/**
 * Starts both frame animations in one step: washing first, then water.
 */
final class WashhandsNotDoStartAnimRunnable implements Runnable {
    final WashhandsNotDoActivity activity;

    WashhandsNotDoStartAnimRunnable(WashhandsNotDoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.washHandsNotDoDrawable.start();
        activity.sltWaterDrawable.start();
    }
}
