/*
 * Finishes the card activity as soon as the media player this listener is registered on completes
 * playback.
 */
package com.draratro.behavior.growingup;

import android.media.MediaPlayer;

final class CardFinishListener implements MediaPlayer.OnCompletionListener 
{
	final CardActivity activity;
	
	CardFinishListener(CardActivity activityIn) {
		activity = activityIn;
	}

    @Override
    public final void onCompletion(MediaPlayer player)
	{
    	activity.finish();
	}

}
