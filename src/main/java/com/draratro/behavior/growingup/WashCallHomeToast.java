/*
 * Home-button click handler. It only shows a short toast saying the current scene's home page is
 * already open.
 */
package com.draratro.behavior.growingup;

import android.view.View;
import android.widget.Toast;

final class WashCallHomeToast implements View.OnClickListener
{
	final WashCallActivity activity;
	
	WashCallHomeToast(WashCallActivity washcallactivity)
	{
		activity = washcallactivity;
	}
	
	public final void onClick(View view)
	{
		Toast.makeText(activity.context, "已经在当前场景首页", Toast.LENGTH_SHORT).show();
	}
}
