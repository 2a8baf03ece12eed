/*
 * Starts FoldNotDoActivity's foldNotDoAnim when run; the code that schedules this runnable sets
 * the timing.
 */
package com.draratro.behavior.growingup;

    final class FoldNotDoStartRunnable implements Runnable {
        final FoldNotDoActivity activity;

        FoldNotDoStartRunnable(FoldNotDoActivity activity) {
            this.activity = activity;
        }

        public final void run() {
            activity.foldNotDoAnim.start();
        }
    }
