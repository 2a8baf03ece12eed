package com.draratro.behavior.growingup;

final class WashhandsCallStartRunnable
	implements Runnable
{
	final WashhandsCallActivity activity;
	
	WashhandsCallStartRunnable(WashhandsCallActivity activity)
	{
		this.activity = activity;
	}
	
	/**
	 * Starts washHandsCallDrawable and sltWaterDrawable only when executed, not at construction.
	 */
	public final void run()
	{
		activity.washHandsCallDrawable.start();
		activity.sltWaterDrawable.start();
	}
}
