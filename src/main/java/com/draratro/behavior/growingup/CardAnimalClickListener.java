/*
 * Click listener that reads activity.animalPlayer on each tap rather than at construction, so a
 * player assigned later is still the one started.
 */
package com.draratro.behavior.growingup;

import android.view.View;

/**
 * Each tap calls start on animalPlayer; the player must already be prepared.
 */
final class CardAnimalClickListener implements android.view.View.OnClickListener {

	final CardActivity activity;
	
	CardAnimalClickListener(CardActivity activityIn) {
		activity = activityIn;
	}

    @Override
    public final void onClick(View v) {
    	activity.animalPlayer.start();
	}

}
