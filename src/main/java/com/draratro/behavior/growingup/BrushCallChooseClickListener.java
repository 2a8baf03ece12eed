/*
 * On click, plays the choose sound and passes in a BrushCallChooseCallback, so the next screen
 * opens from that callback rather than here.
 */
package com.draratro.behavior.growingup;

import android.view.View;

/**
 * 点击事件
 */
final class BrushCallChooseClickListener implements View.OnClickListener {
  /**
   * Package-visible because BrushCallChooseCallback reads it as parent.activity.
   */
  final BrushCallActivity activity;

  BrushCallChooseClickListener(BrushCallActivity activity) {
    this.activity = activity;
  }

  public void onClick(View v) {
    activity.soundPlayer.playChooseAudio(activity.context, R.raw.choose, new BrushCallChooseCallback(this));
  }
}
