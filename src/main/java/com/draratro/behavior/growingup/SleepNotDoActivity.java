/*
 * Shows the not-sleeping scene, built like the sleeping one but with only a main frame animation
 * and a clickable cat overlay in sleepnotdolayout. onCreate keeps the screen on, reads the display
 * size, sets the title and background animation, calls WindowScene.initScene with the main view,
 * then places the cat, the card result and the three navigation listeners. onResume posts the
 * start runnable, plays the scene's sound and schedules the buttons to hide; onPause releases all
 * sound. onStop finishes the activity, so each visit begins with a fresh onCreate.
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

public class SleepNotDoActivity extends ActivitiesControl {
SoundPlayer soundPlayer;
AnimationDrawable sleepNotDoAnimation;
AnimationDrawable catAnimation;
Context context;

private ImageButton backButton;
private ImageButton goBackButton;
private ImageButton goForwardButton;
private ImageView sleepNotDoView;
private ImageView catView;
private int screenWidth;
private int screenHeight;
@Override
protected void onCreate(Bundle savedInstanceState) {
	// 设置屏幕的属性 long bright
	getWindow()
			.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
					WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	Log.i("onCreat", "SleepNotDoit is begin");
	//得到分辨率
	Display display = getWindowManager().getDefaultDisplay();
    screenWidth = display.getWidth();
    // Both sizes are kept in fields and passed to every placement call below.
    screenHeight = display.getHeight();	
	
	super.onCreate(savedInstanceState);
	setContentView(R.layout.sleepnotdoactivity);
	
	context = this;
	 
	sleepNotDoAnimation = (AnimationDrawable) getResources().getDrawable(
			R.anim.sleepnotdo);
	sleepNotDoView = (ImageView)findViewById(R.id.sleepnotdoview);
	soundPlayer =SoundPlayer.getInstance();
	layoutSettings = LayoutSettings.getInstance();
	
	//显示标题
	showText(R.string.sleepnotdo);
	
	// Unlike the sleeping screen, the animation is attached before initScene rather than after the
	// overlays.
	sleepNotDoView.setBackgroundDrawable(sleepNotDoAnimation);
	
	//判断并转场景
	WindowScene.getInstance().initScene(false,this, sleepNotDoView,screenWidth,screenHeight);	
		
	//mao和球
    catView = new ImageView(this);
	// Placement values and the catnotsleep animation differ from the sleeping screen's cat; clicks
	// go to a listener built with this activity.
	WindowScene.addViewToLayout(this,catView,R.id.sleepnotdolayout,0.1788,0.650,0.2338,0.186,screenWidth,screenHeight);
	catAnimation = (AnimationDrawable) getResources().getDrawable(R.anim.catnotsleep);
	catView.setBackgroundDrawable(catAnimation);
	catView.setOnClickListener(new SleepNotDoCatSoundListener(this));
		
	//显示马卡龙
	showCardResult(false,2,R.id.sleepnotdolayout,screenHeight,screenWidth);
	
	backButton = (ImageButton) findViewById(R.id.backbutton);
	backButton.setOnClickListener(new SleepNotDoSpaceTwoListener(
			this));
	
	goBackButton = (ImageButton) findViewById(R.id.gobackbutton);
	goBackButton
		.setOnClickListener(new SleepNotDoSpaceOneListener(
			this));

	goForwardButton = (ImageButton) findViewById(R.id.goforwardbutton);
	goForwardButton
		.setOnClickListener(new SleepNotDoSpaceThreeListener(
			this));

	

}

@Override
protected void onStop() {
   Log.i("onStop", "SleepNotDoonStop");
   // Finishing on stop means a hidden copy is never kept, so returning here reruns onCreate.
   this.finish();
   super.onStop();

}

@Override
protected void onPause() {
	Log.i("onPause", "SleepNotDoonPause");
	// Released before super.onPause, so this scene's sounds on the shared player stop before the
	// next screen starts its own.
	soundPlayer.releaseAll();
	super.onPause();
	MobclickAgent.onPause(this);
}

@Override
protected void onResume() {
	
	//画面和背景音乐同步
	sleepNotDoView.post(new SleepNotDoStartRunnable(this));
	
	//打印系统背景音量，动画是否流畅判断测试
	AudioManager mAudioManager = (AudioManager) this
	.getSystemService(Context.AUDIO_SERVICE);
	// 获取当前的音量
	double systemVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);
	Log.e("sysaudio", "xxxx=" + systemVolume);
	
	// Playback starts at once here, while the animation start waits on the runnable posted above.
	soundPlayer.playInAudio(context,R.raw.sleepnotdo);
	setupButtons(this);
	//隐藏按钮
	hideButtonsDelayed(goForwardButton,goBackButton,chooseButton);
	super.onResume();
	MobclickAgent.onResume(this);	
}

}
