/*
 * A tap passes the choose sound and a WalkCallChooseCallback to the shared SoundPlayer, leaving
 * the move to WalkChooseActivity to whenever the player calls invoke.
 */
package com.draratro.behavior.growingup;

import android.view.View;

final class WalkCallChooseListener implements View.OnClickListener {
    final WalkCallActivity activity;

    WalkCallChooseListener(WalkCallActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.soundPlayer.playChooseAudio(
                activity.context,
                R.raw.choose,
                new WalkCallChooseCallback(this)
        );
    }
}
