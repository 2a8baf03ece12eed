/*
 * On click, plays R.raw.jh_tidyqiupai through playSecondaryAudio and runs the shared toyAnimation
 * on tidyTwoView; the clicked view is not read.
 */
package com.draratro.behavior.growingup;

import android.view.View;

final class TidyCallQiupaiListener implements View.OnClickListener {
    final TidyCallActivity activity;

    TidyCallQiupaiListener(TidyCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.soundPlayer.playSecondaryAudio(this.activity.context, R.raw.jh_tidyqiupai);
        this.activity.tidyTwoView.startAnimation(this.activity.toyAnimation);
    }
}
