/*
 * On click, plays R.raw.jh_tidyxiong through playLoopAudio with false as the third argument, then
 * runs the shared toyAnimation on tidyOneView.
 */
package com.draratro.behavior.growingup;

import android.view.View;

final class TidyCallPlayXiongListener implements View.OnClickListener {
    final TidyCallActivity activity;

    TidyCallPlayXiongListener(TidyCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.soundPlayer.playLoopAudio(this.activity.context,
                R.raw.jh_tidyxiong, false);
        this.activity.tidyOneView.startAnimation(this.activity.toyAnimation);
    }
}
