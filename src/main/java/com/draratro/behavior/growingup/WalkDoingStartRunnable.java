/*
 * Runnable that starts the walk-doing activity's walkDoingDrawable when it is run, not when it is
 * built.
 */
package com.draratro.behavior.growingup;

final class WalkDoingStartRunnable
	implements Runnable
{
	final WalkDoingActivity activity;
	
	WalkDoingStartRunnable(WalkDoingActivity activity)
	{
		this.activity = activity;
	}
	
	public final void run()
	{
		activity.walkDoingDrawable.start();
	}
}
