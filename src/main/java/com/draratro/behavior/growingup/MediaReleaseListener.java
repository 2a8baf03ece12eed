/*
 * When playback completes, releases the static flip player held by ActivitiesControl; once
 * released, a MediaPlayer cannot be used again.
 */
package com.draratro.behavior.growingup;

import android.media.MediaPlayer;

final class MediaReleaseListener implements MediaPlayer.OnCompletionListener 
{
	final ActivitiesControl activityControl;
	
	MediaReleaseListener(ActivitiesControl activityCtlIn) {
		activityControl = activityCtlIn;
	}

	@Override
	public final void onCompletion(MediaPlayer player) 
	{
		ActivitiesControl.flipPlayer.release();
	}	
}
