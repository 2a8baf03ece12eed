/*
 * ActionCallback that, when invoked, logs a marker line and then opens WashChooseActivity,
 * launching it through the wash-call activity's stored context.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;
import android.util.Log;

final class WashCallAudioDoneListener implements ActionCallback {
    final WashCallActivity activity;

    WashCallAudioDoneListener(WashCallActivity washcallactivity) {
        activity = washcallactivity;
    }

    @Override
    public final void invoke() {
        Log.e("afterAudio", "it is second");
        Intent intent = new Intent(activity.context, WashChooseActivity.class);
        activity.context.startActivity(intent);
    }
}
