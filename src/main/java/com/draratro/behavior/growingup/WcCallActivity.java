/*
 * Builds a scene on the wccalllayout frame: an animated background, a touch-driven view with its
 * own animation, a static image, a large light view that loops a card animation and takes clicks,
 * and a question-mark image placed by screen fractions. onResume arms the question click, queues a
 * start runnable on the background view, plays the scene sound and runs the shared button setup,
 * while onPause releases all sound. onStop finishes the activity, so each visit rebuilds these
 * views through onCreate.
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

public class WcCallActivity extends ActivitiesControl
{
	AnimationDrawable wcCallDrawable;
	private ImageView wcCallView;
	ImageView wszView;
	ImageView wcmtsView;
	ImageView lightView;
	AnimationDrawable wszDrawable;
	private ImageButton backButton;
	private ImageButton forwardButton;
	private ImageButton goBackButton;
	ImageView questionView;
	Animation questionAnimation,cardAnimation;
	Context context;
	
	
	
	SoundPlayer soundPlayer;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Log.i("onCreate", "WcCallonCreate");
        Display display=getWindowManager().getDefaultDisplay();
        int screenWidth=display.getWidth();
        int screenHeight=display.getHeight();
        Log.e("screeninfo", "screenWidth =" +screenWidth+"/screenHeight = "+screenHeight);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wccallactivity);
		this.context=this;
		this.wcCallDrawable=(AnimationDrawable)getResources().getDrawable(R.anim.wccall);
		this.questionAnimation=AnimationUtils.loadAnimation(this, R.anim.wenhao);
		this.wcCallView=(ImageView)findViewById(R.id.wccallview);
		soundPlayer=SoundPlayer.getInstance();
		layoutSettings=LayoutSettings.getInstance();
		showText(R.string.wccall);
		Log.i("onCreate", "onCreate2");
		this.wcCallView.setBackgroundDrawable(wcCallDrawable);
		
		this.wszView=new ImageView(this);
		WindowScene.addViewToLayout(this, wszView, R.id.wccalllayout, 0.545, 0.484, 0.0825, 0.192, screenWidth, screenHeight);
		wszDrawable=(AnimationDrawable)getResources().getDrawable(R.anim.wsz);
		wszView.setBackgroundDrawable(wszDrawable);
		// A touch listener sees every down, move and up event, not just clicks; whether the view's
		// own handling still runs depends on what the listener returns.
		wszView.setOnTouchListener(new WcCallTouchListener(this));
		
		cardAnimation=AnimationUtils.loadAnimation(this, R.anim.cardicon);
		// Here the listener is attached before lightView starts the animation, and cardAnimation
		// is loaded only once.
		cardAnimation.setAnimationListener(new WcCallAnimRestartListener(this));
		this.wcmtsView=new ImageView(this);
		// No listener is attached, so this view only shows the wcmts2 image.
		WindowScene.addViewToLayout(this, wcmtsView, R.id.wccalllayout, 0.7425, 0.672, 0.0925, 0.022, screenWidth, screenHeight);
		wcmtsView.setBackgroundResource(R.drawable.wcmts2);
	
		this.lightView=new ImageView(this);
		WindowScene.addViewToLayout(this, lightView, R.id.wccalllayout, 0.755, 0.378, 0.185, 0.468, screenWidth, screenHeight);
		lightView.setBackgroundResource(R.drawable.washlight);
		lightView.startAnimation(cardAnimation);
		lightView.setOnClickListener(new WcCallChongmtClickListener(this));
	
		Log.i("onCreate", "onCreate3");
		
		this.questionView=new ImageView(this);
		questionView.setBackgroundResource(R.drawable.wenhao);
		FrameLayout layout=(FrameLayout)findViewById(R.id.wccalllayout);
		// Fractions of the screen are truncated to ints; on a 1280x800 screen the view is 145 by
		// 206 pixels, placed 686 pixels from the left and 155 from the top.
		FrameLayout.LayoutParams params=new FrameLayout.LayoutParams((int)(0.114*screenWidth),(int)(0.258*screenHeight),Gravity.LEFT);
		params.setMargins((int)(0.536*screenWidth), (int)(0.194*screenHeight),10, 10);
		layout.addView(questionView, params);
		questionView.startAnimation(questionAnimation);
		// Attached after startAnimation, which works because the animation only begins on the
		// view's next drawing pass.
		questionAnimation.setAnimationListener(new WcCallAnimEndListener(this));
		
		this.backButton=(ImageButton)findViewById(R.id.backbutton);
		// Hidden with GONE, so the listener set next cannot fire while the button stays hidden.
		this.backButton.setVisibility(View.GONE);
		this.backButton.setOnClickListener(new WcCallHomeClickListener(this));
		this.goBackButton=(ImageButton)findViewById(R.id.gobackbutton);
		this.goBackButton.setOnClickListener(new WcCallOpenSpaceNineListener(this));
		this.forwardButton=(ImageButton)findViewById(R.id.goforwardbutton);
		this.forwardButton.setOnClickListener(new WcCallOpenSpaceElevenListener(this));
		
	}
	
	/**
	 * Only calls Activity.finish; onStop reaches it as well.
	 */
	@Override
	public void finish() 
	{
		super.finish();
	}


	@Override
	protected void onPause() 
	{
		Log.i("onPause", "WcCallonPause");
		soundPlayer.releaseAll();
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onResume() 
	{
		Log.i("onResume", "onResume");
		// Set on resume rather than in onCreate, so each resume installs a fresh listener.
		questionView.setOnClickListener(new WcCallChooseClickListener(this));
		wcCallView.post(new WcCallStartAnimRunnable(this));
		soundPlayer.playInAudio(context, R.raw.wccall);
		setupButtons(this);
		hideButtonsDelayed(forwardButton, goBackButton, chooseButton);
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}
	
	@Override
	protected void onStop() 
	{
		Log.i("onStop", "WcCallonStop");
		finish();
		super.onStop();
	}
	

}
