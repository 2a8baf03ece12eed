/*
 * Runnable that starts the wash-call activity's washCallDrawable each time it is run.
 */
package com.draratro.behavior.growingup;

final class WashCallStartRunnable implements Runnable {
    final WashCallActivity activity;

    WashCallStartRunnable(WashCallActivity washcallactivity) {
        activity = washcallactivity;
    }

    public final void run() {
        activity.washCallDrawable.start();
    }
}
