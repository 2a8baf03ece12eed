/*
 * Click listener for WashhandsCallActivity that sets play mode 10 and then opens spaceActivity.
 * The Twelve listener has the same steps with mode 12.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;
import android.view.View;

final class WashhandsCallOpenSpaceTenListener implements View.OnClickListener
{
	final WashhandsCallActivity activity;
	
	WashhandsCallOpenSpaceTenListener(WashhandsCallActivity activity)
	{
		this.activity = activity;
	}
	
	public final void onClick(View view)
	{
		// Sets play mode 10 on soundPlayer first, then launches spaceActivity from the
		// wash-hands-call activity.
		activity.soundPlayer.setPlayMode(10);
		// The intent is built from activity.context, while startActivity is called on the activity
		// itself.
		Intent intent = new Intent(activity.context, spaceActivity.class);
		activity.startActivity(intent);
	}
}
