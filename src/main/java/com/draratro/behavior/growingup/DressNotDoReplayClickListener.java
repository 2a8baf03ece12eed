/*
 * Replays the not-doing animation on each click. The stop comes first so that start restarts it
 * from the beginning even while it runs.
 */
package com.draratro.behavior.growingup;

import android.view.View;

final class DressNotDoReplayClickListener implements View.OnClickListener {
    final DressNotDoActivity activity;

    DressNotDoReplayClickListener(final DressNotDoActivity dressNotDoActivity) {
        activity = dressNotDoActivity;
    }

    @Override
    public final void onClick(final View v) {
        activity.dressNotDoAnimation.stop();
        activity.dressNotDoAnimation.start();
    }
}
