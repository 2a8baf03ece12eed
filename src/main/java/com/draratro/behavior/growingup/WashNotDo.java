/*
 * Builds one scene: onCreate sets up the animated background, the card result and three navigation
 * buttons, and onResume starts the fly animation, schedules a sound one second later on the main
 * view and arms the fly click. onPause cancels that pending sound and stops all playback. onStop
 * finishes the activity, so each return to the scene builds a fresh instance. The fly listener,
 * the sound runnable and the button listeners all receive this activity, so they act on the fields
 * filled in onCreate.
 */
package com.draratro.behavior.growingup;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;

public class WashNotDo extends ActivitiesControl
{
	private ImageButton backButton;
	private ImageButton forwardButton;
	private ImageButton goBackButton;
	AnimationDrawable washNotDrawable;
	private ImageView washNotDoView;
	Context context;
	ImageView flysView;
	Animation flysAnimation;
	SoundPlayer soundPlayer;
	private WashNotDoSoundRunnable soundRunnable;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		// The keep-screen-on flag is set before super.onCreate and the content view, so the screen
		// stays on while this window is shown.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Display display=getWindowManager().getDefaultDisplay();
        int screenWidth=display.getWidth();
        int screenHeight=display.getHeight();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.washnotdo);
		this.context=this;
		soundPlayer=SoundPlayer.getInstance();
		
		layoutSettings=LayoutSettings.getInstance();
		washNotDrawable=(AnimationDrawable)getResources().getDrawable(R.anim.washnot);
		washNotDoView=(ImageView)findViewById(R.id.washnotdoview);
		flysAnimation=AnimationUtils.loadAnimation(context, R.anim.flys);
		flysView=(ImageView)findViewById(R.id.flys);
		showText(R.string.washnotdo);
		washNotDoView.setBackgroundDrawable(washNotDrawable);
		// Width and height are passed here in height, width order, the reverse of the order in
		// which they were read.
		showCardResult(false,1,R.id.washnotdolayout,screenHeight,screenWidth);
		this.backButton=(ImageButton)findViewById(R.id.backbutton);
		this.backButton.setOnClickListener(new WashNotDoSpaceButton1(this));
		this.goBackButton=(ImageButton)findViewById(R.id.gobackbutton);
		this.goBackButton.setOnClickListener(new WashNotDoSpaceButton0(this));
		this.forwardButton=(ImageButton)findViewById(R.id.goforwardbutton);
		this.forwardButton.setOnClickListener(new WashNotDoSpaceButton2(this));
	}
	
	@Override
	protected void onPause() 
	{
		// Drops the sound still waiting to start and stops all sound first, so nothing plays after
		// the scene leaves the foreground.
		washNotDoView.removeCallbacks(soundRunnable);
		soundPlayer.releaseAll();
		super.onPause();
		Log.i("onPause", "WashNotDoonPause");
		com.umeng.analytics.MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onResume() 
	{
		flysAnimation.setAnimationListener(new WashNotDoFadeAnimationListener(this,flysView));
		flysView.startAnimation(flysAnimation);
		// Kept in a field so onPause can remove this exact instance; a new one is made on every
		// resume.
		soundRunnable = new WashNotDoSoundRunnable(this);
		washNotDoView.postDelayed(soundRunnable, 1000);
		flysView.setOnClickListener(new WashNotDoClickListener(this));
		hideButtonsDelayed(forwardButton, goBackButton, chooseButton);
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}
	
	@Override
	protected void onStop() 
	{
		Log.i("onStop", "WashNotDoonStop");
		// Finishing on stop takes the scene off the back stack instead of leaving it stopped
		// behind the next screen.
		finish();
		super.onStop();
	}
	
}
