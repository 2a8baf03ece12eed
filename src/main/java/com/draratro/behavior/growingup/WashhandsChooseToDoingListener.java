/*
 * ActionCallback that, when invoked, opens WashhandsDoingActivity through the washhands-choose
 * activity's stored context.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;

final class WashhandsChooseToDoingListener implements ActionCallback {
    final WashhandsChooseActivity activity;

    WashhandsChooseToDoingListener(WashhandsChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void invoke() {
        Intent intent = new Intent(activity.context, WashhandsDoingActivity.class);
        activity.context.startActivity(intent);
    }
}
