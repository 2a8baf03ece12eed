/*
 * On click, plays R.raw.jh_taideng through playEffectAudio and runs toyAnimation on tidyThreeView.
 * The same sound resource plays for the switch in SleepCallClockTouchListener.
 */
package com.draratro.behavior.growingup;

import android.view.View;

final class TidyCallLightListener implements View.OnClickListener {
    final TidyCallActivity activity;

    TidyCallLightListener(TidyCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.soundPlayer.playEffectAudio(this.activity.context, R.raw.jh_taideng);
        this.activity.tidyThreeView.startAnimation(this.activity.toyAnimation);
    }
}
