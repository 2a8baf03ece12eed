package com.draratro.behavior.growingup;

import android.view.View;

/**
 * Tapping toggles the water view together with its looping sound.
 */
final class BrushNotDoWaterToggleListener implements View.OnClickListener 
{
	final BrushNotDoActivity activity;
	
	BrushNotDoWaterToggleListener(BrushNotDoActivity activityIn) {
		activity = activityIn;
	}

	@Override
	public final void onClick(View v) 
	{
		// Any state other than View.VISIBLE, including INVISIBLE, counts as off and turns the
		// water on.
		if(activity.waterView.getVisibility()!=View.VISIBLE)
		{
			activity.soundPlayer.playLoopAudio(activity.context, R.raw.washwater, true);
			activity.waterView.setVisibility(View.VISIBLE);
		}
		else
		{
			activity.soundPlayer.pauseLoopAudio();
			activity.waterView.setVisibility(View.GONE);
		}
	}
}
