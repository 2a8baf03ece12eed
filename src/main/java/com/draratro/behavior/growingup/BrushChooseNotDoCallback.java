/*
 * When invoked as a callback, starts BrushNotDoActivity, using the BrushChooseActivity's context
 * field both to build the intent and to launch it.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;

/**
 * 回调时打开BrushNotDoActivity
 */
final class BrushChooseNotDoCallback implements ActionCallback {
  private final BrushChooseActivity activity;

  BrushChooseNotDoCallback(BrushChooseActivity activity) {
    this.activity = activity;
  }

  public void invoke() {
    Intent intent = new Intent(activity.context, BrushNotDoActivity.class);
    activity.context.startActivity(intent);
  }
}
