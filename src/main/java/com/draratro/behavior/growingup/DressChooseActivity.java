/*
 * Shows the yes/no choice for getting dressed. Each answer plays a spoken clip through the shared
 * SoundPlayer and passes a callback built from this activity, which decides what happens after the
 * clip. Sounds are released on pause, and the activity finishes on stop.
 */
package com.draratro.behavior.growingup;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

public class DressChooseActivity extends ActivitiesControl 
{
	Context context;
	private SoundPlayer soundPlayer;

	/**
	 * These public methods have the name(View) shape that an android:onClick attribute in the
	 * layout needs. No listener in this class calls them.
	 */
	public void dressNo(View view)
	{
		soundPlayer.playDt1Audio(context,R.raw.dressno0, new DressChooseNotDoCallback(this));
	}
	
	public void dressYes(View view)
	{
		soundPlayer.playDt1Audio(context,R.raw.dress0, new DressChooseDoingCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 
        		WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Log.i("onCreat","DressChooseit is begin");
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dresschoose);

		context = this;
		soundPlayer = SoundPlayer.getInstance();
	}

	@Override
	protected void onPause() {
		soundPlayer.releaseAll();
		super.onPause();
		Log.i("onPause","DressChooseonPause");
	}

	@Override
	protected void onStop() {
		finish();
		Log.i("onStop","DressChooseonStop");
		super.onStop();
	}
}
