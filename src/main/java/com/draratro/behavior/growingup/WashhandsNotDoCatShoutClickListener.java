/*
 * Click listener for WashhandsNotDoActivity. It plays the jh_catbumanyi sound through
 * playCallbackAudio, with null as its third argument, and replays the cat frame animation.
 */
package com.draratro.behavior.growingup;

import android.view.View;

final class WashhandsNotDoCatShoutClickListener implements View.OnClickListener {
    final WashhandsNotDoActivity activity;

    WashhandsNotDoCatShoutClickListener(WashhandsNotDoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // start() is ignored while the animation is running, so stop first to replay from frame
        // one.
        activity.soundPlayer.playCallbackAudio(activity.context, R.raw.jh_catbumanyi, null);
        activity.catDrawable.stop();
        activity.catDrawable.start();
    }
}
