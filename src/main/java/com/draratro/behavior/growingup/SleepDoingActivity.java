/*
 * Shows the animated sleeping scene in sleepdoinglayout: a main frame animation, a clickable dream
 * bubble and a clickable cat, plus three navigation buttons, each wired to its own listener class
 * built with this activity. onCreate keeps the screen on, reads the display size, builds the
 * overlays and calls the inherited helpers for the title and card result. onResume posts a
 * runnable on the main view to start the animation, starts the scene's sound through the shared
 * SoundPlayer and schedules the arrow and choose buttons to hide. onPause releases all sound, and
 * onStop finishes the activity, so every return runs onCreate again.
 */
package com.draratro.behavior.growingup;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.umeng.analytics.MobclickAgent;

public class SleepDoingActivity extends ActivitiesControl {
SoundPlayer soundPlayer;
AnimationDrawable sleepDoingAnimation;
AnimationDrawable dreamAnimation;
AnimationDrawable catAnimation;
Context context;
private ImageButton backButton;
private ImageButton goBackButton;
private ImageButton goForwardButton;
private ImageView sleepDoingView;
private ImageView dreamView;
private ImageView catView;
private int screenWidth;
private int screenHeight;

@Override
protected void onCreate(Bundle savedInstanceState) {
	// 设置屏幕的属性 long bright
	getWindow()
			.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
					WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	
	Log.i("onCreat", "SleepDoingit is begin");
	//得到分辨率
	Display display = getWindowManager().getDefaultDisplay();
	// Size is read before super.onCreate and kept in fields, and the same two values are passed to
	// every placement call below, so all overlays scale with the display.
	screenWidth = display.getWidth();
	screenHeight = display.getHeight();
	
	super.onCreate(savedInstanceState);
	setContentView(R.layout.sleepdoingactivity);
	context = this;

	sleepDoingAnimation = (AnimationDrawable) getResources().getDrawable(
			R.anim.sleepdoing);
	sleepDoingView = (ImageView)findViewById(R.id.sleepdoingview);
	soundPlayer =SoundPlayer.getInstance();
	// layoutSettings is an inherited field, assigned here before the inherited helpers below are
	// called.
	layoutSettings = LayoutSettings.getInstance();
	
	//判断并转场景
	WindowScene.getInstance().initScene(false,this, sleepDoingView,screenWidth,screenHeight);
	//梦里各种指点相关
	dreamView = new ImageView(this);
	// The bubble is built in code rather than in the layout, with fractional placement values
	// paired with the screen size.
	WindowScene.addViewToLayout(this,dreamView,R.id.sleepdoinglayout,0.505,0.134,0.2263,0.334,screenWidth,screenHeight);
	dreamAnimation = (AnimationDrawable) getResources().getDrawable(R.anim.sleepdream);
	dreamView.setBackgroundDrawable(dreamAnimation);
	dreamView.setOnClickListener(new SleepDoingReplayClickListener(this));
	    	
	//mao和球
    catView = new ImageView(this);
	WindowScene.addViewToLayout(this,catView,R.id.sleepdoinglayout,0.1738,0.618,0.1863,0.284,screenWidth,screenHeight);
	catAnimation = (AnimationDrawable) getResources().getDrawable(R.anim.catsleep);
	catView.setBackgroundDrawable(catAnimation);
	catView.setOnClickListener(new SleepDoingCatSoundListener(this));
	
	//显示标题
	showText(R.string.sleepdoing);
	
	// The animation is only attached here; nothing in onCreate starts it, and onResume posts the
	// start.
	sleepDoingView.setBackgroundDrawable(sleepDoingAnimation);	
	
	//显示马卡龙
	showCardResult(true,2,R.id.sleepdoinglayout,screenHeight,screenWidth);
		
	backButton = (ImageButton) findViewById(R.id.backbutton);
	backButton.setOnClickListener(new SleepDoingSpaceTwoListener(
			this));
	
	goBackButton = (ImageButton) findViewById(R.id.gobackbutton);
	goBackButton
		.setOnClickListener(new SleepDoingSpaceOneListener(
			this));

	goForwardButton = (ImageButton) findViewById(R.id.goforwardbutton);
	goForwardButton
		.setOnClickListener(new SleepDoingSpaceThreeListener(
			this));

}

@Override
protected void onStop() {
   // Finishing on stop keeps a hidden copy out of the back stack, so each visit rebuilds the scene
   // from onCreate.
   this.finish();
   Log.i("onStop", "SleepDoingonStop");
   super.onStop();

}

@Override
protected void onPause() {
	Log.i("onPause", "SleepDoingonPause");
	// Released before super.onPause, so this screen's audio on the shared player stops before
	// another screen can start its own.
	soundPlayer.releaseAll();
	super.onPause();
	MobclickAgent.onPause(this);
}

@Override
protected void onResume() {
	// 动画时放声音
	sleepDoingView.post(new SleepDoingStartRunnable(this));

	AudioManager mAudioManager = (AudioManager) this
	.getSystemService(Context.AUDIO_SERVICE);
	// 获取当前系统音量
	double systemVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);

	Log.e("sysaudio", "xxxx=" + systemVolume);
	soundPlayer.playInAudio(context,R.raw.sleepdoing);
	setupButtons(this);
	//隐藏按钮
    hideButtonsDelayed(goForwardButton,goBackButton,chooseButton);
	super.onResume();
	MobclickAgent.onResume(this);
}

}
