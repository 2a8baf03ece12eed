/*
 * Click handler that plays R.raw.lionan through the shared sound player's playTailAudio. Nothing
 * else changes, and the clicked view is not read.
 */
package com.draratro.behavior.growingup;

import android.view.View;

final class SleepDoingReplayClickListener implements View.OnClickListener {
    final SleepDoingActivity activity;

    SleepDoingReplayClickListener(SleepDoingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.soundPlayer.playTailAudio(this.activity.context, R.raw.lionan);
    }
}
