/*
 * On a tap, plays R.raw.jh_catshout on the sound player's callback channel with no completion
 * action, then stops and starts catAnimation again. Each tap therefore replays the animation as
 * well as the sound.
 */
package com.draratro.behavior.growingup;

import android.view.View;

    final class FoldDoingShoutClickListener implements View.OnClickListener {
        final FoldDoingActivity activity;

        FoldDoingShoutClickListener(FoldDoingActivity activity) {
            this.activity = activity;
        }

        public final void onClick(View view) {
            activity.soundPlayer.playCallbackAudio(activity.context, R.raw.jh_catshout, null);
            activity.catAnimation.stop();
            activity.catAnimation.start();
        }
    }
