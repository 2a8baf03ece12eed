/*
 * On a tap, plays R.raw.choose on the choose channel with a GetupCallChooseCallback. That callback
 * takes effect only when the channel builds a fresh player.
 */
package com.draratro.behavior.growingup;

import android.view.View;

    final class GetupCallPlayChooseClickListener implements View.OnClickListener {
        final GetupCallActivity activity;

        GetupCallPlayChooseClickListener(GetupCallActivity activity) {
            this.activity = activity;
        }

        public final void onClick(View view) {
            activity.soundPlayer.playChooseAudio(activity.context, R.raw.choose, new GetupCallChooseCallback(this));
        }
    }
