/*
 * Click handler on the tidy-not-do screen that sets the SoundPlayer play mode to 8 before opening
 * spaceActivity; it matches the One and Three handlers except for the mode.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;
import android.view.View;

final class TidyNotDoHomeTwoListener implements View.OnClickListener {
    final TidyNotDoActivity activity;

    TidyNotDoHomeTwoListener(TidyNotDoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.soundPlayer.setPlayMode(8);

        Intent it = new Intent(this.activity.context, spaceActivity.class);
        this.activity.startActivity(it);
    }
}
