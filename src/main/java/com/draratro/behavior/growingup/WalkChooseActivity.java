/*
 * Asks the walk question and plays the audio for the answer picked. walkNo and walkYes each pass
 * SoundPlayer a callback built with this activity, and onPause releases all audio.
 */
package com.draratro.behavior.growingup;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

public class WalkChooseActivity extends ActivitiesControl{
	
	private SoundPlayer soundPlayer;
	Context context;
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Log.i("onCreat", "WalkChooseit is begin");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.walkchoose);
		context = WalkChooseActivity.this;
		soundPlayer = SoundPlayer.getInstance();
		
	}

	@Override
	protected void onPause() {
		soundPlayer.releaseAll();
		super.onPause();
		Log.i("onPause", "WalkChooseonPause");
	}

	
	@Override
	protected void onStop(){
		Log.i("onStop", "WalkChooseonStop");
		this.finish();
		super.onStop();
	}
	
	/**
	 * The public void (View) signature lets a layout's android:onClick attribute name this method;
	 * walkYes has the same form.
	 */
	public void walkNo(View v) {
		
		soundPlayer.playDt1Audio(context, R.raw.walkno0, new WalkChooseToNotDoCallback(this));
	}
	
	public void walkYes(View v) {
		
		soundPlayer.playDt1Audio(context, R.raw.walk0, new WalkChooseToDoingCallback(this));
	}
	

}
