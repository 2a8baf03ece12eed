/*
 * Toggles the running water on each click, using waterView's visibility as its on/off state.
 */
package com.draratro.behavior.growingup;

import android.view.View;

final class WcDoingToggleWaterClickListener implements View.OnClickListener {
    final WcDoingActivity activity;

    WcDoingToggleWaterClickListener(WcDoingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // INVISIBLE counts as off too, so only VISIBLE takes the pause branch, which then hides
        // the view with GONE.
        if (activity.waterView.getVisibility() != View.VISIBLE) {
            activity.soundPlayer.playLoopAudio(activity.context, R.raw.washwater, true);
            activity.waterView.setVisibility(View.VISIBLE);
        } else {
            activity.soundPlayer.pauseLoopAudio();
            activity.waterView.setVisibility(View.GONE);
        }
    }
}
