/*
 * When run, starts the activity's brushAnim and then waterAnim; both fields must be set before
 * this runs.
 */
package com.draratro.behavior.growingup;

/**
 * 开始运行动画
 */
final class BrushCallStartRunnable implements Runnable {
  private final BrushCallActivity activity;

  BrushCallStartRunnable(BrushCallActivity activity) {
    this.activity = activity;
  }

  public void run() {
    activity.brushAnim.start();
    activity.waterAnim.start();
  }
}
