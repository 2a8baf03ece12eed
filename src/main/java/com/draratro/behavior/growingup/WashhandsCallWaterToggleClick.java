package com.draratro.behavior.growingup;

import android.view.View;

final class WashhandsCallWaterToggleClick implements View.OnClickListener {
    final WashhandsCallActivity activity;

    WashhandsCallWaterToggleClick(WashhandsCallActivity activity) {
        this.activity = activity;
    }

    /**
     * sltWaterView's visibility is the toggle state; any value but VISIBLE turns the water and
     * its looping sound on.
     */
    public final void onClick(View view) {
        if (activity.sltWaterView.getVisibility() != View.VISIBLE) {
            activity.soundPlayer.playLoopAudio(activity.context, R.raw.washwater, true);
            activity.sltWaterView.setVisibility(View.VISIBLE);
        } else {
            activity.soundPlayer.pauseLoopAudio();
            activity.sltWaterView.setVisibility(View.GONE);
        }
    }
}
