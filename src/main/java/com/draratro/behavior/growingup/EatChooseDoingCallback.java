/*
 * When invoked, launches EatDoingActivity through the chooser screen's stored context rather than
 * by calling startActivity on the activity object.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;

final class EatChooseDoingCallback implements ActionCallback {
    final EatChooseActivity activity;

    EatChooseDoingCallback(final EatChooseActivity eatChooseActivity) {
        activity = eatChooseActivity;
    }

    @Override
    public final void invoke() {
        final Intent intent = new Intent(activity.context, EatDoingActivity.class);
        activity.context.startActivity(intent);
    }
}
