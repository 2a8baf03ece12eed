/*
 * Tapping the cat plays the jh_cathit sound, starts the cat frame animation and, 600 ms later,
 * posts CatHitStartRunnable to run the tidy tween on catView.
 */
package com.draratro.behavior.growingup;

import android.view.View;

final class CatHitClickListener implements View.OnClickListener {
    final TidyNotDoActivity activity;

    CatHitClickListener(TidyNotDoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.soundPlayer.playCallbackAudio(this.activity.context, R.raw.jh_cathit, null);
        this.activity.catAnimation.start();
        this.activity.catView.postDelayed(new CatHitStartRunnable(this), 600);
    }
}
