/*
 * Starts HomeActivity's homeAnim when run; the code that schedules this runnable decides when.
 */
package com.draratro.behavior.growingup;

    final class HomeStartRunnable implements Runnable {
        final HomeActivity activity;

        HomeStartRunnable(HomeActivity activity) {
            this.activity = activity;
        }

        public final void run() {
            activity.homeAnim.start();
        }
    }
