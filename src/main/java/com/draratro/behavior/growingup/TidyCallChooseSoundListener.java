/*
 * On click, asks the sound player to play R.raw.choose and hands it a TidyCallChooseCallback,
 * whose invoke opens TidyChooseActivity whenever playChooseAudio calls it.
 */
package com.draratro.behavior.growingup;

import android.view.View;

final class TidyCallChooseSoundListener implements View.OnClickListener {
    final TidyCallActivity activity;

    TidyCallChooseSoundListener(TidyCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.soundPlayer.playChooseAudio(this.activity.context, R.raw.choose, new TidyCallChooseCallback(this));
    }
}
