/*
 * On click, flips characterAnimation. A running animation stops silently. A stopped one first
 * plays the jh_chaorens sound and then starts, so the sound is heard only when the animation
 * starts.
 */
package com.draratro.behavior.growingup;

import android.view.View;

final class PiddleDoingToggleListener implements View.OnClickListener {

    final PiddleDoingActivity activity;

    PiddleDoingToggleListener(PiddleDoingActivity activity) {
      this.activity = activity;
    }
	@Override
	public void onClick(View v) {
		
		//人物动画开关
        if (activity.characterAnimation.isRunning()) {
        	activity.characterAnimation.stop(); 
        } else {
	        activity.soundPlayer.playSecondaryAudio(activity.context, R.raw.jh_chaorens);
        	activity.characterAnimation.start(); 
        }
		
	}
}
