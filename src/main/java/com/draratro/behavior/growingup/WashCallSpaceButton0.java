package com.draratro.behavior.growingup;

import android.content.Intent;
import android.view.View;

final class WashCallSpaceButton0 implements View.OnClickListener
{
	final WashCallActivity activity;
	
	WashCallSpaceButton0(WashCallActivity washcallactivity)
	{
		activity = washcallactivity;
	}
	
	/**
	 * Sets play mode 0 on soundPlayer first, then launches spaceActivity from the wash-call
	 * activity.
	 */
	public final void onClick(View view)
	{
		activity.soundPlayer.setPlayMode(0);
		Intent intent = new Intent(activity.context, spaceActivity.class);
		activity.startActivity(intent);
	}
}
