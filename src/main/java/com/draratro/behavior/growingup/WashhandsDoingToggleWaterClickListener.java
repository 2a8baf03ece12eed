/*
 * Click listener for WashhandsDoingActivity that switches the running water on and off. The view's
 * visibility is the only state, so each tap flips it, and sound and animation follow in the same
 * branch.
 */
package com.draratro.behavior.growingup;

import android.view.View;

/**
 * Toggles running water, keeping the loop sound, the view and the frame animation in step.
 */
final class WashhandsDoingToggleWaterClickListener implements View.OnClickListener {
    final WashhandsDoingActivity activity;

    WashhandsDoingToggleWaterClickListener(WashhandsDoingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Visibility is the on/off flag, and INVISIBLE counts as off just like GONE.
        if (activity.sltWaterView.getVisibility() != View.VISIBLE) {
            // On branch: the washwater loop sound starts first, with true passed on to
            // playLoopAudio, and then the view is shown and its frame animation started.
            activity.soundPlayer.playLoopAudio(activity.context, R.raw.washwater, true);
            activity.sltWaterView.setVisibility(View.VISIBLE);
            activity.sltWaterDrawable.start();
        } else {
            // Off branch: the loop sound is paused rather than stopped, and the view is hidden
            // with GONE, which the next tap reads as off.
            activity.soundPlayer.pauseLoopAudio();
            activity.sltWaterView.setVisibility(View.GONE);
            activity.sltWaterDrawable.stop();
        }
    }
}
