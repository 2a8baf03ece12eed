/*
 * On a tap, plays R.raw.jh_catbumanyi on the callback channel with no completion action. It then
 * stops and starts catAnim and then getupNotDoAnim, so both animations replay with the sound.
 */
package com.draratro.behavior.growingup;

import android.view.View;

    final class GetupNotDoShoutClickListener implements View.OnClickListener {
        final GetupNotDoActivity activity;

        GetupNotDoShoutClickListener(GetupNotDoActivity activity) {
            this.activity = activity;
        }

        public final void onClick(View view) {
            activity.soundPlayer.playCallbackAudio(activity.context, R.raw.jh_catbumanyi, null);
            activity.catAnim.stop();
            activity.catAnim.start();
            activity.getupNotDoAnim.stop();
            activity.getupNotDoAnim.start();
        }
    }
