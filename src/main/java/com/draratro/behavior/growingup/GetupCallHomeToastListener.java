/*
 * On a tap, shows a short toast from GetupCallActivity's context. The text is the same as in
 * HomeSceneToastListener, and the screen itself does not change.
 */
package com.draratro.behavior.growingup;

import android.view.View;
import android.widget.Toast;

    final class GetupCallHomeToastListener implements View.OnClickListener {
        final GetupCallActivity activity;

        GetupCallHomeToastListener(GetupCallActivity activity) {
            this.activity = activity;
        }

        public final void onClick(View view) {
            Toast.makeText(activity.context, "已经在当前场景首页", Toast.LENGTH_SHORT).show();
        }
    }
