/*
 * Runnable that starts the walk-not-do activity's walkNotDoDrawable when it is run, not when it is
 * built.
 */
package com.draratro.behavior.growingup;

final class WalkNotDoStartRunnable
	implements Runnable
{
	final WalkNotDoActivity activity;
	
	WalkNotDoStartRunnable(WalkNotDoActivity activity)
	{
		this.activity = activity;
	}
	
	public final void run()
	{
		activity.walkNotDoDrawable.start();
	}
}
