/*
 * Presents the bedtime yes/no choice from its layout. Each answer plays a short clip through
 * SoundPlayer and passes a callback bound to this activity; sound is released on pause, and the
 * activity finishes whenever it stops.
 */
package com.draratro.behavior.growingup;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

public class SleepChooseActivity extends ActivitiesControl{

	Context context;

	
	private SoundPlayer soundPlayer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,  
		       WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Log.i("onCreat", "SleepChooseit is begin");
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sleepchoose);
		this.context=this;
		
		soundPlayer = SoundPlayer.getInstance();
		
	}
	
	@Override
	protected void onStop() {
	    Log.i("onStop", "SleepChooseonStop");
	    this.finish();
	    super.onStop(); 
	}
	
	@Override
	protected void onPause() {
		soundPlayer.releaseAll();
	     super.onPause(); 
		  Log.i("onPause", "SleepChooseonPause");
	}
	
	/**
	 * The public void method taking a View matches the signature Android needs for a handler named
	 * in a layout's onClick attribute.
	 */
	public void sleepYes(View view) {
		
		soundPlayer.playDt1Audio(context, R.raw.sleep0, new SleepChooseDoingCallback(this));
		
	}
	
	public void sleepNo(View view) {
		
		// Same flow as sleepYes, but with the no clip and a SleepChooseNotDoCallback.
		soundPlayer.playDt1Audio(context, R.raw.sleepno0, new SleepChooseNotDoCallback(this));
		
	}
	 
}
