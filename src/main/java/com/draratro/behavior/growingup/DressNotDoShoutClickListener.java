/*
 * Each click plays jh_catbumanyi with no completion callback and restarts catDressNotAnimation.
 * Stopping first lets a run that is still in progress begin again.
 */
package com.draratro.behavior.growingup;

import android.view.View;

final class DressNotDoShoutClickListener implements View.OnClickListener {
    final DressNotDoActivity activity;

    DressNotDoShoutClickListener(DressNotDoActivity dressNotDoActivity) {
        activity = dressNotDoActivity;
    }

    @Override
    public final void onClick(final View v) {
        activity.soundPlayer.playCallbackAudio(activity.context, R.raw.jh_catbumanyi, null);
        activity.catDressNotAnimation.stop();
        activity.catDressNotAnimation.start();
    }
}
