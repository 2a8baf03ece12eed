/*
 * Starts the not-do screen's backgroundAnim frame animation when run rather than when the runnable
 * is created.
 */
package com.draratro.behavior.growingup;

final class WcNotDoStartAnimRunnable implements Runnable {
    final WcNotDoActivity activity;

    WcNotDoStartAnimRunnable(WcNotDoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.backgroundAnim.start();
    }
}
