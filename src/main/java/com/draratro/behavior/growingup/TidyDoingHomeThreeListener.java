/*
 * Click handler on the tidy-doing screen that sets the SoundPlayer play mode to 10 before opening
 * spaceActivity; it matches the One and Two handlers except for the mode.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;
import android.view.View;

final class TidyDoingHomeThreeListener implements View.OnClickListener {
    final TidyDoingActivity activity;

    TidyDoingHomeThreeListener(TidyDoingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.soundPlayer.setPlayMode(10);

        Intent it = new Intent(activity.context, spaceActivity.class);
        activity.startActivity(it);
    }
}
