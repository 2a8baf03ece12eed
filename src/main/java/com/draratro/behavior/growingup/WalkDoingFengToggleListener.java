/*
 * Toggles breezeDrawable on the walk doing screen. A tap while it is running stops it without
 * sound; otherwise jh_fengling plays through playEffectAudio and the animation starts.
 */
package com.draratro.behavior.growingup;

import android.view.View;

final class WalkDoingFengToggleListener implements View.OnClickListener {
    final WalkDoingActivity activity;

    WalkDoingFengToggleListener(WalkDoingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (activity.breezeDrawable.isRunning()) {
            activity.breezeDrawable.stop();
            return;
        }
        activity.soundPlayer.playEffectAudio(activity.context, R.raw.jh_fengling);
        activity.breezeDrawable.start();
    }
}
