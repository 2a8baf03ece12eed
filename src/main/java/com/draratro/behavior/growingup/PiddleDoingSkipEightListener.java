/*
 * On click, sets play mode 8 on PiddleDoingActivity's soundPlayer and opens spaceActivity. Mode 8
 * is the value ActivityNavigator sets after the Eat Doing and NotDo screens.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;
import android.view.View;

final class PiddleDoingSkipEightListener implements View.OnClickListener {

    final PiddleDoingActivity activity;

    PiddleDoingSkipEightListener(PiddleDoingActivity activity) {
      this.activity = activity;
    }
	@Override
	public void onClick(View v) {
		activity.soundPlayer.setPlayMode(8);
		Intent intent = new Intent(activity.context,
				spaceActivity.class);
		activity.startActivity(intent);
		
	}
}
