/*
 * Each click plays the cat shout sound with no completion callback and restarts the cat dress
 * animation, so repeated taps replay it.
 */
package com.draratro.behavior.growingup;

import android.view.View;

final class DressCallShoutClickListener implements View.OnClickListener {
    final DressCallActivity activity;

    DressCallShoutClickListener(final DressCallActivity dressCallActivity) {
        activity = dressCallActivity;
    }

    @Override
    public final void onClick(final View v) {
        activity.soundPlayer.playCallbackAudio(activity.context, R.raw.jh_catshout, null);
        // Stopping first lets start begin anew even while the animation is still running.
        activity.catDressAnimation.stop();
        activity.catDressAnimation.start();
    }
}
