/*
 * Starts foldCallAnimation when run; wrapping it as a Runnable lets the start be posted and
 * deferred.
 */
package com.draratro.behavior.growingup;

final class FoldCallStartRunnable implements Runnable {
    final FoldCallActivity activity;

    FoldCallStartRunnable(final FoldCallActivity foldCallActivity) {
        activity = foldCallActivity;
    }

    @Override
    public final void run() {
        activity.foldCallAnimation.start();
    }
}
