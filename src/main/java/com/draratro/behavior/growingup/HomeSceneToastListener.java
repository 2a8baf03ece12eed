/*
 * On a tap, shows a short toast from HomeActivity's context. The text is the same one
 * GetupCallHomeToastListener shows.
 */
package com.draratro.behavior.growingup;

import android.view.View;
import android.widget.Toast;

    final class HomeSceneToastListener implements View.OnClickListener {
        final HomeActivity activity;

        HomeSceneToastListener(HomeActivity activity) {
            this.activity = activity;
        }

        public final void onClick(View view) {
            Toast.makeText(activity.context, "已经在当前场景首页", Toast.LENGTH_SHORT).show();
        }
    }
