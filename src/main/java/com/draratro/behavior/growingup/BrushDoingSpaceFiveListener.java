/*
 * On click, sets the shared sound player's play mode to 5 and then starts spaceActivity, building
 * the intent from the brushing activity's context.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;
import android.view.View;

final class BrushDoingSpaceFiveListener implements android.view.View.OnClickListener {
	
	final BrushDoingActivity activity;
	
	BrushDoingSpaceFiveListener(BrushDoingActivity activityIn) {
		activity = activityIn;
	}
	
	@Override
	public final void onClick(View view) {
		activity.soundPlayer.setPlayMode(5);
		Intent intent = new Intent(activity.context, spaceActivity.class);            	
		activity.startActivity(intent);
	}
}
