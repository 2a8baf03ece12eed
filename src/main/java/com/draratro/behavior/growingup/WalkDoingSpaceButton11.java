package com.draratro.behavior.growingup;

import android.content.Intent;
import android.view.View;

final class WalkDoingSpaceButton11 implements View.OnClickListener
{
	final WalkDoingActivity activity;
	
	WalkDoingSpaceButton11(WalkDoingActivity activity)
	{
		this.activity = activity;
	}
	
	/**
	 * Sets play mode 11 on soundPlayer first, then launches spaceActivity from the walk-doing
	 * activity.
	 */
	public final void onClick(View view)
	{
		activity.soundPlayer.setPlayMode(11);
		Intent intent = new Intent(activity.context, spaceActivity.class);
		activity.startActivity(intent);
	}
}
