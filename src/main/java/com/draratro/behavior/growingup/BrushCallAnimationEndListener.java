/*
 * Chains animations in BrushCallActivity: when the animation it listens to ends, it starts the
 * activity's questionAnim on questionImage, reading both from the activity's fields.
 */
package com.draratro.behavior.growingup;

import android.view.animation.Animation;

/**
 * 动画结束监听器
 */
final class BrushCallAnimationEndListener implements Animation.AnimationListener {
  private final BrushCallActivity activity;

  BrushCallAnimationEndListener(BrushCallActivity activity) {
    this.activity = activity;
  }

  public void onAnimationStart(Animation animation) {}

  public void onAnimationRepeat(Animation animation) {}

  public void onAnimationEnd(Animation animation) {
    activity.questionImage.startAnimation(activity.questionAnim);
  }
}
