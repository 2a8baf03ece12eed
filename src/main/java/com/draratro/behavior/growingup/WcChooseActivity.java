/*
 * Shows a two-choice screen whose handlers each play a choice sound through the shared SoundPlayer
 * with a callback built around this activity. onPause releases all sound and onStop finishes the
 * activity.
 */
package com.draratro.behavior.growingup;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

public class WcChooseActivity extends ActivitiesControl
{
	private SoundPlayer soundPlayer;
	Context context;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Log.i("onCreat", "WcChooseit is begin");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wcchoose);
		this.context=this;
		this.soundPlayer=SoundPlayer.getInstance();
		
	}
	
	@Override
	protected void onPause() 
	{
		soundPlayer.releaseAll();
		super.onPause();
		Log.i("onPause", "WcChooseonPause");
	}
	
	@Override
	protected void onStop() 
	{
		Log.i("onStop", "WcChooseonStop");
		finish();
		super.onStop();
	}
	
	/**
	 * Takes a View so that a layout's android:onClick attribute can name it; the View itself is
	 * not used.
	 */
	public void wcNo(View view)
	{
		soundPlayer.playDt1Audio(context, R.raw.wcno0, new WcChooseToNotDoCallback(this));
	}
	
	public void wcYes(View view)
	{
		// Mirrors wcNo with its own sound and callback.
		soundPlayer.playDt1Audio(context, R.raw.wc0, new WcChooseToDoingCallback(this));
	}
	
}
