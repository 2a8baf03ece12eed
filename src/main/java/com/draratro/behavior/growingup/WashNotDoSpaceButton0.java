package com.draratro.behavior.growingup;

import android.content.Intent;
import android.view.View;

final class WashNotDoSpaceButton0 implements View.OnClickListener
{
	final WashNotDo activity;
	
	WashNotDoSpaceButton0(WashNotDo washnotdo)
	{
		activity = washnotdo;
	}
	
	public final void onClick(View view)
	{
		// Sets play mode 0 on soundPlayer first, then launches spaceActivity from the
		// wash-not-do activity.
		activity.soundPlayer.setPlayMode(0);
		Intent intent = new Intent(activity.context, spaceActivity.class);
		activity.startActivity(intent);
	}
}
