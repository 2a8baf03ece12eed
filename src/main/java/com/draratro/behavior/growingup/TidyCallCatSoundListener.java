/*
 * On click, plays R.raw.jh_catshout with no completion callback, then stops and starts
 * catAnimation so each tap restarts it from the beginning.
 */
package com.draratro.behavior.growingup;

import android.view.View;

final class TidyCallCatSoundListener implements View.OnClickListener {
    final TidyCallActivity activity;

    TidyCallCatSoundListener(TidyCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.soundPlayer.playCallbackAudio(this.activity.context, R.raw.jh_catshout, null);
        this.activity.catAnimation.stop();
        this.activity.catAnimation.start();
    }
}
