/*
 * Click handler that toggles the running water on WashhandsNotDoActivity: it reads the water
 * view's visibility, then either starts the looping washwater clip and shows the view, or pauses
 * the loop and hides the view with GONE.
 */
package com.draratro.behavior.growingup;

import android.view.View;

final class WashhandsNotDoToggleWaterClickListener implements View.OnClickListener {
    final WashhandsNotDoActivity activity;

    WashhandsNotDoToggleWaterClickListener(WashhandsNotDoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // View visibility is the water state, and INVISIBLE counts as off like GONE. Only the
        // sound and the view change here.
        if (activity.sltWaterView.getVisibility() != View.VISIBLE) {
            activity.soundPlayer.playLoopAudio(activity.context, R.raw.washwater, true);
            activity.sltWaterView.setVisibility(View.VISIBLE);
        } else {
            activity.soundPlayer.pauseLoopAudio();
            activity.sltWaterView.setVisibility(View.GONE);
        }
    }
}
