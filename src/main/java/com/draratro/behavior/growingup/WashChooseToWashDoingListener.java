/*
 * ActionCallback that, when invoked, opens the WashDoing screen by starting it through the
 * wash-choose activity's stored context.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;

final class WashChooseToWashDoingListener implements ActionCallback {
    final WashChooseActivity activity;

    WashChooseToWashDoingListener(WashChooseActivity washchooseactivity) {
        activity = washchooseactivity;
    }

    @Override
    public final void invoke() {
        Intent intent = new Intent(activity.context, WashDoing.class);
        activity.context.startActivity(intent);
    }
}
