/*
 * Click listener that passes the clicked view on to the wash-call activity's goToWashChoose.
 */
package com.draratro.behavior.growingup;

import android.view.View;

final class WashCallGoChooseClick implements View.OnClickListener
{
	final WashCallActivity activity;
	
	WashCallGoChooseClick(WashCallActivity washcallactivity)
	{
		activity = washcallactivity;
	}
	
	public final void onClick(View view)
	{
		activity.goToWashChoose(view);
	}
}
