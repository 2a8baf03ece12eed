/*
 * Sets play mode 5 on the sound player before launching spaceActivity, so the new screen starts
 * with that mode already stored on the player.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;
import android.view.View;

final class DressCallSpace5Listener implements View.OnClickListener {
    final DressCallActivity activity;

    DressCallSpace5Listener(DressCallActivity dressCallActivity) {
        activity = dressCallActivity;
    }

    @Override
    public final void onClick(final View v) {
        activity.soundPlayer.setPlayMode(5);
        final Intent intent = new Intent(activity.context, spaceActivity.class);
        activity.startActivity(intent);
    }
}
