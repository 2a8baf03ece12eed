/*
 * Shows a yes/no choice for the piddle scene. piddleYes and piddleNo each play their own short
 * clip through the shared SoundPlayer, passing a callback built around this activity. onPause
 * releases all sounds, and onStop finishes the activity so the choice is not kept on the back
 * stack.
 */
package com.draratro.behavior.growingup;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

public class PiddleChooseActivity extends ActivitiesControl {
	Context context;
	private SoundPlayer soundPlayer ;	
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,    
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//让屏幕不锁屏
        Log.i("onCreat","PiddleChooseit is begin");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.piddlechoose);
		context = this;
		soundPlayer = SoundPlayer.getInstance();
	}
	
	@Override
	protected void onPause() {
		soundPlayer.releaseAll();
		super.onPause();
		Log.i("onPause", "PiddleChooseonPause");
	}
	
	@Override
	protected void onStop() {
		Log.i("onStop", "PiddleChooseonStop");
		finish();
		super.onStop();
	}
	
	/**
	 * Public with a single View parameter, the form a layout onClick attribute needs to bind to.
	 */
	public void piddleYes(View view) {
		soundPlayer.playDt1Audio(context, R.raw.piddle0, 
				new PiddleChooseDoingCallback(this));
	}

	public void piddleNo(View view) {
		soundPlayer.playDt1Audio(context, R.raw.piddleno0, 
				new PiddleChooseNotDoCallback(this));
	}
}
