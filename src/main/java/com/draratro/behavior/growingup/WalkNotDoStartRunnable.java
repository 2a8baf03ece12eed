package com.draratro.behavior.growingup;

final class WalkNotDoStartRunnable
	implements Runnable
{
	final WalkNotDoActivity activity;
	
	WalkNotDoStartRunnable(WalkNotDoActivity walknotdoactivity)
	{
		activity = walknotdoactivity;
	}
	
	/**
	 * Starts walkNotDoDrawable only when executed; construction alone has no effect.
	 */
	public final void run()
	{
		activity.walkNotDoDrawable.start();
	}
}
