/*
 * Home button handler on the walk call screen: it shows a fixed message as a short Toast, built
 * from the activity's context, and starts nothing.
 */
package com.draratro.behavior.growingup;

import android.view.View;
import android.widget.Toast;

final class WalkHomeToastListener implements View.OnClickListener {
    final WalkCallActivity activity;

    WalkHomeToastListener(WalkCallActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Stays on this screen instead of navigating.
        Toast.makeText(this.activity.context, "已经在当前场景首页", Toast.LENGTH_SHORT).show();
    }
}
