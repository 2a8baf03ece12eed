/*
 * Home button handler that navigates nowhere; it only shows a short toast saying the user is
 * already on this scene's home page.
 */
package com.draratro.behavior.growingup;

import android.view.View;
import android.widget.Toast;

final class WcCallHomeClickListener implements View.OnClickListener {
    final WcCallActivity activity;

    WcCallHomeClickListener(WcCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity.context, "已经在当前场景首页", Toast.LENGTH_SHORT).show();
    }
}
