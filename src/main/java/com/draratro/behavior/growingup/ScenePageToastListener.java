/*
 * On click, shows only a short fixed toast using the PiddleCallActivity context. It starts no
 * activity and changes no state.
 */
package com.draratro.behavior.growingup;

import android.view.View;
import android.widget.Toast;

final class ScenePageToastListener implements View.OnClickListener {

    private final PiddleCallActivity activity;

    ScenePageToastListener(PiddleCallActivity activity) {
      this.activity = activity;
    }

	@Override
	public void onClick(View view) {
		Toast.makeText(activity.context, "已经在当前场景首页", Toast.LENGTH_SHORT)
		
		.show();
		
	}
}
