/*
 * Starts dressCallAnimation when run; wrapping it as a Runnable lets the start be posted and
 * deferred.
 */
package com.draratro.behavior.growingup;

final class DressCallStartRunnable implements Runnable {
    final DressCallActivity activity;

    DressCallStartRunnable(final DressCallActivity dressCallActivity) {
        activity = dressCallActivity;
    }

    @Override
    public final void run() {
        activity.dressCallAnimation.start();
    }
}
