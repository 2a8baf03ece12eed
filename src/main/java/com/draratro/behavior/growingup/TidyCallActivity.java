/*
 * Presents the tidy-up prompt: a main frame animation, a cat, six clickable toy images and a
 * question-mark image moved by a view animation, all added in code to the tidycalllayout frame.
 * The cat and each toy get their own listener class built with this activity, and the question
 * mark's animation reports to a listener as well. onResume wires the question mark's click, posts
 * the start runnable, plays the background audio and schedules the arrow buttons to hide; onPause
 * releases all sound. The home button is hidden, and the title is raised above the overlays at the
 * end of onCreate. onStop finishes the activity, so each visit rebuilds the scene.
 */
package com.draratro.behavior.growingup;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.umeng.analytics.MobclickAgent;

public class TidyCallActivity extends ActivitiesControl {
	
SoundPlayer soundPlayer;
AnimationDrawable tidyCallAnimation;
Animation wenhaoAnimation;
Animation toyAnimation;
Context context;
private ImageButton backButton;
private ImageButton goBackButton;
private ImageButton goForwardButton;
private ImageView tidyCallView;
private ImageView catView;
AnimationDrawable catAnimation;
ImageView wenhaoView;
ImageView tidyOneView;
ImageView tidyTwoView;
ImageView tidyThreeView;
ImageView tidyFourView;
ImageView tidyFiveView;
ImageView tidyJoyView;

@Override
public void finish() {
	super.finish();
}

@Override
protected void onCreate(Bundle savedInstanceState) {
    	// 设置屏幕的属性 long bright
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
    		WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    Log.i("onCreate", "TidyCallonCreate");
    //得到分辨率
    Display dm = getWindowManager().getDefaultDisplay();
    int screenWidth = dm.getWidth();
    int screenHeight = dm.getHeight();
    // Width and height are locals here, so they exist only inside onCreate; the log shows the
    // pixel size behind every fractional placement below.
    Log.e("screeninfo", "screenWidth =" + screenWidth +"/screenHeight = " +screenHeight);
    
	super.onCreate(savedInstanceState);
	setContentView(R.layout.tidycallactivity);
	context = this;
	tidyCallAnimation = (AnimationDrawable) getResources().getDrawable(
			R.anim.tidycall);
	
	// wenhaoAnimation is started on the question mark further down.
	wenhaoAnimation =  AnimationUtils.loadAnimation(this,R.anim.wenhao);	
	toyAnimation =  AnimationUtils.loadAnimation(this,R.anim.toy);
	
	tidyCallView = (ImageView) findViewById(R.id.tidycallview);
	soundPlayer = SoundPlayer.getInstance();
	layoutSettings = LayoutSettings.getInstance();
	showText(R.string.tidycall);
    Log.i("onCreate", "onCreate2");
	//布局留下J图
	tidyCallView.setBackgroundDrawable(tidyCallAnimation);	
	
	//mao和球
    catView = new ImageView(this);
	// Placement values are fractions paired with the screen size; the joy toy further down uses
	// the same values as the not-do screen's joy piece.
	WindowScene.addViewToLayout(this,catView,R.id.tidycalllayout,0.7913,0.556,0.2088,0.204,screenWidth,screenHeight);
	catAnimation = (AnimationDrawable) getResources().getDrawable(R.anim.cattidy);
	catView.setBackgroundDrawable(catAnimation);
	catView.setOnClickListener(new TidyCallCatSoundListener(this));
    //设置盒子内部
	
    tidyOneView = new ImageView(this);
	// For toys one to five, the last two placement values match the first value group given for
	// the same piece on the doing screen; change them together.
	WindowScene.addViewToLayout(this,tidyOneView,R.id.tidycalllayout,0.235,0.622,0.0638,0.116,screenWidth,screenHeight);
	tidyOneView.setBackgroundResource(R.drawable.tidyones);
	tidyOneView.setOnClickListener(new TidyCallPlayXiongListener(this));
	
    tidyTwoView = new ImageView(this);
	WindowScene.addViewToLayout(this,tidyTwoView,R.id.tidycalllayout,0.085,0.730,0.1288,0.118,screenWidth,screenHeight);
	tidyTwoView.setBackgroundResource(R.drawable.tidytwos);
	tidyTwoView.setOnClickListener(new TidyCallQiupaiListener(this));	
	
    tidyThreeView = new ImageView(this);
	WindowScene.addViewToLayout(this,tidyThreeView,R.id.tidycalllayout,0.3138,0.664,0.0800,0.086,screenWidth,screenHeight);
	tidyThreeView.setBackgroundResource(R.drawable.tidythrees);
	tidyThreeView.setOnClickListener(new TidyCallLightListener(this));
	
    tidyFourView = new ImageView(this);
	WindowScene.addViewToLayout(this,tidyFourView,R.id.tidycalllayout,0.5725,0.622,0.0725,0.104,screenWidth,screenHeight);
	tidyFourView.setBackgroundResource(R.drawable.tidyfours);
	tidyFourView.setOnClickListener(new TidyCallCarListener(this));
	
    tidyFiveView = new ImageView(this);
	WindowScene.addViewToLayout(this,tidyFiveView,R.id.tidycalllayout,0.6563,0.7140,0.0750,0.086,screenWidth,screenHeight);
	// The fifth toy uses tidyfivel, the drawable the doing screen gives its fifth piece, while
	// toys one to four use the s-suffixed drawables.
	tidyFiveView.setBackgroundResource(R.drawable.tidyfivel);
	tidyFiveView.setOnClickListener(new TidyCallDockListener(this));
	
    tidyJoyView = new ImageView(this);
	WindowScene.addViewToLayout(this,tidyJoyView,R.id.tidycalllayout,0.7438,0.458,0.1263,0.126,screenWidth,screenHeight);
	tidyJoyView.setBackgroundResource(R.drawable.tidyjoy);
	tidyJoyView.setOnClickListener(new TidyCallXiongListener(this));

	Log.i("onCreate", "onCreate3");    
	wenhaoView = new ImageView(this);
	wenhaoView.setBackgroundResource(R.drawable.wenhao);
	FrameLayout layout = (FrameLayout) this.findViewById(R.id.tidycalllayout);  //获取整个布局的layout    
	FrameLayout.LayoutParams params = new FrameLayout.LayoutParams( 
			(int) (screenWidth*0.1140), (int) (screenHeight*0.258),Gravity.LEFT);    
	// With the same 800x480 screen the view sits 428 px from the left (0.536*800 = 428.8) and 93
	// px from the top (0.194*480 = 93.12).
	params.setMargins( (int) (screenWidth*0.536),(int) (screenHeight*0.194), 10, 10 );  //这里的10，10，10，10为控件到四周的距离(int left,int top,int right,int bottom)    
	layout.addView(wenhaoView,params);    

	wenhaoView.startAnimation(wenhaoAnimation);
	wenhaoAnimation.setAnimationListener(new TidyCallAnimationListener(this));
			//Animation（动画）是通过设置一个定时器并根据时间流逝，不断调用相应的函数来实现的
			//代码需要调用setAnimationListener() 执行递增自定义Listener
	   
	backButton = (ImageButton) findViewById(R.id.backbutton);
	backButton
			.setOnClickListener(new TidyCallHomeToastListener(
					this));
	// GONE hides the button and frees its space; the listener set above stays attached.
	backButton.setVisibility(View.GONE);
	
	
	goBackButton = (ImageButton) findViewById(R.id.gobackbutton);
	goBackButton
			.setOnClickListener(new TidyCallSpaceEightListener(
					this));

	goForwardButton = (ImageButton) findViewById(R.id.goforwardbutton);
	goForwardButton
			.setOnClickListener(new TidyCallSpaceTenListener(
					this));
	
    FrameLayout titleLayout = (FrameLayout) this.findViewById(R.id.tidycalllayout); 
    // FrameLayout draws later children on top, and the cat, toys and question mark were all added
    // after the title text, so without this they could cover the inherited textView.
    titleLayout.bringChildToFront(textView);
	
}

@Override
protected void onStop() {
   Log.i("onStop", "TidyCallonStop");
   this.finish();
   super.onStop();

}

@Override
protected void onPause() {
	Log.i("onPause", "TidyCallonPause");
	soundPlayer.releaseAll();
	super.onPause();
	MobclickAgent.onPause(this);
}

@Override
protected void onResume() {
	Log.i("onResume", "onResume");    
	//九宫格触发音效选择
	wenhaoView.setOnClickListener(new TidyCallChooseSoundListener(this));

	//画面和背景音乐同步
	tidyCallView.post(new TidyCallStartRunnable(this));
	//只需要背景音乐，单独的未加
	soundPlayer.playInAudio(context,R.raw.tidycall);
	
	setupButtons(this);
	//隐藏按钮
	hideButtonsDelayed(goForwardButton,goBackButton,chooseButton);
    super.onResume();
    MobclickAgent.onResume(this);
}

}
