/*
 * Sets SoundPlayer's play mode to 11, then opens spaceActivity; setting the mode first means it is
 * already in place when the new screen starts after this click returns.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;
import android.view.View;

final class WcCallOpenSpaceElevenListener implements View.OnClickListener {
    final WcCallActivity activity;

    WcCallOpenSpaceElevenListener(WcCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.soundPlayer.setPlayMode(11);
        Intent intent = new Intent(activity.context, spaceActivity.class);
        activity.startActivity(intent);
    }
}
