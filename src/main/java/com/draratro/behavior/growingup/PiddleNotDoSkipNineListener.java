/*
 * On click, sets play mode 9 on PiddleNotDoActivity's soundPlayer and opens spaceActivity. Mode 9
 * is the value ActivityNavigator sets after the Piddle Doing and NotDo screens.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;
import android.view.View;

final class PiddleNotDoSkipNineListener implements View.OnClickListener {

    final PiddleNotDoActivity activity;

    PiddleNotDoSkipNineListener(PiddleNotDoActivity activity) {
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
