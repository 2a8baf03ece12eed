/*
 * On click, plays the choose clip and passes WashhandsCallChooseCompletion as its callback; that
 * callback is what opens the choose screen.
 */
package com.draratro.behavior.growingup;

import android.view.View;

final class WashhandsCallChooseClick implements View.OnClickListener {
    final WashhandsCallActivity activity;

    WashhandsCallChooseClick(WashhandsCallActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        activity.soundPlayer.playChooseAudio(activity.context, R.raw.choose, new WashhandsCallChooseCompletion(this));
    }
}
