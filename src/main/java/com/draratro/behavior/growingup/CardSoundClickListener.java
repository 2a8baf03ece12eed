/*
 * Click listener that reads activity.cardSoundPlayer on each tap rather than at construction, so a
 * player assigned later is still the one started.
 */
package com.draratro.behavior.growingup;

import android.view.View;

/**
 * Each tap calls start on cardSoundPlayer; the player must already be prepared.
 */
final class CardSoundClickListener implements android.view.View.OnClickListener {

	final CardActivity activity;
	
	CardSoundClickListener(CardActivity activityIn) {
		activity = activityIn;
	}

    @Override
    public final void onClick(View v) {
		activity.cardSoundPlayer.start();
	}
}
