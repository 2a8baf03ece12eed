/*
 * Starts tidyCallAnimation on TidyCallActivity each time it runs; scheduling is left to whoever
 * posts it.
 */
package com.draratro.behavior.growingup;

final class TidyCallStartRunnable implements Runnable {
    final TidyCallActivity activity;

    TidyCallStartRunnable(TidyCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.tidyCallAnimation.start();
    }
}
