/*
 * Click handler on the tidy-not-do screen that sets the shared SoundPlayer's play mode to 9 before
 * opening spaceActivity; the Two and Three variants use 8 and 10.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;
import android.view.View;

final class TidyNotDoHomeOneListener implements View.OnClickListener {
    final TidyNotDoActivity activity;

    TidyNotDoHomeOneListener(TidyNotDoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.soundPlayer.setPlayMode(9);

        Intent it = new Intent(this.activity.context, spaceActivity.class);
        this.activity.startActivity(it);
    }
}
