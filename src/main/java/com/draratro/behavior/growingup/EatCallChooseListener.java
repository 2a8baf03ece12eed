package com.draratro.behavior.growingup;

import android.view.View;

final class EatCallChooseListener implements View.OnClickListener {
    final EatCallActivity activity;

    EatCallChooseListener(EatCallActivity eatCallActivity) {
        activity = eatCallActivity;
    }

    @Override
    public final void onClick(final View v) {
        // Navigation happens in the callback handed to playChooseAudio, not in this click handler.
        activity.soundPlayer.playChooseAudio(activity.context, R.raw.choose, new EatCallChooseCallback(this));
    }
}
