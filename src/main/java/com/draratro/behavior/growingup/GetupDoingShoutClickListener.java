/*
 * On a tap, plays R.raw.jh_catshout on the sound player's callback channel with no completion
 * action, then stops and starts catAnim again. Each tap replays the animation along with the
 * sound.
 */
package com.draratro.behavior.growingup;

import android.view.View;

    final class GetupDoingShoutClickListener implements View.OnClickListener {
        final GetupDoingActivity activity;

        GetupDoingShoutClickListener(GetupDoingActivity activity) {
            this.activity = activity;
        }

        public final void onClick(View view) {
            activity.soundPlayer.playCallbackAudio(activity.context, R.raw.jh_catshout, null);
            activity.catAnim.stop();
            activity.catAnim.start();
        }
    }
