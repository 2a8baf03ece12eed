/*
 * Flashes wcmtsView to wcmts1 with the jh_chongmt sound, then reverts it to wcmts2 one second
 * later.
 */
package com.draratro.behavior.growingup;

import android.view.View;

final class WcNotDoChongmtClickListener implements View.OnClickListener {
    final WcNotDoActivity activity;

    WcNotDoChongmtClickListener(WcNotDoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.soundPlayer.playDt1Audio(activity.context, R.raw.jh_chongmt, null);
        activity.wcmtsView.setBackgroundResource(R.drawable.wcmts1);
        // Each tap queues a separate reset, so taps at 0 and 600 ms both revert at their own
        // second, the first at 1000 ms.
        activity.wcmtsView.postDelayed(new WcNotDoBackgroundResetRunnable(this), 1000);
    }
}
