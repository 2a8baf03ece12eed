/*
 * Runs as the callback given to playChooseAudio and, when invoked, starts BrushChooseActivity from
 * the BrushCallActivity held by the listener that created it.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;

/**
 * 回调时打开BrushChooseActivity
 */
final class BrushCallChooseCallback implements ActionCallback {
  private final BrushCallChooseClickListener parent;

  BrushCallChooseCallback(BrushCallChooseClickListener parent) {
    this.parent = parent;
  }

  public void invoke() {
    Intent intent = new Intent(parent.activity.context, BrushChooseActivity.class);
    parent.activity.startActivity(intent);
  }
}
