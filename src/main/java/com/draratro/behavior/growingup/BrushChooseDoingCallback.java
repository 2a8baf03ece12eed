/*
 * When invoked as a callback, starts BrushDoingActivity, using the BrushChooseActivity's context
 * field both to build the intent and to launch it.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;

/**
 * 回调时打开BrushDoingActivity
 */
final class BrushChooseDoingCallback implements ActionCallback {
  private final BrushChooseActivity activity;

  BrushChooseDoingCallback(BrushChooseActivity activity) {
    this.activity = activity;
  }

  public void invoke() {
    Intent intent = new Intent(activity.context, BrushDoingActivity.class);
    activity.context.startActivity(intent);
  }
}
