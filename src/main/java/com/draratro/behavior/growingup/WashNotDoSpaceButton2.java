package com.draratro.behavior.growingup;

import android.content.Intent;
import android.view.View;

final class WashNotDoSpaceButton2 implements View.OnClickListener
{
	final WashNotDo activity;
	
	WashNotDoSpaceButton2(WashNotDo washnotdo)
	{
		activity = washnotdo;
	}
	
	public final void onClick(View view)
	{
		// Sets play mode 2 on soundPlayer first, then launches spaceActivity from the
		// wash-not-do activity.
		activity.soundPlayer.setPlayMode(2);
		Intent intent = new Intent(activity.context, spaceActivity.class);
		activity.startActivity(intent);
	}
}
