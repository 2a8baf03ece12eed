/*
 * Flashes wcmtsView to wcmts1 with the jh_chongmt sound, then reverts it to wcmts2 one second
 * later.
 */
package com.draratro.behavior.growingup;

import android.view.View;

final class WcDoingChongmtClickListener implements View.OnClickListener {
    final WcDoingActivity activity;

    WcDoingChongmtClickListener(WcDoingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.soundPlayer.playDt1Audio(activity.context, R.raw.jh_chongmt, null);
        activity.wcmtsView.setBackgroundResource(R.drawable.wcmts1);
        // Each tap posts its own reset: taps at 0 and 600 ms revert the image at 1000 ms, only 400
        // ms after the second tap.
        activity.wcmtsView.postDelayed(new WcDoingBackgroundResetRunnable(this), 1000);
    }
}
