/*
 * Chains animations on ActivitiesControl through its static views. When the watched animation
 * starts, cardButton begins iconAnim. When it ends, cardImage is hidden.
 */
package com.draratro.behavior.growingup;

import android.view.View;
import android.view.animation.Animation;

final class ActivitiesControlAnimationListener implements Animation.AnimationListener {
    final ActivitiesControl activity;

    ActivitiesControlAnimationListener(final ActivitiesControl activitiesControl) {
        activity = activitiesControl;
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        // GONE, unlike INVISIBLE, also gives up the card image's layout space.
        ActivitiesControl.cardImage.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
        ActivitiesControl.cardButton.startAnimation(ActivitiesControl.iconAnim);
    }
}
