/*
 * ActionCallback that, when invoked, starts TidyNotDoActivity through TidyChooseActivity's context
 * field. It is the counterpart of TidyChooseDoingCallback, which opens TidyDoingActivity.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;

final class TidyChooseNotDoCallback implements ActionCallback {
    final TidyChooseActivity activity;

    TidyChooseNotDoCallback(TidyChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void invoke() {
        Intent intent = new Intent(this.activity.context,
                TidyNotDoActivity.class);
        this.activity.context.startActivity(intent);
    }
}
