/*
 * On click, passes playChooseAudio the R.raw.choose sound and a PiddleCallSoundCallback built
 * around this listener. The callback later reaches the same PiddleCallActivity through the
 * activity field.
 */
package com.draratro.behavior.growingup;

import android.view.View;

final class PiddleCallSoundListener implements View.OnClickListener {

    final PiddleCallActivity activity;

    PiddleCallSoundListener(PiddleCallActivity activity) {
      this.activity = activity;
    }

	@Override
	public void onClick(View v) {
		//点击喇叭，播放选择提示音，结束后进入选择页面
        activity.soundPlayer.playChooseAudio(activity.context, R.raw.choose, new  PiddleCallSoundCallback(this));
	}
}
