/*
 * ActionCallback that, when invoked, starts SleepDoingActivity. It launches through the activity's
 * context field instead of the activity itself; SleepChooseNotDoCallback mirrors it for
 * SleepNotDoActivity.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;

final class SleepChooseDoingCallback implements ActionCallback {
    final SleepChooseActivity activity;

    SleepChooseDoingCallback(SleepChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void invoke() {
        Intent intent = new Intent(this.activity.context,
                SleepDoingActivity.class);
        this.activity.context.startActivity(intent);
    }
}
