/*
 * Action handed to playChooseAudio by WalkCallChooseListener; when invoked, it opens
 * WalkChooseActivity from the walk call activity.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;

final class WalkCallChooseCallback implements ActionCallback {
    final WalkCallChooseListener outer;

    WalkCallChooseCallback(WalkCallChooseListener outer) {
        this.outer = outer;
    }

    @Override
    public void invoke() {
        Intent it = new Intent(outer.activity.context, WalkChooseActivity.class);
        outer.activity.startActivity(it);
    }
}
