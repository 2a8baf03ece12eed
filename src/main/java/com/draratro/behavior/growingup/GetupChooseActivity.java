/*
 * Shows a yes/no choice for the getting-up scene. getupYes and getupNo each play their own short
 * clip through the shared SoundPlayer, passing a callback built around this activity that the
 * sound layer is given to call. onPause releases all sounds, and onStop finishes the activity so
 * the choice is not kept on the back stack.
 */
package com.draratro.behavior.growingup;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

public class GetupChooseActivity extends ActivitiesControl {
	Context context;
	private SoundPlayer soundPlayer ;	
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,    
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//让屏幕不锁屏
        Log.i("onCreat","GetupChooseit is begin");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.getupchoose);
		context = this;
		soundPlayer = SoundPlayer.getInstance();
	}
	
	@Override
	protected void onPause() {
		soundPlayer.releaseAll();
		super.onPause();
		Log.i("onPause", "GetupChoosonPause");
	}
	
	@Override
	protected void onStop() {
		Log.i("onStop", "GetupChooseonStop");
		finish();
		super.onStop();
	}
	
	/**
	 * Public with a single View parameter, the signature a layout onClick attribute needs.
	 */
	public void getupYes(View view) {
		soundPlayer.playDt1Audio(context, R.raw.getup0, 
				new GetupChooseToDoingCallback(this));
	}

	public void getupNo(View view) {
		soundPlayer.playDt1Audio(context, R.raw.getupno0, 
				new GetupChooseToNotDoCallback(this));
	}
}
