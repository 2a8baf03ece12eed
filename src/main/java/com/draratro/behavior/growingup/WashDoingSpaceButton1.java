package com.draratro.behavior.growingup;

import android.content.Intent;
import android.view.View;

final class WashDoingSpaceButton1 implements View.OnClickListener
{
	final WashDoing activity;
	
	WashDoingSpaceButton1(WashDoing washdoing)
	{
		activity = washdoing;
	}
	
	public final void onClick(View view)
	{
		// Sets play mode 1 on soundPlayer first, then launches spaceActivity from the
		// wash-doing activity.
		activity.soundPlayer.setPlayMode(1);
		Intent intent = new Intent(activity.context, spaceActivity.class);
		activity.startActivity(intent);
	}
}
