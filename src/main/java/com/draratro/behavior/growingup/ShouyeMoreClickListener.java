/*
 * Click handler that starts MoreActivity, using ShouyeActivity both as the Intent's context and to
 * launch it; the clicked view is ignored.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;
import android.view.View;

final class ShouyeMoreClickListener implements View.OnClickListener {
    final ShouyeActivity activity;

    ShouyeMoreClickListener(ShouyeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(this.activity,
                MoreActivity.class);
        this.activity.startActivity(intent);
    }
}
