/*
 * Runnable that starts TidyNotDoActivity's tidyNotDoAnimation when run, so the start can be
 * deferred by posting it.
 */
package com.draratro.behavior.growingup;

final class TidyNotDoStartRunnable implements Runnable {
    final TidyNotDoActivity activity;

    TidyNotDoStartRunnable(TidyNotDoActivity activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.tidyNotDoAnimation.start();
    }
}
