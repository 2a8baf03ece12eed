/*
 * On a tap, stores play mode 5 in FoldDoingActivity's sound player and then starts spaceActivity.
 * The mode is set before the launch, the same order the other scene listeners use.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;
import android.view.View;

    final class FoldDoingScene5ClickListener implements View.OnClickListener {
        final FoldDoingActivity activity;

        FoldDoingScene5ClickListener(FoldDoingActivity activity) {
            this.activity = activity;
        }

        public final void onClick(View view) {
            activity.soundPlayer.setPlayMode(5);
            Intent intent = new Intent(activity.context, spaceActivity.class);
            activity.startActivity(intent);
        }
    }
