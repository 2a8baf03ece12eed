package com.draratro.behavior.growingup;

import android.view.View;

final class DressCallChooseListener implements View.OnClickListener {
    final DressCallActivity activity;

    DressCallChooseListener(DressCallActivity dressCallActivity) {
        activity = dressCallActivity;
    }

    @Override
    public final void onClick(final View v) {
        // Navigation happens in the callback handed to playChooseAudio, not directly in this click
        // handler.
        activity.soundPlayer.playChooseAudio(activity.context, R.raw.choose, new DressCallChooseCallback(this));
    }
}
