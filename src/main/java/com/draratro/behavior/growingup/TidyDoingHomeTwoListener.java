/*
 * Click handler on the tidy-doing screen that sets the SoundPlayer play mode to 8 before opening
 * spaceActivity; it matches the One and Three handlers except for the mode.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;
import android.view.View;

final class TidyDoingHomeTwoListener implements View.OnClickListener {
    final TidyDoingActivity activity;

    TidyDoingHomeTwoListener(TidyDoingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.soundPlayer.setPlayMode(8);

        Intent it = new Intent(activity.context, spaceActivity.class);
        activity.startActivity(it);
    }
}
