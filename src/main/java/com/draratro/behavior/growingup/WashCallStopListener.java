/*
 * ActionCallback that stops the wash-call activity's washCallDrawable each time it is invoked.
 */
package com.draratro.behavior.growingup;

final class WashCallStopListener implements ActionCallback
{
	final WashCallActivity activity;
	
	WashCallStopListener(WashCallActivity washcallactivity)
	{
		activity = washcallactivity;
	}
	
	@Override
	public void invoke()
	{
		activity.washCallDrawable.stop();
	}
}
