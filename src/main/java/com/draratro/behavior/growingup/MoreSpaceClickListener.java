/*
 * On a tap, finishes MoreActivity, sets the shared player's mode to 0 and starts spaceActivity.
 * This is the same sequence HelpPageClickListener runs on its second tap.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;
import android.view.View;

    final class MoreSpaceClickListener implements View.OnClickListener {
        final MoreActivity activity;

        MoreSpaceClickListener(MoreActivity activity) {
            this.activity = activity;
        }

        public final void onClick(View view) {
            activity.finish();
            SoundPlayer.getInstance().setPlayMode(0);
            Intent intent = new Intent(activity.context, spaceActivity.class);
            activity.startActivity(intent);
        }
    }
