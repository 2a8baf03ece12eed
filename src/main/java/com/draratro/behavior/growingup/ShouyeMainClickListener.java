/*
 * Click handler that starts hMainActivity from the imported share package. It builds the Intent
 * from the activity's context field rather than the activity itself, then launches through the
 * activity.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;
import android.view.View;

import cn.solratra.base.share.hMainActivity;

final class ShouyeMainClickListener implements View.OnClickListener {
    final ShouyeActivity activity;

    ShouyeMainClickListener(ShouyeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(this.activity.context,
                hMainActivity.class);
        this.activity.startActivity(intent);
    }
}
