/*
 * Runnable that keeps its WashhandsDoingActivity and reads the washHandsDoingDrawable field only
 * when it runs.
 */
package com.draratro.behavior.growingup;

final class WashhandsDoingStartRunnable
	implements Runnable
{
	final WashhandsDoingActivity activity;
	
	WashhandsDoingStartRunnable(WashhandsDoingActivity activity)
	{
		this.activity = activity;
	}
	
	/**
	 * Starts washHandsDoingDrawable only when executed, not at construction.
	 */
	public final void run()
	{
		activity.washHandsDoingDrawable.start();
	}
}
