/*
 * Home-button click handler for the washhands call screen. It only shows a short toast saying this
 * scene's home page is already open.
 */
package com.draratro.behavior.growingup;

import android.view.View;
import android.widget.Toast;

final class WashhandsCallHomeToast implements View.OnClickListener
{
	final WashhandsCallActivity activity;
	
	WashhandsCallHomeToast(WashhandsCallActivity activity)
	{
		this.activity = activity;
	}
	
	public final void onClick(View view)
	{
		Toast.makeText(activity.context, "已经在当前场景首页", Toast.LENGTH_SHORT).show();
	}
}
