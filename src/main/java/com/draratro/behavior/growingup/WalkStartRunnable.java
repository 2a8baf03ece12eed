/*
 * Runnable that starts the walk call screen's walkCallDrawable frame animation when run, so the
 * start can be deferred by posting it.
 */
package com.draratro.behavior.growingup;

final class WalkStartRunnable implements Runnable {
    final WalkCallActivity activity;

    WalkStartRunnable(WalkCallActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.walkCallDrawable.start();
    }
}
