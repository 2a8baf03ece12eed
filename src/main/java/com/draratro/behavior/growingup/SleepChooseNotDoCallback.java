/*
 * ActionCallback that, when invoked, starts SleepNotDoActivity through SleepChooseActivity's
 * context field. It is the counterpart of SleepChooseDoingCallback, which opens
 * SleepDoingActivity.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;

final class SleepChooseNotDoCallback implements ActionCallback {
    final SleepChooseActivity activity;

    SleepChooseNotDoCallback(SleepChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void invoke() {
        Intent intent = new Intent(this.activity.context,
                SleepNotDoActivity.class);
        this.activity.context.startActivity(intent);
    }
}
