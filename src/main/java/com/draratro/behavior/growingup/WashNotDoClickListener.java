/*
 * On click, starts flysAnimation only if it has not started before. It then plays washnonaotou and
 * the flys clip and starts washNotDrawable. When flys ends, WashNotDoFlysCompletionListener stops
 * the drawable and clears the flys animation.
 */
package com.draratro.behavior.growingup;

import android.view.View;

final class WashNotDoClickListener implements View.OnClickListener
{
	final WashNotDo activity;
	
	WashNotDoClickListener(WashNotDo washnotdo)
	{
		activity = washnotdo;
	}
	
	public final void onClick(View view)
	{
		if ( !activity.flysAnimation.hasStarted())
		{
			activity.flysView.startAnimation(activity.flysAnimation);
		}
		activity.soundPlayer.playDt1Audio(activity.context, R.raw.washnonaotou, null);
		activity.soundPlayer.playCallbackAudio(activity.context, R.raw.flys, new WashNotDoFlysCompletionListener(this));
		activity.washNotDrawable.start();
	}
}
