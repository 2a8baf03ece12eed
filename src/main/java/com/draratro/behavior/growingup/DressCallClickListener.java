/*
 * A click starts DressChooseActivity, building the intent from the dress call activity's stored
 * context.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;
import android.view.View;

final class DressCallClickListener implements View.OnClickListener 
{
	final DressCallActivity activity;
	
	DressCallClickListener(DressCallActivity activityIn) {
		activity = activityIn;
	}

	@Override
	public final void onClick(View v)
	{
		Intent intent = new Intent(activity.context, DressChooseActivity.class);          				
		activity.startActivity(intent);
	}
}
