/*
 * Click handler for a WashhandsNotDoActivity button: it sets the shared sound player's play mode
 * to 12 and then starts spaceActivity from the activity's context, so the next screen opens with
 * that mode already set.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;
import android.view.View;

final class WashhandsNotDoOpenSpaceTwelveListener implements View.OnClickListener {
    final WashhandsNotDoActivity activity;

    WashhandsNotDoOpenSpaceTwelveListener(WashhandsNotDoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The mode is set before the activity starts, so it is already in place when spaceActivity
        // launches.
        activity.soundPlayer.setPlayMode(12);
        Intent intent = new Intent(activity.context, spaceActivity.class);
        activity.startActivity(intent);
    }
}
