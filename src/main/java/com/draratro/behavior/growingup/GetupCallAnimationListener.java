/*
 * Chains two animations: when the animation this listener is attached to ends, questionAnim starts
 * on questionView. The start and repeat events are deliberately left empty, so only the end of the
 * first animation triggers anything.
 */
package com.draratro.behavior.growingup;

import android.view.animation.Animation;

    final class GetupCallAnimationListener implements Animation.AnimationListener {
        final GetupCallActivity activity;

        GetupCallAnimationListener(GetupCallActivity activity) {
            this.activity = activity;
        }

        public void onAnimationEnd(Animation animation) {
            activity.questionView.startAnimation(activity.questionAnim);
        }

        public void onAnimationRepeat(Animation animation) {
        }

        public void onAnimationStart(Animation animation) {
        }
    }
