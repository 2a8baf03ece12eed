/*
 * On click, sets the shared sound player's play mode to 6 and then starts spaceActivity, building
 * the intent from the brushing activity's context.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;
import android.view.View;

final class BrushDoingSpaceSixListener implements android.view.View.OnClickListener {
	
	final BrushDoingActivity activity;
	
	BrushDoingSpaceSixListener(BrushDoingActivity activityIn) {
		activity = activityIn;
	}

	@Override
	public final void onClick(View view) {
		activity.soundPlayer.setPlayMode(6);
		Intent intent = new Intent(activity.context, spaceActivity.class);            	
		activity.startActivity(intent);
	}
}
