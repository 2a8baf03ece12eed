/*
 * Toggles the water effect with no flag of its own: waterImage's visibility is the on/off state,
 * and the looping water sound follows it.
 */
package com.draratro.behavior.growingup;

import android.view.View;

/**
 * 开启关闭水效监听器
 */
final class BrushCallToggleClickListener implements View.OnClickListener {
  private final BrushCallActivity activity;

  BrushCallToggleClickListener(BrushCallActivity activity) {
    this.activity = activity;
  }

  public void onClick(View v) {
    // INVISIBLE counts as off too, so from that state a click turns the sound on.
    if (activity.waterImage.getVisibility() != View.VISIBLE) {
      activity.soundPlayer.playLoopAudio(activity.context, R.raw.washwater, true);
      activity.waterImage.setVisibility(View.VISIBLE);
    } else {
      activity.soundPlayer.pauseLoopAudio();
      activity.waterImage.setVisibility(View.GONE);
    }
  }
}
