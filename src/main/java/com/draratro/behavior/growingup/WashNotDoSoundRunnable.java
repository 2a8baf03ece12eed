package com.draratro.behavior.growingup;

import android.content.Context;

final class WashNotDoSoundRunnable
	implements Runnable
{
	final WashNotDo activity;
	
	WashNotDoSoundRunnable(WashNotDo washnotdo)
	{
		activity = washnotdo;
	}
	
	/**
	 * Starts washNotDrawable, then issues two clips: washnotdo through playInAudio and
	 * washnonaotou through playDt1Audio, whose end WashNotDoCompletionListener handles.
	 */
	public final void run()
	{
		activity.washNotDrawable.start();
		SoundPlayer soundplayer = activity.soundPlayer;
		Context context = activity.context;
		soundplayer.playInAudio(context, R.raw.washnotdo);
		activity.soundPlayer.playDt1Audio(activity.context, R.raw.washnonaotou, new WashNotDoCompletionListener(this));
	}
}
