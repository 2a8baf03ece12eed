/*
 * On click, sets play mode 9 on the activity's soundPlayer and opens spaceActivity without
 * finishing PiddleCallActivity. Mode 9 is the one ActivityNavigator sets after the Piddle Doing
 * and NotDo screens.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;
import android.view.View;

final class PiddleCallSkipNineListener implements View.OnClickListener {

    private final PiddleCallActivity activity;

    PiddleCallSkipNineListener(PiddleCallActivity activity) {
      this.activity = activity;
    }

	@Override
	public void onClick(View v) {
		activity.soundPlayer.setPlayMode(9);
		Intent intent = new Intent(activity.context,
				spaceActivity.class);
		activity.startActivity(intent);
		
	}
}
