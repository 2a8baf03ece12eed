/*
 * Starts eatCallAnimation when run; as a Runnable, the start can be posted for later.
 */
package com.draratro.behavior.growingup;

final class EatCallStartRunnable implements Runnable {
    final EatCallActivity activity;

    EatCallStartRunnable(final EatCallActivity eatCallActivity) {
        activity = eatCallActivity;
    }

    @Override
    public final void run() {
        activity.eatCallAnimation.start();
    }
}
