/*
 * When invoked, opens PiddleNotDoActivity through activity.context. It holds no state other than
 * the PiddleChooseActivity whose context it uses.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;

final class PiddleChooseNotDoCallback implements ActionCallback {

    final PiddleChooseActivity activity;

    PiddleChooseNotDoCallback(PiddleChooseActivity activity) {
      this.activity = activity; 
    }

	@Override
	public void invoke() {
		Intent intent = new Intent(activity.context,
				PiddleNotDoActivity.class);
		activity.context.startActivity(intent);
	}
}
