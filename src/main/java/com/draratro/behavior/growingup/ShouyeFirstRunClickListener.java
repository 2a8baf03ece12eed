/*
 * Click handler on ShouyeActivity that branches on the isFirst preference, which reads as true
 * when the key is absent. The first click stores false, commits it, and then simulates a click on
 * helpView. Every later click sets play mode 0 and opens spaceActivity.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;
import android.view.View;

final class ShouyeFirstRunClickListener implements View.OnClickListener {
    final ShouyeActivity activity;

    ShouyeFirstRunClickListener(ShouyeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (this.activity.prefs.getBoolean("isFirst", true)) {
            this.activity.prefsEditor.putBoolean("isFirst", false);
            // The commit comes before performClick, so the flag is already written when helpView's
            // click handler runs.
            this.activity.prefsEditor.commit();
            this.activity.helpView.performClick();
        } else {
            this.activity.soundPlayer.setPlayMode(0);
            Intent intent = new Intent(this.activity, spaceActivity.class);
            this.activity.startActivity(intent);
        }
    }
}
