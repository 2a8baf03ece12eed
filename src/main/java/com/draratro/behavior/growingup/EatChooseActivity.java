/*
 * Shows the yes/no choice for eating. Each answer plays a spoken clip through the shared
 * SoundPlayer with a callback built from this activity, which handles what follows the clip.
 * Sounds are released on pause, and the activity finishes on stop.
 */
package com.draratro.behavior.growingup;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

public class EatChooseActivity extends ActivitiesControl 
{
	Context context;
	private SoundPlayer soundPlayer;

	/**
	 * The public name(View) shape is what an android:onClick attribute in the layout needs.
	 * Nothing in this class calls these methods.
	 */
	public void eatNo(View view)
	{
		soundPlayer.playDt1Audio(context,R.raw.eatno0, new EatChooseNotDoCallback(this));
	}
	
	public void eatYes(View view)
	{
		soundPlayer.playDt1Audio(context,R.raw.eat0, new EatChooseDoingCallback(this));	
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 
        		WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Log.i("onCreat","EatChooseit is begin");		
		super.onCreate(savedInstanceState);

		setContentView(R.layout.eatchoose);

		context = this;
		soundPlayer = SoundPlayer.getInstance();
	}

	@Override
	protected void onPause() {
		soundPlayer.releaseAll();
		super.onPause();
		Log.i("onPause","EatChooseonPause");
	}

	@Override
	protected void onStop() {
		Log.i("onStop","EatChooseonStop");
		finish();
		super.onStop();
	}
}
