/*
 * Click handler on the tidy-not-do screen that sets the SoundPlayer play mode to 10 and then opens
 * spaceActivity; it matches the One and Two handlers except for the mode.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;
import android.view.View;

final class TidyNotDoHomeThreeListener implements View.OnClickListener {
    final TidyNotDoActivity activity;

    TidyNotDoHomeThreeListener(TidyNotDoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.soundPlayer.setPlayMode(10);

        Intent it = new Intent(this.activity.context, spaceActivity.class);
        this.activity.startActivity(it);
    }
}
