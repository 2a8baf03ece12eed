/*
 * On a tap, stores play mode 1 in HomeActivity's sound player and then starts spaceActivity. The
 * mode is set before the launch so it is already there when that screen starts.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;
import android.view.View;

    final class HomeScene1ClickListener implements View.OnClickListener {
        final HomeActivity activity;

        HomeScene1ClickListener(HomeActivity activity) {
            this.activity = activity;
        }

        public final void onClick(View view) {
            activity.soundPlayer.setPlayMode(1);
            Intent intent = new Intent(activity.context, spaceActivity.class);
            activity.startActivity(intent);
        }
    }
