/*
 * ActionCallback that opens WalkDoingActivity, starting it through the walk choose screen's stored
 * context rather than through the activity itself.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;

final class WalkChooseToDoingCallback implements ActionCallback {
    final WalkChooseActivity activity;

    WalkChooseToDoingCallback(WalkChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void invoke() {
        Intent it = new Intent(this.activity.context, WalkDoingActivity.class);
        this.activity.context.startActivity(it);
    }
}
