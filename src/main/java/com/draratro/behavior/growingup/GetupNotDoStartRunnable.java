/*
 * Runnable that keeps its activity and reads getupNotDoAnim only inside run, so the animation
 * object present at run time is the one started.
 */
package com.draratro.behavior.growingup;

    /**
     * Runnable that only starts getupNotDoAnim; the code that posts it decides the timing.
     */
    final class GetupNotDoStartRunnable implements Runnable {
        final GetupNotDoActivity activity;

        GetupNotDoStartRunnable(GetupNotDoActivity activity) {
            this.activity = activity;
        }

        public final void run() {
            activity.getupNotDoAnim.start();
        }
    }
