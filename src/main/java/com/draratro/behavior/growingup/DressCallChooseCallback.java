/*
 * When invoked, opens DressChooseActivity, reaching DressCallActivity through the listener that
 * created it. The listener passes this callback to playChooseAudio, so navigation is left to that
 * audio call.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;

final class DressCallChooseCallback implements ActionCallback {
    final DressCallChooseListener listener;

    DressCallChooseCallback(DressCallChooseListener dressCallChooseListener) {
        listener = dressCallChooseListener;
    }

    @Override
    public final void invoke() {
        final Intent intent = new Intent(listener.activity.context, DressChooseActivity.class);
        listener.activity.startActivity(intent);
    }
}
