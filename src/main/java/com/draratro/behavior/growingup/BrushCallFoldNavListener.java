/*
 * On click, stores play mode 5 in the shared sound player and opens spaceActivity, whose onResume
 * reads that mode and starts FoldCallActivity for 5.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;
import android.view.View;

/**
 * 提醒折叠导航监听器
 */
final class BrushCallFoldNavListener implements View.OnClickListener {
  private final BrushCallActivity activity;

  BrushCallFoldNavListener(BrushCallActivity activity) {
    this.activity = activity;
  }

  public void onClick(View v) {
    activity.soundPlayer.setPlayMode(5);
    Intent intent = new Intent(activity.context, spaceActivity.class);
    activity.startActivity(intent);
  }
}
