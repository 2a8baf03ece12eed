/*
 * Offers two choices; each plays a sound through the shared SoundPlayer with playDt1Audio and
 * passes along a callback object built with this activity. Sounds are released on pause and the
 * activity finishes on stop.
 */
package com.draratro.behavior.growingup;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

public class FoldChooseActivity extends ActivitiesControl {

	private SoundPlayer soundPlayer;

	Context context;

	/**
	 * soundPlayer and context are assigned in onCreate, so this must not run before onCreate.
	 */
	public void foldNo(View view) {

		soundPlayer.playDt1Audio(context, R.raw.flodno0,
				new FoldChooseToNotDoCallback(this));

	}

	public void foldYes(View view) {

		soundPlayer.playDt1Audio(context, R.raw.flod0,
				new FoldChooseToDoingCallback(this));

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Log.i("onCreat", "FoldChooseit is begin");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foldchoose);
		context = this;
		soundPlayer = SoundPlayer.getInstance();

	}

	@Override
	protected void onPause() {
		soundPlayer.releaseAll();
		super.onPause();
	
		Log.i("onPause", "FoldChoosonPause");
	}

	@Override
	protected void onStop() {
		Log.i("onStop", "FoldChooseonStop");
		this.finish();
		super.onStop();
	}

}
