/*
 * On click, flips characterAnimation. A running animation stops silently. A stopped one first
 * plays jh_chaoren and then starts; this is a different resource from the Doing screen's
 * jh_chaorens.
 */
package com.draratro.behavior.growingup;

import android.view.View;

final class PiddleNotDoToggleListener implements View.OnClickListener {

    final PiddleNotDoActivity activity;

    PiddleNotDoToggleListener(PiddleNotDoActivity activity) {
      this.activity = activity;
    }
	@Override
	public void onClick(View v) {
		//人物动画开关
        if (activity.characterAnimation.isRunning()) {
        	activity.characterAnimation.stop(); 
        } else {
	        activity.soundPlayer.playSecondaryAudio(activity.context, R.raw.jh_chaoren);
        	activity.characterAnimation.start(); 
        }
		
	}

}
