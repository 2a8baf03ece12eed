/*
 * On a tap, stores play mode 2 in GetupDoingActivity's sound player and then starts spaceActivity.
 * The mode is set first so it is already in place when the new screen launches.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;
import android.view.View;

    final class GetupDoingScene2ClickListener implements View.OnClickListener {
        final GetupDoingActivity activity;

        GetupDoingScene2ClickListener(GetupDoingActivity activity) {
            this.activity = activity;
        }

        public final void onClick(View view) {
            activity.soundPlayer.setPlayMode(2);
            Intent intent = new Intent(activity.context, spaceActivity.class);
            activity.startActivity(intent);
        }
    }
