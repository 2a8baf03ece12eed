/*
 * A tap sets the shared SoundPlayer's play mode to 11 and then opens spaceActivity from the walk
 * call screen; WalkSpaceTwoListener does the same with 13.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;
import android.view.View;

final class WalkSpaceOneListener implements View.OnClickListener {
    final WalkCallActivity activity;

    WalkSpaceOneListener(WalkCallActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.soundPlayer.setPlayMode(11);

        Intent it = new Intent(activity.context, spaceActivity.class);
        activity.startActivity(it);
    }
}
