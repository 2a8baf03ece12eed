package com.draratro.behavior.growingup;

final class CatHitStartRunnable implements Runnable {
    final CatHitClickListener outer;

    CatHitStartRunnable(CatHitClickListener outer) {
        this.outer = outer;
    }

    public void run() {
        // Runs the tween that CatHitClickListener scheduled 600 ms after the hit.
        this.outer.activity.catView.startAnimation(this.outer.activity.catTidyAnimation);
    }
}
