package com.draratro.behavior.growingup;

import android.util.Log;
import android.view.View;

final class ShouyeReadToggleListener implements View.OnClickListener {
    final ShouyeActivity activity;

    ShouyeReadToggleListener(ShouyeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Flips the read-aloud flag and makes the button art match. readyes_btn shows while it
        // is enabled, read_btn while it is disabled. The log prints the new value.
        if (this.activity.soundPlayer.isReadAloudEnabled()) {
            this.activity.soundPlayer.setReadAloudEnabled(false);
            this.activity.readView.setBackgroundResource(R.drawable.read_btn);
            Log.v("is readself?",
                    "" + this.activity.soundPlayer.isReadAloudEnabled());
        } else {
            this.activity.soundPlayer.setReadAloudEnabled(true);
            this.activity.readView.setBackgroundResource(R.drawable.readyes_btn);
            Log.v("is readself?",
                    "" + this.activity.soundPlayer.isReadAloudEnabled());
        }
    }
}
