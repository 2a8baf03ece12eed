/*
 * Plays one of three cat sound clips, chosen by the index fixed at construction, through the
 * shared SoundPlayer. It then restarts the controller's cat frame animation.
 */
package com.draratro.behavior.growingup;

import android.app.Activity;
import android.view.View;

final class CatSoundClickListener implements android.view.View.OnClickListener {
	
	final FoodFeedController controller;
	private final int soundIndex;
	private final Activity activity;
	
	CatSoundClickListener(FoodFeedController controller, int index, Activity fromActivity) {
		this.controller = controller;
		soundIndex 		= index;
		activity 		= fromActivity;
	}

	@Override
	public final void onClick(View v) 
	{
		// Indices 1 to 3 each pick one clip. Any other index plays nothing, but the cat animation
		// still restarts below.
		switch(soundIndex)
		{
			case 1:
				SoundPlayer.getInstance().playCallbackAudio(activity, R.raw.jh_catshout, null);
				break;
            case 2:
            	SoundPlayer.getInstance().playCallbackAudio(activity, R.raw.jh_cateat, null);
            	break;
            case 3:
            	SoundPlayer.getInstance().playCallbackAudio(activity, R.raw.jh_catbumanyi, null);
            	break;
            default:
            	break;
    	}                
    	// Without the stop, start() would be ignored while the animation is still running, so
    	// stopping first makes every click replay it from the first frame.
    	controller.catAnim.stop();
    	controller.catAnim.start();
	}
}
