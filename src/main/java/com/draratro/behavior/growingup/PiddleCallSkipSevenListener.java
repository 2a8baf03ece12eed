/*
 * Click listener for PiddleCallActivity. It sets the sound player's play mode to 7 and then opens
 * spaceActivity, building the intent from the activity's context field.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;
import android.view.View;

final class PiddleCallSkipSevenListener implements View.OnClickListener {

    private final PiddleCallActivity activity;

    PiddleCallSkipSevenListener(PiddleCallActivity activity) {
      this.activity = activity;
    }

	@Override
	public void onClick(View v) {
		// Mode 7 is set before spaceActivity starts. The navigator sets the same value after the
		// Brush pages.
		activity.soundPlayer.setPlayMode(7);
		// The intent takes activity.context, but startActivity is called on the activity itself.
		Intent intent = new Intent(activity.context,
				spaceActivity.class);
		activity.startActivity(intent);
	}
}
