/*
 * On click, plays the choose sound and hands SoundPlayer a WcCallChooseNavCallback that opens the
 * choose screen whenever SoundPlayer invokes it.
 */
package com.draratro.behavior.growingup;

import android.view.View;

final class WcCallChooseClickListener implements View.OnClickListener {
    final WcCallActivity activity;

    WcCallChooseClickListener(WcCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.soundPlayer.playChooseAudio(activity.context, R.raw.choose, new WcCallChooseNavCallback(this));
    }
}
