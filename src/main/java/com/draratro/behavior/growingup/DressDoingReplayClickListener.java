/*
 * Replays the dressing animation on each click. The stop comes first so that start restarts it
 * from the beginning, even mid-run.
 */
package com.draratro.behavior.growingup;

import android.view.View;

final class DressDoingReplayClickListener implements View.OnClickListener {
    final DressDoingActivity activity;

    DressDoingReplayClickListener(final DressDoingActivity dressDoingActivity) {
        activity = dressDoingActivity;
    }

    @Override
    public final void onClick(final View v) {
        activity.dressDoingAnimation.stop();
        activity.dressDoingAnimation.start();
    }
}
