/*
 * Sets play mode 3 on the shared sound player and then opens spaceActivity, so the mode is already
 * stored when that screen starts.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;
import android.view.View;

final class DressNotDoSpace3Listener implements View.OnClickListener {
    final DressNotDoActivity activity;

    DressNotDoSpace3Listener(DressNotDoActivity dressNotDoActivity) {
        activity = dressNotDoActivity;
    }

    @Override
    public final void onClick(final View v) {
        activity.soundPlayer.setPlayMode(3);
        final Intent intent = new Intent(activity.context, spaceActivity.class);
        activity.startActivity(intent);
    }
}
