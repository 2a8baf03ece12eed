/*
 * ActionCallback that opens WcChooseActivity, building the Intent from the activity's context
 * field and launching it through the activity itself, reached via the parent click listener.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;

final class WcCallChooseNavCallback implements ActionCallback {
    final WcCallChooseClickListener parent;

    WcCallChooseNavCallback(WcCallChooseClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void invoke() {
        Intent intent = new Intent(parent.activity.context, WcChooseActivity.class);
        parent.activity.startActivity(intent);
    }
}
