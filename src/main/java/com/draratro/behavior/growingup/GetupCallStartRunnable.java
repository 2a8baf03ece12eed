/*
 * Starts GetupCallActivity's getupCallAnim when run; the code that schedules this runnable decides
 * the timing.
 */
package com.draratro.behavior.growingup;

    final class GetupCallStartRunnable implements Runnable {
        final GetupCallActivity activity;

        GetupCallStartRunnable(GetupCallActivity activity) {
            this.activity = activity;
        }

        public final void run() {
            activity.getupCallAnim.start();
        }
    }
