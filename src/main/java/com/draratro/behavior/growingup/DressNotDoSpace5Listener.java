/*
 * Sets play mode 5 on the sound player, then starts spaceActivity. Setting the mode first means it
 * is ready when that screen comes up.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;
import android.view.View;

final class DressNotDoSpace5Listener implements View.OnClickListener {
    final DressNotDoActivity activity;

    DressNotDoSpace5Listener(DressNotDoActivity dressNotDoActivity) {
        activity = dressNotDoActivity;
    }

    @Override
    public final void onClick(final View v) {
        activity.soundPlayer.setPlayMode(5);
        final Intent intent = new Intent(activity.context, spaceActivity.class);
        activity.startActivity(intent);
    }
}
