/*
 * Starts dressNotDoAnimation when run; as a Runnable, the start can be posted and deferred.
 */
package com.draratro.behavior.growingup;

final class DressNotDoStartRunnable implements Runnable {
    final DressNotDoActivity activity;

    DressNotDoStartRunnable(final DressNotDoActivity dressNotDoActivity) {
        activity = dressNotDoActivity;
    }

    @Override
    public final void run() {
        activity.dressNotDoAnimation.start();
    }
}
