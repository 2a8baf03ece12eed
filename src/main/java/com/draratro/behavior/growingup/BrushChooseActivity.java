/*
 * Yes-or-no screen. brushYes and brushNo take a View so they can act as click handlers; each plays
 * an answer clip through SoundPlayer's playDt1Audio and passes a callback that holds this
 * activity. onPause releases all sounds, and onStop finishes the activity.
 */
package com.draratro.behavior.growingup;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

public class BrushChooseActivity extends ActivitiesControl {

	private SoundPlayer soundPlayer;
	Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow()
				.setFlags(
						WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
						WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Log.i("onCreat", "BrushChooseit is begin");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.brushchoose);
		context = this;
		// soundPlayer is only set here, so brushYes and brushNo work only after onCreate.
		soundPlayer = SoundPlayer.getInstance();
	}

	public void brushNo(View view) {
		soundPlayer.playDt1Audio(context, R.raw.brushno0, new BrushChooseNotDoCallback(this));
	}

	public void brushYes(View view) {
		soundPlayer.playDt1Audio(context, R.raw.brush0, new BrushChooseDoingCallback(this));
	}

	@Override
	protected void onPause() {
		soundPlayer.releaseAll();
		super.onPause();
		Log.i("onPause", "BrushChooseonPause");
	}
	
	@Override
	protected void onStop() {
		Log.i("onStop", "BrushChooseonStop");
		this.finish();
		super.onStop();
	}

}
