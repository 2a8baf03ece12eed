/*
 * Click listener for WashhandsNotDoActivity that switches the cry frame animation on and off,
 * using its running state as the only flag.
 */
package com.draratro.behavior.growingup;

import android.view.View;

final class WashhandsNotDoCryToggleClickListener implements View.OnClickListener {
    final WashhandsNotDoActivity activity;

    WashhandsNotDoCryToggleClickListener(WashhandsNotDoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The drawable's running state is the toggle. The cry sound is only requested when the
        // animation starts.
        if (activity.cryDrawable.isRunning()) {
            // Stopping the animation leaves alone any sound that an earlier playDt1Audio started.
            activity.cryDrawable.stop();
        } else {
            activity.soundPlayer.playDt1Audio(activity.context, R.raw.jh_cry, null);
            activity.cryDrawable.start();
        }
    }
}
