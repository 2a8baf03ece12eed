/*
 * ActionCallback that, when invoked, opens the WashNotDo screen by starting it through the
 * wash-choose activity's stored context.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;

final class WashChooseToWashNotDoListener implements ActionCallback {
    final WashChooseActivity activity;

    WashChooseToWashNotDoListener(WashChooseActivity washchooseactivity) {
        activity = washchooseactivity;
    }

    @Override
    public final void invoke() {
        Intent intent = new Intent(activity.context, WashNotDo.class);
        activity.context.startActivity(intent);
    }
}
