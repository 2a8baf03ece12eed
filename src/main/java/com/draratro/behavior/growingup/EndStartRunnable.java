/*
 * Starts the end screen's endAnimation when run, so the start can be posted for later.
 */
package com.draratro.behavior.growingup;

final class EndStartRunnable implements Runnable {
    final EndActivity activity;

    EndStartRunnable(final EndActivity endActivity) {
        activity = endActivity;
    }

    @Override
    public final void run() {
        activity.endAnimation.start();
    }
}
