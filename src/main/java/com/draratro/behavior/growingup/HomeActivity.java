/*
 * Home screen of the story: it tunes the Dalvik heap, shows the home frame animation with
 * narration, and wires the navigation buttons. onCreate sets up the views. onResume starts the
 * animation by posting a runnable, plays the home sound and schedules the buttons to hide, while
 * onPause releases all sounds. Unlike the scene activities, onStop does not call finish, so this
 * screen stays on the back stack.
 */
package com.draratro.behavior.growingup;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import dalvik.system.VMRuntime;

public class HomeActivity extends ActivitiesControl {
     
	private ImageView homeView;
	AnimationDrawable homeAnim;
	Context context;
	SoundPlayer soundPlayer ;
	private ImageButton goForwardButton;
	private ImageButton goBackButton;
	private View backButton;
	static View washCallTarget;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		logVmInfo();
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,    
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//让屏幕不锁屏
		// The Dalvik VMRuntime settings are a target heap utilization of 0.77 and a minimum heap
		// of 9*1024*1024 = 9,437,184 bytes. logVmInfo is called on each side of them.
		VMRuntime.getRuntime().setTargetHeapUtilization(0.77f);
		VMRuntime.getRuntime().setMinimumHeapSize(9*1024*1024);
        logVmInfo();
		Log.i("onCreat"," Homeit is begin");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.homeactivity);
		context = this;
		homeAnim = (AnimationDrawable) this.getResources().getDrawable(R.anim.home);
		homeView = (ImageView) findViewById(R.id.homeview);
		soundPlayer = SoundPlayer.getInstance(); 
		layoutSettings= LayoutSettings.getInstance();
	    showText(R.string.home);
	    homeView.setBackgroundDrawable(homeAnim);
		backButton = (ImageButton) findViewById(R.id.backbutton);
		backButton.setVisibility(View.GONE);
		backButton.setOnClickListener(new HomeSceneToastListener(this));
		goBackButton = (ImageButton) findViewById(R.id.gobackbutton);
		// The back and forward buttons both get a HomeScene1ClickListener, so either one leads to
		// the same handler.
		goBackButton.setOnClickListener(new HomeScene1ClickListener(this));
		goForwardButton = (ImageButton) findViewById(R.id.goforwardbutton);
		goForwardButton.setOnClickListener(new HomeScene1ClickListener(this));
	}
	
	@Override
	protected void onPause() {
		Log.i("onPause", " HomeonPause");		
		soundPlayer.releaseAll();
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onResume() {
		homeView.post(new HomeStartRunnable(this));
		new HomeWashCallCallback(this);
		soundPlayer.playInAudio(context, R.raw.home);
		setupButtons(this);
		hideButtonsDelayed(goForwardButton, goBackButton, chooseButton);
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}
	
	@Override
	protected void onStop() {
		Log.i("onStop", " HomeonStop");
		super.onStop();

	}
	public void goToWashCall(View view) {
		// Sets the shared SoundPlayer's play mode before starting spaceActivity, so the mode is
		// already in place when the next screen plays sound.
		soundPlayer.setPlayMode(1); 
		startActivity(new Intent(context, spaceActivity.class));
	}
}
