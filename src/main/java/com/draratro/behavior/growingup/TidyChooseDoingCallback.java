/*
 * ActionCallback that, when invoked, starts TidyDoingActivity through TidyChooseActivity's context
 * field. TidyChooseNotDoCallback mirrors it for TidyNotDoActivity.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;

final class TidyChooseDoingCallback implements ActionCallback {
    final TidyChooseActivity activity;

    TidyChooseDoingCallback(TidyChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void invoke() {
        Intent intent = new Intent(this.activity.context,
                TidyDoingActivity.class);
        this.activity.context.startActivity(intent);
    }
}
