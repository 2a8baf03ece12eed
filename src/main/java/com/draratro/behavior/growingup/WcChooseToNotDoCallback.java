/*
 * ActionCallback that opens WcNotDoActivity, building the Intent from and starting it through the
 * activity's context field rather than the activity object.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;

final class WcChooseToNotDoCallback implements ActionCallback {
    final WcChooseActivity activity;

    WcChooseToNotDoCallback(WcChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void invoke() {
        Intent intent = new Intent(activity.context, WcNotDoActivity.class);
        activity.context.startActivity(intent);
    }
}
