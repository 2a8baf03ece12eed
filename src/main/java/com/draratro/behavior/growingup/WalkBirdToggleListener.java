/*
 * Toggles the bird frame animation on the walk call screen. A tap while it is running only stops
 * it; otherwise the jh_bird sound plays and the animation starts.
 */
package com.draratro.behavior.growingup;

import android.view.View;

final class WalkBirdToggleListener implements View.OnClickListener {
    final WalkCallActivity activity;

    WalkBirdToggleListener(WalkCallActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (activity.birdDrawable.isRunning()) {
            activity.birdDrawable.stop();
            return;
        }
        activity.soundPlayer.playSecondaryAudio(activity.context, R.raw.jh_bird);
        activity.birdDrawable.start();
    }
}
