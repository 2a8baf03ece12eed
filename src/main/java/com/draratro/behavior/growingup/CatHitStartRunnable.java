/*
 * Delayed step of the cat tap: once CatHitClickListener's 600 ms delay ends, it starts
 * catTidyAnimation on the activity's catView.
 */
package com.draratro.behavior.growingup;

final class CatHitStartRunnable implements Runnable {
    final CatHitClickListener listener;

    CatHitStartRunnable(CatHitClickListener listener) {
        this.listener = listener;
    }

    public void run() {
        this.listener.activity.catView.startAnimation(this.listener.activity.catTidyAnimation);
    }
}
