/*
 * Toggles the bird frame animation on the walk doing screen. A tap while it is running only stops
 * it; otherwise the jh_birdcomeon sound plays and the animation starts.
 */
package com.draratro.behavior.growingup;

import android.view.View;

final class WalkDoingBirdToggleListener implements View.OnClickListener {
    final WalkDoingActivity activity;

    WalkDoingBirdToggleListener(WalkDoingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (activity.birdDrawable.isRunning()) {
            activity.birdDrawable.stop();
            return;
        }
        activity.soundPlayer.playSecondaryAudio(activity.context, R.raw.jh_birdcomeon);
        activity.birdDrawable.start();
    }
}
