/*
 * On click, plays R.raw.jh_tidyxiong through playDt1Audio with a null callback and runs
 * toyAnimation on tidyJoyView. TidyCallPlayXiongListener plays the same sound through
 * playLoopAudio instead.
 */
package com.draratro.behavior.growingup;

import android.view.View;

final class TidyCallXiongListener implements View.OnClickListener {
    final TidyCallActivity activity;

    TidyCallXiongListener(TidyCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.soundPlayer.playDt1Audio(this.activity.context, R.raw.jh_tidyxiong, null);
        this.activity.tidyJoyView.startAnimation(this.activity.toyAnimation);
    }
}
