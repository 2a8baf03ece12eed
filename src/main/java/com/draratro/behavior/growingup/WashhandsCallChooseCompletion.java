/*
 * ActionCallback tied to the choose click. When invoked, it opens WashhandsChooseActivity, started
 * from the call activity reached through that listener.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;

final class WashhandsCallChooseCompletion implements ActionCallback {
    final WashhandsCallChooseClick listener;

    WashhandsCallChooseCompletion(WashhandsCallChooseClick listener) {
        this.listener = listener;
    }

    @Override
    public final void invoke() {
        Intent intent = new Intent(listener.activity.context, WashhandsChooseActivity.class);
        listener.activity.startActivity(intent);
    }
}
