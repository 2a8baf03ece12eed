/*
 * Reaches PiddleCallActivity only through the stored listener's activity field. It uses that
 * activity's context to build the intent for PiddleChooseActivity and the activity itself to start
 * it.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;

final class PiddleCallSoundCallback implements ActionCallback {

    final PiddleCallSoundListener callListener;

    PiddleCallSoundCallback(PiddleCallSoundListener callListener) {
      this.callListener = callListener;
    }

	@Override
	public void invoke() {
		// 提示音播放后进入选择页面
		Intent intent = new Intent(callListener.activity.context,
				PiddleChooseActivity.class);
		callListener.activity.startActivity(intent);
	}
}
