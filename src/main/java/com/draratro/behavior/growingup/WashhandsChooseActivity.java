/*
 * Shows a two-choice screen. When either handler runs, it plays a choice sound through the shared
 * SoundPlayer with a listener built around this activity. onPause releases all sound and onStop
 * finishes the activity.
 */
package com.draratro.behavior.growingup;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

public class WashhandsChooseActivity extends ActivitiesControl
{
	
	private SoundPlayer soundPlayer;
	Context context;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Log.i("onCreat", "WashhandsChooseit is begin");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.washhandchoose);
		this.context=this;
		this.soundPlayer=SoundPlayer.getInstance();		
	}

	@Override
	protected void onPause() 
	{
		soundPlayer.releaseAll();
		super.onPause();
		Log.i("onPause", "WashhandsChoosonPause");
	}
	
	@Override
	protected void onStop() 
	{
		Log.i("onStop", "WashhandsChooseonStop");
		finish();
		super.onStop();
	}
	
	/**
	 * The public void method taking a View is the form that a layout's android:onClick attribute
	 * can call.
	 */
	public void washhandsNo(View view)
	{
		soundPlayer.playDt1Audio(context, R.raw.washhandno0, new WashhandsChooseToNotDoListener(this));
	}
	
	public void washhandsYes(View view)
	{
		// Same shape as washhandsNo, with its own sound and listener.
		soundPlayer.playDt1Audio(context, R.raw.washhand0, new WashhandsChooseToDoingListener(this));
	}
	
}
