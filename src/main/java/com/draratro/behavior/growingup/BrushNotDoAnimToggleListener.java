/*
 * Each click toggles the activity's tooth frame animation: a running animation is stopped, and a
 * stopped one is started.
 */
package com.draratro.behavior.growingup;

import android.view.View;

final class BrushNotDoAnimToggleListener implements View.OnClickListener 
{
	final BrushNotDoActivity activity;
	
	BrushNotDoAnimToggleListener(BrushNotDoActivity activityIn) {
		activity = activityIn;
	}

	@Override
	public final void onClick(View v) 
	{
		if(activity.toothAnimation.isRunning())
			activity.toothAnimation.stop();
		else
			activity.toothAnimation .start();
	}
}
