/*
 * Builds a scene on the washhandsdoinglayout frame: an animated background, a hidden second
 * animation, a light view that loops a card animation and takes clicks, a clickable cat, and a
 * card result shown with a true flag. The three navigation buttons each get a listener holding
 * this activity in onCreate. onResume queues a start runnable on the background view, plays the
 * scene sound and runs the shared button setup. onPause releases all sound and onStop finishes the
 * activity, so the whole layout is rebuilt on each visit.
 */
package com.draratro.behavior.growingup;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;

public class WashhandsDoingActivity extends ActivitiesControl
{
	
	AnimationDrawable washHandsDoingDrawable;
	private ImageView washHandsDoingView;
	AnimationDrawable catDrawable;
	private ImageButton backButton;
	private ImageButton forwardButton;
	private ImageButton goBackButton;
	private ImageView catView;
	ImageView sltWaterView;
	ImageView lightView;
	Animation cardAnimation;
	Context context;
	AnimationDrawable sltWaterDrawable;
	SoundPlayer soundPlayer;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		// Screen size is read before super.onCreate and used below to size each added view as a
		// fraction of the screen.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Log.i("onCreat", "WashhandsDoingit is begin");
        Display display=getWindowManager().getDefaultDisplay();
        int screenWidth=display.getWidth();
        int screenHeight=display.getHeight();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.washhanddoingactivity);
		this.context=this;
		this.washHandsDoingDrawable=(AnimationDrawable)getResources().getDrawable(R.anim.washhandsdoing);
		this.washHandsDoingView=(ImageView)findViewById(R.id.washhandsdoingview);
		soundPlayer=SoundPlayer.getInstance();
		// layoutSettings is not declared here, so it is a field inherited from ActivitiesControl.
		layoutSettings=LayoutSettings.getInstance();
		showText(R.string.washhandsdoing);
		this.washHandsDoingView.setBackgroundDrawable(washHandsDoingDrawable);
		
		cardAnimation=AnimationUtils.loadAnimation(this, R.anim.cardicon);
		cardAnimation.setAnimationListener(new WashhandsDoingAnimRestartListener(this));
		this.sltWaterView=new ImageView(this);
		WindowScene.addViewToLayout(this, sltWaterView, R.id.washhandsdoinglayout, 0.455, 0.554, 0.0738, 0.108, screenWidth, screenHeight);
		sltWaterDrawable=(AnimationDrawable)getResources().getDrawable(R.anim.sltwater);
		sltWaterView.setBackgroundDrawable(sltWaterDrawable);
		// Added hidden with GONE; nothing in this class makes it visible.
		sltWaterView.setVisibility(View.GONE);
		
		this.lightView=new ImageView(this);
		// Reloading swaps the field to a new animation with a different listener, and lightView
		// starts this one.
		cardAnimation=AnimationUtils.loadAnimation(this, R.anim.cardicon);
		cardAnimation.setAnimationListener(new WashhandsDoingAnimLoopListener(this));
		WindowScene.addViewToLayout(this, lightView, R.id.washhandsdoinglayout, 0.4538, 0.456, 0.07, 0.108, screenWidth, screenHeight);
		lightView.setBackgroundResource(R.drawable.washlight);
		lightView.startAnimation(cardAnimation);
		lightView.setOnClickListener(new WashhandsDoingToggleWaterClickListener(this));
		
		this.catView=new ImageView(this);
		WindowScene.addViewToLayout(this, catView, R.id.washhandsdoinglayout, 0.0863, 0.598, 0.12, 0.308, screenWidth, screenHeight);
		catDrawable=(AnimationDrawable)getResources().getDrawable(R.anim.catwashhanddoing);
		catView.setBackgroundDrawable(catDrawable);
		catView.setOnClickListener(new WashhandsDoingCatShoutClickListener(this));
		
		// Passes true where the not-doing scene passes false with the same 11; height comes before
		// width here.
		showCardResult(true,11, R.id.washhandsdoinglayout, screenHeight, screenWidth);
		this.backButton=(ImageButton)findViewById(R.id.backbutton);
		this.backButton.setOnClickListener(new WashhandsDoingOpenSpaceListener(this));
		this.goBackButton=(ImageButton)findViewById(R.id.gobackbutton);
		this.goBackButton.setOnClickListener(new WashhandsDoingOpenSpaceTenListener(this));
		this.forwardButton=(ImageButton)findViewById(R.id.goforwardbutton);
		this.forwardButton.setOnClickListener(new WashhandsDoingOpenSpaceTwelveListener(this));
	}

	@Override
	protected void onPause() 
	{
		Log.i("onPause", "WashhandsDoingonPause");
		soundPlayer.releaseAll();
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onResume() 
	{
		washHandsDoingView.post(new WashhandsDoingStartRunnable(this));
		// The sound is requested on every resume, and pausing calls releaseAll first, so a pause
		// followed by a resume asks for it again.
		soundPlayer.playInAudio(context, R.raw.washhanddoing);
		setupButtons(this);
		hideButtonsDelayed(forwardButton, goBackButton, chooseButton);
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

	
	@Override
	protected void onStop() 
	{
		Log.i("onStop", "WashhandsDoingonStop");
		// Leaving the scene for any other screen ends it here, and coming back runs onCreate
		// again.
		finish();
		super.onStop();
	}

}
