package com.draratro.behavior.growingup;

import android.content.Intent;
import android.view.View;

    /**
     * Two-step help screen driven by the activity's ready flag.
     */
    final class HelpPageClickListener implements View.OnClickListener {
        final HelpSetupRunnable owner;

        HelpPageClickListener(HelpSetupRunnable owner) {
            this.owner = owner;
        }

        public final void onClick(View view) {
            // The first tap switches to the second help page, the next one leaves the help screen.
            if (owner.activity.ready) {
                owner.activity.ready = false;
                view.setBackgroundResource(R.drawable.help2);
            } else {
                // Closes help and resets play mode to 0 before spaceActivity opens.
                owner.activity.finish();
                SoundPlayer.getInstance().setPlayMode(0);
                Intent intent = new Intent(owner.activity, spaceActivity.class);
                owner.activity.startActivity(intent);
            }
        }
    }
