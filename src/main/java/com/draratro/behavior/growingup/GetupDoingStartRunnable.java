/*
 * Starts GetupDoingActivity's getupDoingAnim when run; whoever schedules this runnable sets the
 * timing.
 */
package com.draratro.behavior.growingup;

    final class GetupDoingStartRunnable implements Runnable {
        final GetupDoingActivity activity;

        GetupDoingStartRunnable(GetupDoingActivity activity) {
            this.activity = activity;
        }

        public final void run() {
            activity.getupDoingAnim.start();
        }
    }
