/*
 * Toggles breezeDrawable on each click, with its running state as the only flag. A running
 * drawable is stopped silently; otherwise the jh_fengling effect clip plays, then the drawable
 * starts.
 */
package com.draratro.behavior.growingup;

import android.view.View;

final class WalkNotDoToggleFenglingClick implements View.OnClickListener {
    final WalkNotDoActivity activity;

    WalkNotDoToggleFenglingClick(WalkNotDoActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        if (activity.breezeDrawable.isRunning()) {
            activity.breezeDrawable.stop();
        } else {
            activity.soundPlayer.playEffectAudio(activity.context, R.raw.jh_fengling);
            activity.breezeDrawable.start();
        }
    }
}
