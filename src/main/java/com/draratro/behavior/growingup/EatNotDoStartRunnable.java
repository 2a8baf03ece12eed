/*
 * Starts eatNotDoAnimation when run; as a Runnable, the start can be posted and deferred.
 */
package com.draratro.behavior.growingup;

final class EatNotDoStartRunnable implements Runnable {
    final EatNotDoActivity activity;

    EatNotDoStartRunnable(final EatNotDoActivity eatNotDoActivity) {
        activity = eatNotDoActivity;
    }

    @Override
    public final void run() {
        activity.eatNotDoAnimation.start();
    }
}
