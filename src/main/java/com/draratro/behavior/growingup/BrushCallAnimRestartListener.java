/*
 * Chains animations on the brush-call screen: when the animation this listener watches ends, it
 * starts lightAnim on washLightImage, and repeat and start events are ignored.
 */
package com.draratro.behavior.growingup;

import android.view.animation.Animation;

final class BrushCallAnimRestartListener implements Animation.AnimationListener {
    final BrushCallActivity activity;

    BrushCallAnimRestartListener(BrushCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.washLightImage.startAnimation(activity.lightAnim);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
