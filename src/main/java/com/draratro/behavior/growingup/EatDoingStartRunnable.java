/*
 * Starts eatDoingAnimation when run; wrapping it as a Runnable lets the start be posted and run
 * later.
 */
package com.draratro.behavior.growingup;

final class EatDoingStartRunnable implements Runnable {
    final EatDoingActivity activity;

    EatDoingStartRunnable(final EatDoingActivity eatDoingActivity) {
        activity = eatDoingActivity;
    }

    @Override
    public final void run() {
        activity.eatDoingAnimation.start();
    }
}
