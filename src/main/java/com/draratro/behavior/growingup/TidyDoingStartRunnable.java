/*
 * Runnable that starts TidyDoingActivity's tidyDoingAnimation when run, so the start can be
 * deferred by posting it.
 */
package com.draratro.behavior.growingup;

final class TidyDoingStartRunnable implements Runnable {
    final TidyDoingActivity activity;

    TidyDoingStartRunnable(TidyDoingActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.tidyDoingAnimation.start();
    }
}
