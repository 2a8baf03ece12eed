/*
 * Plays jh_catshout with no completion callback and restarts catYaoWeiDrawable. Stopping before
 * starting makes every click begin the animation again, even while it is running.
 */
package com.draratro.behavior.growingup;

import android.view.View;

final class WashhandsCallCatShoutClick implements View.OnClickListener
{
	final WashhandsCallActivity activity;
	
	WashhandsCallCatShoutClick(WashhandsCallActivity activity)
	{
		this.activity = activity;
	}
	
	public final void onClick(View view)
	{
		activity.soundPlayer.playCallbackAudio(activity.context, R.raw.jh_catshout, null);
		activity.catYaoWeiDrawable.stop();
		activity.catYaoWeiDrawable.start();
	}
}
