/*
 * When invoked, opens FoldChooseActivity, reaching FoldCallActivity through the listener that
 * created it. The listener hands this callback to playChooseAudio, which leaves navigation to that
 * call.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;

final class FoldCallChooseCallback implements ActionCallback {
    final FoldCallChooseListener listener;

    FoldCallChooseCallback(FoldCallChooseListener foldCallChooseListener) {
        listener = foldCallChooseListener;
    }

    @Override
    public final void invoke() {
        final Intent intent = new Intent(listener.activity.context, FoldChooseActivity.class);
        listener.activity.startActivity(intent);
    }
}
