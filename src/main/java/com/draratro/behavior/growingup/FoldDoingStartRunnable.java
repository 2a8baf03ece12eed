/*
 * Starts FoldDoingActivity's foldAnimation when run; whoever schedules this runnable decides when
 * that happens.
 */
package com.draratro.behavior.growingup;

    final class FoldDoingStartRunnable implements Runnable {
        final FoldDoingActivity activity;

        FoldDoingStartRunnable(FoldDoingActivity activity) {
            this.activity = activity;
        }

        public final void run() {
            activity.foldAnimation.start();
        }
    }
