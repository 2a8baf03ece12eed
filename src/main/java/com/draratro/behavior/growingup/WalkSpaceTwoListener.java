/*
 * A tap sets the shared SoundPlayer's play mode to 13 and then opens spaceActivity from the walk
 * call screen; WalkSpaceOneListener does the same with 11.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;
import android.view.View;

final class WalkSpaceTwoListener implements View.OnClickListener {
    final WalkCallActivity activity;

    WalkSpaceTwoListener(WalkCallActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.soundPlayer.setPlayMode(13);

        Intent it = new Intent(activity.context, spaceActivity.class);
        activity.startActivity(it);
    }
}
