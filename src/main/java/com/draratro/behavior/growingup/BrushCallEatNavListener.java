/*
 * On click, stores play mode 7 in the shared sound player and opens spaceActivity, whose onResume
 * reads that mode and starts EatCallActivity for 7.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;
import android.view.View;

/**
 * 提醒吃饭导航监听器
 */
final class BrushCallEatNavListener implements View.OnClickListener {
  private final BrushCallActivity activity;

  BrushCallEatNavListener(BrushCallActivity activity) {
    this.activity = activity;
  }

  public void onClick(View v) {
    activity.soundPlayer.setPlayMode(7);
    Intent intent = new Intent(activity.context, spaceActivity.class);
    activity.startActivity(intent);
  }
}
