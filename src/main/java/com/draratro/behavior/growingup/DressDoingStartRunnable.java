/*
 * Starts dressDoingAnimation when run; as a Runnable, the start can be posted to run later.
 */
package com.draratro.behavior.growingup;

final class DressDoingStartRunnable implements Runnable {
    final DressDoingActivity activity;

    DressDoingStartRunnable(final DressDoingActivity dressDoingActivity) {
        activity = dressDoingActivity;
    }

    @Override
    public final void run() {
        activity.dressDoingAnimation.start();
    }
}
