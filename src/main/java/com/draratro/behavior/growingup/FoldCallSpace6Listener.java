/*
 * Stores play mode 6 on the sound player before launching spaceActivity, so the new screen starts
 * with that mode already in place.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;
import android.view.View;

final class FoldCallSpace6Listener implements View.OnClickListener {
    final FoldCallActivity activity;

    FoldCallSpace6Listener(FoldCallActivity foldCallActivity) {
        activity = foldCallActivity;
    }

    @Override
    public final void onClick(final View v) {
        activity.soundPlayer.setPlayMode(6);
        final Intent intent = new Intent(activity.context, spaceActivity.class);
        activity.startActivity(intent);
    }
}
