/*
 * On a tap, stores play mode 4 in FoldDoingActivity's sound player and then starts spaceActivity.
 * The mode is set first so it is already in place when the new screen launches.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;
import android.view.View;

    final class FoldDoingScene4ClickListener implements View.OnClickListener {
        final FoldDoingActivity activity;

        FoldDoingScene4ClickListener(FoldDoingActivity activity) {
            this.activity = activity;
        }

        public final void onClick(View view) {
            activity.soundPlayer.setPlayMode(4);
            Intent intent = new Intent(activity.context, spaceActivity.class);
            activity.startActivity(intent);
        }
    }
