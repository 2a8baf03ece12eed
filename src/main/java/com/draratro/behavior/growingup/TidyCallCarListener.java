/*
 * On click, plays R.raw.jh_tidycar through playExtraAudio and runs the shared toyAnimation on
 * tidyFourView. The other Tidy listeners reuse the same animation object on other views.
 */
package com.draratro.behavior.growingup;

import android.view.View;

final class TidyCallCarListener implements View.OnClickListener {
    final TidyCallActivity activity;

    TidyCallCarListener(TidyCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.soundPlayer.playExtraAudio(this.activity.context, R.raw.jh_tidycar);
        this.activity.tidyFourView.startAnimation(this.activity.toyAnimation);
    }
}
