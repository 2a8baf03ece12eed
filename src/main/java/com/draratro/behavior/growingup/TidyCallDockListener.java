/*
 * On click, plays R.raw.jh_tidydock through playTailAudio and runs the shared toyAnimation on
 * tidyFiveView. This is the same pairing of sound and toy animation that the other Tidy listeners
 * use.
 */
package com.draratro.behavior.growingup;

import android.view.View;

final class TidyCallDockListener implements View.OnClickListener {
    final TidyCallActivity activity;

    TidyCallDockListener(TidyCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.soundPlayer.playTailAudio(this.activity.context, R.raw.jh_tidydock);
        this.activity.tidyFiveView.startAnimation(this.activity.toyAnimation);
    }
}
