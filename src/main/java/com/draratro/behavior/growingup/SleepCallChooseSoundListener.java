/*
 * Click handler that asks the shared sound player to play R.raw.choose and passes a
 * SleepCallChooseCallback, whose invoke opens SleepChooseActivity; when it fires is up to
 * playChooseAudio.
 */
package com.draratro.behavior.growingup;

import android.view.View;

final class SleepCallChooseSoundListener implements View.OnClickListener {
    final SleepCallActivity activity;

    SleepCallChooseSoundListener(SleepCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.soundPlayer.playChooseAudio(this.activity.context, R.raw.choose, new SleepCallChooseCallback(this));
    }
}
