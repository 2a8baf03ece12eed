package com.draratro.behavior.growingup;

/**
 * Starts the doing scene's background and water frame animations when run, not when constructed.
 */
final class WcDoingStartAnimRunnable implements Runnable {
    final WcDoingActivity activity;

    WcDoingStartAnimRunnable(WcDoingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.backgroundAnim.start();
        activity.waterAnim.start();
    }
}
