/*
 * Handles presses on the scene's main page by testing the raw touch point against the clock and
 * lamp rectangles that WindowScene.initScene computes. A clock hit moves the bird out or back in.
 * A lamp hit switches the light view and, at night, the overlay alpha. Each toggle reads and flips
 * a flag on the shared WindowScene.
 */
package com.draratro.behavior.growingup;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public final class SceneTouchListener implements View.OnTouchListener {
	/**
	 * The shared scene whose rectangles, views, animations and flags this listener reads and
	 * changes.
	 */
	final WindowScene scene;
	
	public SceneTouchListener(WindowScene scene) {
		this.scene = scene;
	}

	@Override
	public boolean onTouch(View v, MotionEvent ev) {
        
	Log.i("onTouch", "RomeOntouchonTouch");
	Log.i("sleepcallView", "event.getRawX="+ev.getRawX()+"event.getRawY()="+ev.getRawY());
	Log.i("sleepcallView", "clockX="+scene.clockX+"clockY="+scene.clockY);

		switch (ev.getAction()) { // 判断事件的行为
		// Only a press counts; moves and releases fall through to default. The bounds are strict
		// and use raw screen coordinates, which match the screen-fraction rectangles. On an
		// 800x480 screen the clock spans x 641.04 to 731.04 and y 64.32 to 154.56.
		case MotionEvent.ACTION_DOWN:
			// 点选时钟
			if (scene.clockX < ev.getRawX()&& ev.getRawX() < (scene.clockX + scene.clockWidth) && ev.getRawY() > scene.clockY&& ev.getRawY() < (scene.clockY + scene.clockHeight)) {
				// Bird out: the view is made visible, the call sound plays and birdOutAnim runs.
				// Bird in: birdInAnim runs with no sound, the view stays VISIBLE, and setFillAfter
				// holds it at the end position.
				if (scene.birdVisible) {					
					Log.i("bridout", "true");
					scene.birdView.startAnimation(scene.birdInAnim);// 小鸟移动动画
					scene.birdInAnim.setFillAfter(true);
					
					scene.birdVisible = false;
				} else {
					
					Log.i("bridout", "false");
					SoundPlayer.getInstance().playEffectAudio(scene.activity, R.raw.jh_buguniao);// 小鸟叫声
					scene.birdView.setVisibility(View.VISIBLE);					
					scene.birdView.startAnimation(scene.birdOutAnim);// 小鸟移动动画
					scene.birdOutAnim.setFillAfter(true);
					
					scene.birdVisible = true;
				}

				// A clock hit ends the handling, so the lamp test runs only when the clock was
				// missed.
				break;
			}
			
			// 点选台灯
			if (scene.lampX < ev.getRawX()&& ev.getRawX() < (scene.lampX + scene.lampWidth) && ev.getRawY() > scene.lampY&& ev.getRawY() < (scene.lampY + scene.lampHeight)) {

				SoundPlayer.getInstance().playExtraAudio(scene.activity, R.raw.jh_taideng);// 台灯开关声					
				// 台灯开启关闭

				 // 当为夜晚当灯开启时取消遮罩
				if (scene.lampOn) {
					// At night the overlay is clear (alpha 0) while the lamp is on and goes back
					// to 100 when it is switched off. In daytime the overlay is left untouched.
					if (!scene.isDay) {
						scene.nightOverlay.getBackground().setAlpha(100);
						
					}
					scene.lightView.setVisibility(View.GONE);
					scene.lampOn = false;
				} else {
					if (!scene.isDay) {
						scene.nightOverlay.getBackground().setAlpha(0);						
					}
					scene.lightView.setVisibility(View.VISIBLE);
					scene.lampOn = true;
				}
				
				break;
			}
			break;
		default:
			break;
		}
		return true; // 处理了触摸信息，消息不再传递
	}
}
