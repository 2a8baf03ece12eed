/*
 * On click, plays the cat shout and the doing song together and replays the cat animation.
 */
package com.draratro.behavior.growingup;

import android.view.View;

final class WcDoingCatShoutSongListener implements View.OnClickListener {
    final WcDoingActivity activity;

    WcDoingCatShoutSongListener(WcDoingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.soundPlayer.playCallbackAudio(activity.context, R.raw.jh_catshout, null);
        activity.soundPlayer.playEffectAudio(activity.context, R.raw.jh_wcdoingsong);
        // AnimationDrawable.start() does nothing while already running, so stop() first resets it
        // and each click replays from frame one.
        activity.catAnim.stop();
        activity.catAnim.start();
    }
}
