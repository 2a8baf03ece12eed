/*
 * Toggles birdDrawable on each click by its running state. Stopping is silent; starting first
 * plays jh_birdhaixiu1 through playSecondaryAudio, then starts the drawable.
 */
package com.draratro.behavior.growingup;

import android.view.View;

final class WalkNotDoToggleSoundClick implements View.OnClickListener {
    final WalkNotDoActivity activity;

    WalkNotDoToggleSoundClick(WalkNotDoActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        if (activity.birdDrawable.isRunning()) {
            activity.birdDrawable.stop();
        } else {
            activity.soundPlayer.playSecondaryAudio(activity.context, R.raw.jh_birdhaixiu1);
            activity.birdDrawable.start();
        }
    }
}
