package com.draratro.behavior.growingup;

import android.view.View;

final class FoldCallChooseListener implements View.OnClickListener {
    final FoldCallActivity activity;

    FoldCallChooseListener(FoldCallActivity foldCallActivity) {
        activity = foldCallActivity;
    }

    @Override
    public final void onClick(final View v) {
        // Navigation happens in the callback handed to playChooseAudio, not in this click handler.
        activity.soundPlayer.playChooseAudio(activity.context, R.raw.choose, new FoldCallChooseCallback(this));
    }
}
