/*
 * ActionCallback that opens WcDoingActivity, building the Intent from and starting it through the
 * activity's context field rather than the activity object.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;

final class WcChooseToDoingCallback implements ActionCallback {
    final WcChooseActivity activity;

    WcChooseToDoingCallback(WcChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void invoke() {
        Intent intent = new Intent(activity.context, WcDoingActivity.class);
        activity.context.startActivity(intent);
    }
}
