/*
 * Click handler that sets the shared sound player's play mode to 10 and then starts spaceActivity.
 * TidyCallSpaceEightListener does the same with mode 8.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;
import android.view.View;

final class TidyCallSpaceTenListener implements View.OnClickListener {
    final TidyCallActivity activity;

    TidyCallSpaceTenListener(TidyCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.soundPlayer.setPlayMode(10);
        Intent intent = new Intent(this.activity.context,
                spaceActivity.class);
        this.activity.startActivity(intent);
    }
}
