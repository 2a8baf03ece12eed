/*
 * Acts as a relay screen that shows the spaceactivity layout and, each time it resumes, opens the
 * scene chosen by the play mode stored in the shared SoundPlayer instance. Callers such as the
 * brush navigation listeners set the mode with setPlayMode before starting this activity, so the
 * mode must be set first. Because it never finishes itself, coming back to it runs onResume again
 * and reopens the scene for the current mode. Its other lifecycle methods only log their names
 * before calling super.
 */
package com.draratro.behavior.growingup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

public class spaceActivity extends Activity {

	/**
	 * Holds only the intent built by the latest onResume; each case overwrites it.
	 */
	private Intent intent;

	@Override
	public void finish() {
		Log.e("spaceActivity", "finish");
		super.finish();
	}

	// 程序在第一次创建时触发
	protected void onCreate(Bundle savedInstanceState) {
		//保持屏幕常亮
		Window window = getWindow();
		// Keeps the screen on while this window is shown; the flag is set before super.onCreate
		// and before the layout is applied.
		window.setFlags(
        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON ,
        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Log.e("spaceActivity", "onCreate");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.spaceactivity);
	}

	// 程序销毁时触发
	protected void onDestroy() {
		Log.e("spaceActivity", "onDestroy");
		super.onDestroy();
	}

	@Override
	// 当系统出现另一个activity窗口覆盖在程序上时触发
	protected void onPause() {
		Log.e("spaceActivity", "onPause");
		super.onPause();
	}

	@Override
	// 程序被暂停后重新返回页面时触发
	protected void onRestart() {
		Log.e("spaceActivity", "onRestart");
		super.onRestart();
	}

	// 程序从后台返回前端时触发
	protected void onResume() {
		Log.e("spaceActivity", "onResume");
		// Modes 0 to 13 each map to one activity; for example, mode 5 set by the fold listener
		// starts FoldCallActivity. Any other value starts nothing, and this screen stays shown.
		switch (SoundPlayer.getInstance().getPlayMode()) {
		case 0: {
			Log.e("spaceActivity", "0");
			intent = new Intent(this, HomeActivity.class);
			startActivity(intent);
			break;
		}
		case 1: {
			Log.e("spaceActivity", "1");
			intent = new Intent(this, WashCallActivity.class);
			startActivity(intent);
			break;
		}
		case 2: {
			Log.e("spaceActivity", "2");
			intent = new Intent(this, SleepCallActivity.class);
			startActivity(intent);
			break;
		}
		case 3: {
			Log.e("spaceActivity", "3");
			intent = new Intent(this, GetupCallActivity.class);
			startActivity(intent);
			break;
		}
		case 4: {
			Log.e("spaceActivity", "4");
			intent = new Intent(this, DressCallActivity.class);
			startActivity(intent);
			break;
		}
		case 5: {
			Log.e("spaceActivity", "5");
			intent = new Intent(this, FoldCallActivity.class);
			startActivity(intent);
			break;
		}
		case 6: {
			Log.e("spaceActivity", "6");
			intent = new Intent(this, BrushCallActivity.class);
			startActivity(intent);
			break;
		}
		case 7: {
			Log.e("spaceActivity", "7");
			intent = new Intent(this, EatCallActivity.class);
			startActivity(intent);
			break;
		}
		case 8: {
			Log.e("spaceActivity", "8");
			intent = new Intent(this, PiddleCallActivity.class);
			startActivity(intent);
			break;
		}
		case 9: {
			Log.e("spaceActivity", "9");
			intent = new Intent(this, TidyCallActivity.class);
			startActivity(intent);
			break;
		}
		case 10: {
			Log.e("spaceActivity", "10");
			intent = new Intent(this, WcCallActivity.class);
			startActivity(intent);
			break;
		}
		case 11: {
			Log.e("spaceActivity", "11");
			intent = new Intent(this, WashhandsCallActivity.class);
			startActivity(intent);
			break;
		}
		case 12: {
			Log.e("spaceActivity", "12");
			intent = new Intent(this, WalkCallActivity.class);
			startActivity(intent);
			break;
		}
		case 13: {
			Log.e("spaceActivity", "13");
			intent = new Intent(this, EndActivity.class);
			startActivity(intent);
			break;
		}
		default:
			break;
		}
		// Reads the mode again only for logging; it is not reset here, so the same mode opens the
		// same scene on the next resume.
		Log.e("spaceActivity", "-----------------------"+SoundPlayer.getInstance().getPlayMode());
		super.onResume();
	}

	// 程序变为可见时触发
	protected void onStart() {
		Log.e("spaceActivity", "onStart");
		super.onStart();
	}

	// 程序被停止时触发
	protected void onStop() {
		Log.e("spaceActivity", "onStop");
		super.onStop();
	}

}
