/*
 * ActionCallback that, when invoked, opens WashhandsNotDoActivity through the washhands-choose
 * activity's stored context.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;

final class WashhandsChooseToNotDoListener implements ActionCallback {
    final WashhandsChooseActivity activity;

    WashhandsChooseToNotDoListener(WashhandsChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void invoke() {
        Intent intent = new Intent(activity.context, WashhandsNotDoActivity.class);
        activity.context.startActivity(intent);
    }
}
