/*
 * ActionCallback built by the wash-not-do click listener. When invoked, it stops washNotDrawable
 * and clears flysView's animation through that listener's activity.
 */
package com.draratro.behavior.growingup;

final class WashNotDoFlysCompletionListener
	implements ActionCallback
{
	final WashNotDoClickListener clickListener;
	
	WashNotDoFlysCompletionListener(WashNotDoClickListener washnotdoclicklistener)
	{
		clickListener = washnotdoclicklistener;
	}
	
	@Override
	public final void invoke()
	{
		clickListener.activity.washNotDrawable.stop();
		clickListener.activity.flysView.clearAnimation();
	}
}
