/*
 * Click listener for WashhandsDoingActivity. It plays the jh_catshout sound through
 * playCallbackAudio, with null as its third argument, and replays the cat frame animation.
 */
package com.draratro.behavior.growingup;

import android.view.View;

final class WashhandsDoingCatShoutClickListener implements View.OnClickListener {
    final WashhandsDoingActivity activity;

    WashhandsDoingCatShoutClickListener(WashhandsDoingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.soundPlayer.playCallbackAudio(activity.context, R.raw.jh_catshout, null);
        // start() is ignored while the animation is running, so stop first to replay from frame
        // one.
        activity.catDrawable.stop();
        activity.catDrawable.start();
    }
}
