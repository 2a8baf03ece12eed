/*
 * Click handler that sets the shared sound player's play mode to 2 and then starts spaceActivity.
 * The One and Three siblings differ only in the mode number.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;
import android.view.View;

final class SleepNotDoSpaceTwoListener implements View.OnClickListener {
    final SleepNotDoActivity activity;

    SleepNotDoSpaceTwoListener(SleepNotDoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.soundPlayer.setPlayMode(2);
        Intent intent = new Intent(this.activity.context,
                spaceActivity.class);
        this.activity.startActivity(intent);
    }
}
