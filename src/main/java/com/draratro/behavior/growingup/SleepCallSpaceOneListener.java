/*
 * Click handler that sets the shared sound player's play mode to 1 and then starts spaceActivity.
 * SleepCallSpaceThreeListener does the same with mode 3.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;
import android.view.View;

final class SleepCallSpaceOneListener implements View.OnClickListener {
    final SleepCallActivity activity;

    SleepCallSpaceOneListener(SleepCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.soundPlayer.setPlayMode(1);
        Intent intent = new Intent(this.activity.context,
                spaceActivity.class);
        this.activity.startActivity(intent);
    }
}
