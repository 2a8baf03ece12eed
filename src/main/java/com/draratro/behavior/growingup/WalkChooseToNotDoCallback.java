/*
 * ActionCallback that opens WalkNotDoActivity, starting it through the walk choose screen's stored
 * context rather than through the activity itself.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;

final class WalkChooseToNotDoCallback implements ActionCallback {
    final WalkChooseActivity activity;

    WalkChooseToNotDoCallback(WalkChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void invoke() {
        Intent it = new Intent(this.activity.context, WalkNotDoActivity.class);
        this.activity.context.startActivity(it);
    }
}
