/*
 * When invoked, opens PiddleDoingActivity. It starts it through activity.context rather than
 * through the PiddleChooseActivity itself.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;

final class PiddleChooseDoingCallback implements ActionCallback {

    final PiddleChooseActivity activity;

    PiddleChooseDoingCallback(PiddleChooseActivity activity) {
      this.activity = activity; 
    }

	@Override
	public void invoke() {
		Intent intent = new Intent(activity.context,
				PiddleDoingActivity.class);
		activity.context.startActivity(intent);
	}
}
