/*
 * When invoked, launches DressDoingActivity through the chooser screen's stored context rather
 * than by calling startActivity on the activity object.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;

final class DressChooseDoingCallback implements ActionCallback {
    final DressChooseActivity activity;

    DressChooseDoingCallback(final DressChooseActivity dressChooseActivity) {
        activity = dressChooseActivity;
    }

    @Override
    public final void invoke() {
        final Intent intent = new Intent(activity.context, DressDoingActivity.class);
        activity.context.startActivity(intent);
    }
}
