/*
 * Opens or closes the curtain with a horizontal drag on the curtain view, playing a one-shot frame
 * animation and a sound each time it changes. ACTION_DOWN records the raw X position, and each
 * ACTION_MOVE compares the finger's position with that point and with scene.curtainOpen. In
 * daytime the day animations are used, and the scene's night overlay goes to alpha 100 when the
 * curtain opens and to 0 when it closes.
 */
package com.draratro.behavior.growingup;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

final class CurtainTouchListener implements View.OnTouchListener {
	
	/**
	 * Fixed at construction and kept apart from scene.isDay. It is unboxed in the if tests, so a
	 * null value throws.
	 */
	private final Boolean isDay;
	private final Activity activity;
    final WindowScene scene;
    /**
     * Raw screen X of the last ACTION_DOWN. Every ACTION_MOVE measures its drift from this point,
     * not from the previous move.
     */
    int lastTouchX;

    CurtainTouchListener(WindowScene scene, Boolean isDay, Activity activity) {
      this.scene = scene;
      this.isDay = isDay;
      this.activity = activity;
      lastTouchX = 0;

    }

	@Override
	public boolean onTouch(View v, final MotionEvent ev) {
		
		Log.i("MotionEvent", "Start");
		switch(ev.getAction()){ //判断事件的行为
		  case MotionEvent.ACTION_DOWN:
			  Log.i("MotionEvent", "ACTION_DOWN");
			  lastTouchX = (int) ev.getRawX();

			  Log.i("MotionEvent", "event.getX()="+ev.getX());
			  Log.i("MotionEvent", "event.getRawX()="+lastTouchX);
			  break;
		  case MotionEvent.ACTION_UP:
			  Log.i("MotionEvent", "ACTION_UP");
		      break;
		  // Let d be the current raw X minus lastTouchX. If d > 50 while closed, the curtain
		  // opens; if d < 50 while open, it closes; if d is exactly 50, nothing happens. Example:
		  // down at 300 and a move to 360 gives d = 60, so the curtain opens. If the same drag
		  // then comes back to 340, d = 40 and it closes again.
		  case MotionEvent.ACTION_MOVE:
			  Log.i("MotionEvent", "ACTION_MOVE");

			  Log.i("MotionEvent", "event.getX()="+ev.getX());
			  Log.i("MotionEvent", "event.getRawX()="+ev.getRawX());

			  // 开窗帘
			  if ((ev.getRawX() - lastTouchX > 50)
					  &&!scene.curtainOpen
					  ) {
				  AnimationDrawable chuanglianAnim;

				  // 白天夜晚不同窗帘下拉效果
				  if (isDay) {
					  Log.e("MotionEvent", "chuanglianAnim");

					  chuanglianAnim = (AnimationDrawable) activity.getResources().getDrawable(R.anim.chuanglianday);// 白天窗帘动画

					  Log.e("MotionEvent", "chuanglianAnimDone");

				  } else {
					  chuanglianAnim = (AnimationDrawable) activity.getResources().getDrawable(R.anim.chuanglian);// 窗帘动画
				  }

				  scene.curtainView.setBackgroundDrawable(chuanglianAnim);
				  if (!chuanglianAnim.isRunning()) {
					  chuanglianAnim.setOneShot(true);
					  chuanglianAnim.start();
					  SoundPlayer.getInstance().playSecondaryAudio(scene.activity, R.raw.jh_chuanglian);// 窗帘感应声
					  Log.e("MotionEvent", "chuanglianAnimstart");

					  // 白天时遮罩透明度设为100
					  if (isDay) {
						  // Only a daytime opening sets the overlay to 100; at night this branch
						  // leaves the overlay alone.
						  scene.nightOverlay.getBackground().setAlpha(100);
					  }
					  scene.curtainOpen = true;

					  Log.e("MotionEvent", "chuanglianAnim***"+ scene.curtainOpen);

				  }
			  }

			  // 关窗帘
			  if (ev.getRawX() - lastTouchX < 50
					  && scene.curtainOpen
					  )

			  {
				  AnimationDrawable chuanglianOffAnim;

				  if (isDay) {
					  chuanglianOffAnim = (AnimationDrawable) activity.getResources().getDrawable(R.anim.chuanglianoffday);// 白天窗帘动画
				  } else {
					  chuanglianOffAnim = (AnimationDrawable) activity.getResources().getDrawable(R.anim.chuanglianoff);// 窗帘动画
				  }
				  scene.curtainView.setBackgroundDrawable(chuanglianOffAnim);
				  if (!chuanglianOffAnim.isRunning()) {
					  chuanglianOffAnim.setOneShot(true);
					  chuanglianOffAnim.start();
					  SoundPlayer.getInstance().playSecondaryAudio(scene.activity, R.raw.jh_chuanglian);// 窗帘感应声
					  // 白天时遮罩恢复透明
					  if (isDay) {
						  scene.nightOverlay.getBackground().setAlpha(0);
					  }
					  scene.curtainOpen = false;
				  }
			  }
		  	break;
		  default:
			  break;
		  }
		// Returning true consumes every event, so ACTION_MOVE events keep arriving after
		// ACTION_DOWN.
		return true;

	}
}
