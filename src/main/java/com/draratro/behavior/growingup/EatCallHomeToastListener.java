package com.draratro.behavior.growingup;

import android.view.View;
import android.widget.Toast;

final class EatCallHomeToastListener implements View.OnClickListener {
    final EatCallActivity activity;

    EatCallHomeToastListener(EatCallActivity eatCallActivity) {
        activity = eatCallActivity;
    }

    @Override
    public final void onClick(final View v) {
        // Tells the user they are already on this scene's home screen.
        Toast.makeText(activity.context, "已经在当前场景首页", Toast.LENGTH_SHORT).show();
    }
}
