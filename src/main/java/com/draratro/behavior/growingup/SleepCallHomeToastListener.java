package com.draratro.behavior.growingup;

import android.view.View;
import android.widget.Toast;

final class SleepCallHomeToastListener implements View.OnClickListener {
    final SleepCallActivity activity;

    SleepCallHomeToastListener(SleepCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // There is no navigation here. A short toast is the whole response.
        Toast.makeText(this.activity.context, "已经在当前场景首页", Toast.LENGTH_SHORT).show();
    }
}
