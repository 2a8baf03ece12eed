/*
 * When invoked, launches DressNotDoActivity through the chooser screen's stored context rather
 * than by calling startActivity on the activity itself.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;

final class DressChooseNotDoCallback implements ActionCallback {
    final DressChooseActivity activity;

    DressChooseNotDoCallback(final DressChooseActivity dressChooseActivity) {
        activity = dressChooseActivity;
    }

    @Override
    public final void invoke() {
        final Intent intent = new Intent(activity.context, DressNotDoActivity.class);
        activity.context.startActivity(intent);
    }
}
