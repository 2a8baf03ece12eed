/*
 * Starts the WC call screen's wcCallDrawable frame animation when run, not when constructed.
 */
package com.draratro.behavior.growingup;

final class WcCallStartAnimRunnable implements Runnable {
    final WcCallActivity activity;

    WcCallStartAnimRunnable(WcCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.wcCallDrawable.start();
    }
}
