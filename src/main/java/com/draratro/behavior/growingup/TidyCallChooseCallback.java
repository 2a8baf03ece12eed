/*
 * ActionCallback created by TidyCallChooseSoundListener. Invoking it starts TidyChooseActivity,
 * reaching the activity and its context through that listener's activity field.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;

final class TidyCallChooseCallback implements ActionCallback {
    final TidyCallChooseSoundListener parent;

    TidyCallChooseCallback(TidyCallChooseSoundListener listener) {
        this.parent = listener;
    }

    @Override
    public final void invoke() {
        Intent intent = new Intent(this.parent.activity.context,
                TidyChooseActivity.class);
        this.parent.activity.startActivity(intent);
    }
}
