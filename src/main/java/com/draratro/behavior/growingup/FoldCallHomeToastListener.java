package com.draratro.behavior.growingup;

import android.view.View;
import android.widget.Toast;

final class FoldCallHomeToastListener implements View.OnClickListener {
    final FoldCallActivity activity;

    FoldCallHomeToastListener(FoldCallActivity foldCallActivity) {
        activity = foldCallActivity;
    }

    @Override
    public final void onClick(final View v) {
        // Tells the user they are already on this scene's home screen.
        Toast.makeText(activity.context, "已经在当前场景首页", Toast.LENGTH_SHORT).show();
    }
}
