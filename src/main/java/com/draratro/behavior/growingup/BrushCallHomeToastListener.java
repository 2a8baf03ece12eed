/*
 * On click, only shows a short toast saying the user is already on the home page of the current
 * scene; no activity is started.
 */
package com.draratro.behavior.growingup;

import android.view.View;
import android.widget.Toast;

/**
 * 回到主页提示监听器
 */
final class BrushCallHomeToastListener implements View.OnClickListener {
  private final BrushCallActivity activity;

  BrushCallHomeToastListener(BrushCallActivity activity) {
    this.activity = activity;
  }

  public void onClick(View v) {
    Toast.makeText(activity.context, "已经在当前场景首页", Toast.LENGTH_SHORT).show();
  }
}
