/*
 * Click handler on WcCallActivity that plays the jh_chongmt clip through the shared sound player,
 * switches the wcmts view to its wcmts1 background and posts a reset runnable on that same view.
 */
package com.draratro.behavior.growingup;

import android.view.View;

final class WcCallChongmtClickListener implements View.OnClickListener {
    final WcCallActivity activity;

    WcCallChongmtClickListener(WcCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.soundPlayer.playDt1Audio(activity.context, R.raw.jh_chongmt, null);
        activity.wcmtsView.setBackgroundResource(R.drawable.wcmts1);

        // Restores wcmts2 one second later. Each click queues its own reset.
        activity.wcmtsView.postDelayed(new WcCallBackgroundResetRunnable(this), 1000);
    }
}
