/*
 * Builds a scene on the washhandscalllayout frame: an animated background, a hidden view holding a
 * second animation, a light view that loops a card animation and takes clicks, a clickable cat,
 * and a question-mark image that runs its own animation and is placed by screen fractions.
 * onResume arms the question click, queues a start runnable on the background view, plays the
 * scene's sound and runs the shared button setup, while onPause releases all sound. onStop
 * finishes the activity, so returning to it runs onCreate again and rebuilds every view.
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

public class WashhandsCallActivity extends ActivitiesControl
{
	private ImageButton backButton;
	private ImageButton forwardButton;
	private ImageButton goBackButton;
	AnimationDrawable washHandsCallDrawable;
	private ImageView washHandsCallView;
	ImageView questionView;
	Animation questionAnimation, cardAnimation;
	private ImageView catYaoWeiView;
	AnimationDrawable catYaoWeiDrawable;
	ImageView sltWaterView;
	ImageView lightView;
	AnimationDrawable sltWaterDrawable;
	Context context;
	
	SoundPlayer soundPlayer;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Log.i("onCreate", " WashhandsCallonCreate");
        Display display=getWindowManager().getDefaultDisplay();
        int screenWidth=display.getWidth();
        int screenHeight=display.getHeight();
        Log.e("screeninfo", "screenWidth =" +screenWidth+"/screenHeight = "+screenHeight);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.washhandcallactivity);
		this.context=this;
		this.washHandsCallDrawable=(AnimationDrawable)getResources().getDrawable(R.anim.washhandscall);
		this.questionAnimation=AnimationUtils.loadAnimation(this, R.anim.wenhao);
		this.washHandsCallView=(ImageView)findViewById(R.id.washhandscallview);
		soundPlayer=SoundPlayer.getInstance();
		layoutSettings=LayoutSettings.getInstance();
		showText(R.string.washhandscall);
		Log.i("onCreate", "onCreate2");
		this.washHandsCallView.setBackgroundDrawable(washHandsCallDrawable);
		
		cardAnimation=AnimationUtils.loadAnimation(this, R.anim.cardicon);
		cardAnimation.setAnimationListener(new WashhandsCallAnimEndListener(this));
		// Starts as GONE, so it takes no space in the frame; nothing in this class sets it visible
		// again.
		this.sltWaterView=new ImageView(this);
		WindowScene.addViewToLayout(this, sltWaterView, R.id.washhandscalllayout, 0.455, 0.554, 0.0738, 0.108, screenWidth, screenHeight);
		sltWaterDrawable=(AnimationDrawable)getResources().getDrawable(R.anim.sltwater);
		sltWaterView.setBackgroundDrawable(sltWaterDrawable);
		sltWaterView.setVisibility(View.GONE);
		
		this.lightView=new ImageView(this);
		// cardAnimation is reloaded with a different listener, and from here the field holds the
		// animation that lightView runs.
		cardAnimation=AnimationUtils.loadAnimation(this, R.anim.cardicon);
		cardAnimation.setAnimationListener(new WashhandsCallAnimEndRestartListener(this));
		WindowScene.addViewToLayout(this, lightView, R.id.washhandscalllayout, 0.4538, 0.456, 0.07, 0.108, screenWidth, screenHeight);
		lightView.setBackgroundResource(R.drawable.washlight);
		lightView.startAnimation(cardAnimation);
		lightView.setOnClickListener(new WashhandsCallWaterToggleClick(this));
		
		this.catYaoWeiView=new ImageView(this);
		WindowScene.addViewToLayout(this, catYaoWeiView, R.id.washhandscalllayout, 0.0863, 0.598, 0.16, 0.292, screenWidth, screenHeight);
		catYaoWeiDrawable=(AnimationDrawable)getResources().getDrawable(R.anim.catyaowei);
		catYaoWeiView.setBackgroundDrawable(catYaoWeiDrawable);
		catYaoWeiView.setOnClickListener(new WashhandsCallCatShoutClick(this));
		Log.i("onCreate", "onCreate3");
		
		this.questionView=new ImageView(this);
		questionView.setBackgroundResource(R.drawable.wenhao);
		FrameLayout layout=(FrameLayout)findViewById(R.id.washhandscalllayout);
		// Size and margins are fractions of the screen truncated to ints; on an 800x480 screen the
		// view is 91 by 123 pixels, 443 pixels from the left and 91 from the top, with fixed
		// 10-pixel right and bottom margins.
		FrameLayout.LayoutParams params=new FrameLayout.LayoutParams((int)(0.114*screenWidth),(int)(0.258*screenHeight),Gravity.LEFT);
		params.setMargins((int)(0.5538*screenWidth), (int)(0.19*screenHeight),10, 10);
		layout.addView(questionView, params);
		questionView.startAnimation(questionAnimation);
		// The listener is attached after startAnimation, but the start call only schedules the
		// animation for the view's next drawing pass, so the listener is in place before the
		// animation begins.
		questionAnimation.setAnimationListener(new WashhandsCallQuestionAnimEndListener(this));
		
		
		this.backButton=(ImageButton)findViewById(R.id.backbutton);
		// Hidden with GONE, so the listener set next cannot fire until something makes the button
		// visible.
		this.backButton.setVisibility(View.GONE);
		this.backButton.setOnClickListener(new WashhandsCallHomeToast(this));
		this.goBackButton=(ImageButton)findViewById(R.id.gobackbutton);
		this.goBackButton.setOnClickListener(new WashhandsCallOpenSpaceTenListener(this));
		this.forwardButton=(ImageButton)findViewById(R.id.goforwardbutton);
		this.forwardButton.setOnClickListener(new WashhandsCallOpenSpaceTwelveListener(this));
	}
	
	
	/**
	 * Only delegates to Activity.finish; onStop reaches it as well.
	 */
	@Override
	public void finish() 
	{
		super.finish();
	}

	
	@Override
	protected void onPause() 
	{
		Log.i("onPause", " WashhandsCallonPause");
		soundPlayer.releaseAll();
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onResume() 
	{
		Log.i("onResume", "onResume");
		// A new listener is set on every resume and replaces the previous one.
		questionView.setOnClickListener(new WashhandsCallChooseClick(this));
		// post queues the runnable on the main thread, so it runs after onResume returns rather
		// than inside it.
		washHandsCallView.post(new WashhandsCallStartRunnable(this));
		soundPlayer.playInAudio(context, R.raw.washhandcall);
		setupButtons(this);
		// chooseButton is not declared in this class, so it comes from ActivitiesControl along
		// with this helper.
		hideButtonsDelayed(forwardButton, goBackButton, chooseButton);
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}
	
	@Override
	protected void onStop() 
	{
		Log.i("onStop", " WashhandsCallonStop");
		finish();
		super.onStop();
	}
	

}
