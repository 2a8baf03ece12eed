package com.draratro.behavior.growingup;

import android.view.View;

final class WashDoingToggleWaterClick implements View.OnClickListener
{
	final WashDoing activity;
	
	WashDoingToggleWaterClick(WashDoing washdoing)
	{
		activity = washdoing;
	}
	
	/**
	 * The water view's visibility is the only toggle state: anything but VISIBLE, INVISIBLE
	 * included, switches the water on.
	 */
	public final void onClick(View view)
	{
		if ( activity.washWaterView.getVisibility() != View.VISIBLE )
		{
			activity.soundPlayer.playLoopAudio(activity.context, R.raw.washwater, true);
			activity.soundPlayer.playCallbackAudio(activity.context, R.raw.smellhaha, null);
			activity.washDoingDrawable.start();
			activity.washWaterView.setVisibility(View.VISIBLE);
			activity.lightView.clearAnimation();
			return;
		} else
		{
			// Switching off pauses the loop rather than stopping it, hides with GONE and
			// restarts the light animation.
			activity.soundPlayer.pauseLoopAudio();
			activity.washDoingDrawable.stop();
			activity.washWaterView.setVisibility(View.GONE);
			activity.lightView.startAnimation(activity.cardAnimation);
			return;
		}
	}
}
