/*
 * On click, sets the shared sound player's play mode to 7 and then starts spaceActivity, building
 * the intent from the not-brushing activity's context.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;
import android.view.View;

final class BrushNotDoSpaceSevenListener implements android.view.View.OnClickListener {
	
	final BrushNotDoActivity activity;
	
	BrushNotDoSpaceSevenListener(BrushNotDoActivity activityIn) {
		activity = activityIn;
	}
	
	@Override
	public final void onClick(View v) 
	{
		activity.soundPlayer.setPlayMode(7);
		Intent intent = new Intent(activity.context, spaceActivity.class);            	
		activity.startActivity(intent);
	}
}
