/*
 * Offers a yes or no choice about tidying: the layout supplies the buttons, and tidyNo and tidyYes
 * each play a clip through the shared SoundPlayer, handing it a callback built with this activity.
 * onPause releases all sound and onStop finishes the activity.
 */
package com.draratro.behavior.growingup;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

public class TidyChooseActivity extends ActivitiesControl {
	
Context context;
private SoundPlayer soundPlayer;

@Override
protected void onCreate(Bundle savedInstanceState) {
	//设置屏幕的属性 long bright
	getWindow()
	.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
			WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	Log.i("onCreat", "TidyChooseit is begin");
	super.onCreate(savedInstanceState);
	setContentView(R.layout.tidychoose);
	context = this;
	soundPlayer = SoundPlayer.getInstance();
}

@Override
protected void onPause() {
	soundPlayer.releaseAll();

	super.onPause();
	Log.i("onPause", "TidyChooseonPause");
}

@Override
protected void onStop() {
	Log.i("onStop", "TidyChooseonStop");
	this.finish();
	super.onStop();
}

/**
 * Public with a single View parameter, the form Android requires for a handler named in a layout
 * onClick attribute.
 */
public void tidyNo(View v){
	soundPlayer.playDt1Audio(context,R.raw.tidyno0,new TidyChooseNotDoCallback(this));
	
}

public void tidyYes(View v){
	// Same path as tidyNo, with the tidy0 clip and the doing callback.
	soundPlayer.playDt1Audio(context,R.raw.tidy0,new TidyChooseDoingCallback(this));
	
}

}
