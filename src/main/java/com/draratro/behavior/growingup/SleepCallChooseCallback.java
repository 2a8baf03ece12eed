/*
 * ActionCallback handed out by SleepCallChooseSoundListener. Invoking it starts
 * SleepChooseActivity, reaching the activity and its context through the listener that created it.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;

final class SleepCallChooseCallback implements ActionCallback {
    final SleepCallChooseSoundListener parent;

    SleepCallChooseCallback(SleepCallChooseSoundListener listener) {
        this.parent = listener;
    }

    @Override
    public final void invoke() {
        Intent intent = new Intent(this.parent.activity.context,
                SleepChooseActivity.class);
        this.parent.activity.startActivity(intent);
    }
}
