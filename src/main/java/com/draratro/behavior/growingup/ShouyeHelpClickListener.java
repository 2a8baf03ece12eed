/*
 * Click handler that starts HelpActivity, using ShouyeActivity itself as the Intent's context and
 * to launch it; the clicked view is not read.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;
import android.view.View;

final class ShouyeHelpClickListener implements View.OnClickListener {
    final ShouyeActivity activity;

    ShouyeHelpClickListener(ShouyeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(this.activity, HelpActivity.class);
        this.activity.startActivity(intent);
    }
}
