/*
 * On each click, finishes the MoreActivity it was built with and opens ShouyeActivity. finish()
 * only marks the activity for closing, so the startActivity call that follows still runs from it.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;
import android.view.View;

final class FinishToHomeListener implements View.OnClickListener {
    private final MoreActivity activity;

    FinishToHomeListener(MoreActivity activity) {
      this.activity = activity;
    }

    @Override
	public void onClick(View view) {
		activity.finish();
		
		Intent intent = new Intent(activity.context,
				ShouyeActivity.class);
		activity.startActivity(intent);
	}
}
