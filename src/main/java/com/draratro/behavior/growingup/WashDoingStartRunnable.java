/*
 * Runnable that starts washDoingDrawable and then washWaterDrawable when it is run.
 */
package com.draratro.behavior.growingup;

final class WashDoingStartRunnable
	implements Runnable
{
	final WashDoing activity;
	
	WashDoingStartRunnable(WashDoing washdoing)
	{
		activity = washdoing;
	}
	
	public final void run()
	{
		activity.washDoingDrawable.start();
		activity.washWaterDrawable.start();
	}
}
