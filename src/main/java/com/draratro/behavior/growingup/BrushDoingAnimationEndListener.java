/*
 * When the animation it listens to ends, starts two follow-on animations of BrushDoingActivity:
 * cardIconAnimation on washLightView and teethAnimation on starView.
 */
package com.draratro.behavior.growingup;

import android.view.animation.Animation;

/**
 * 刷牙动画结束监听器
 */
final class BrushDoingAnimationEndListener implements Animation.AnimationListener {
  private final BrushDoingActivity activity;

  BrushDoingAnimationEndListener(BrushDoingActivity activity) {
    this.activity = activity;
  }

  public void onAnimationStart(Animation animation) {}

  public void onAnimationRepeat(Animation animation) {}

  public void onAnimationEnd(Animation animation) {
    // Both are started in the same callback, so they begin together.
    activity.washLightView.startAnimation(activity.cardIconAnimation);
    activity.starView.startAnimation(activity.teethAnimation);
  }
}
