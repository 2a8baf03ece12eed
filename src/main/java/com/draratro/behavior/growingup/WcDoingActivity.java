/*
 * Builds a scene screen from a background frame animation plus hand, cat, water, wash, wcmts and
 * light image views, placed at screen fractions by WindowScene. Each view gets a listener class
 * that takes this activity and uses its package-visible fields. onResume posts the animation start
 * and plays the scene's intro audio, onPause releases all sounds, and onStop finishes the
 * activity, so leaving the screen destroys it.
 */
package com.draratro.behavior.growingup;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;

public class WcDoingActivity extends ActivitiesControl
{
	Context context;
	AnimationDrawable catAnim,backgroundAnim,handAnim;
	AnimationDrawable waterAnim;
	ImageView waterView;
	private ImageView catView,backgroundView;
	ImageView handView,washView,lightView,wcmtsView;
	private ImageButton backButton,goBackButton,forwardButton;
	SoundPlayer soundPlayer;
	Animation cardAnim,lightAnim;
    @Override
    protected void onCreate(Bundle savedInstanceState) 
	{
    	// Keeps the screen on while this activity's window is showing.
    	getWindow().setFlags(LayoutParams.FLAG_KEEP_SCREEN_ON, LayoutParams.FLAG_KEEP_SCREEN_ON);
    	Log.i("onCreat","WcDoingit is begin");
    	WindowManager manager = getWindowManager();
		Display display = manager.getDefaultDisplay();
		// The display size in pixels is read before super.onCreate. Every addViewToLayout call
		// below scales its fractions by these two values.
		int width = display.getWidth();
		int height = display.getHeight();
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wcdoingactivity);
		context = this;
		
		backgroundAnim = (AnimationDrawable) getResources().getDrawable(R.anim.wcdoing);
		backgroundView = (ImageView)findViewById(R.id.wcdoingview);
		soundPlayer = SoundPlayer.getInstance();
		// Stores the shared LayoutSettings in the layoutSettings field that ActivitiesControl
		// provides.
		layoutSettings = LayoutSettings.getInstance();
		
		showText(R.string.wcdoing);
		backgroundView.setBackgroundDrawable(backgroundAnim);
		
		handView = new ImageView(this);
		WindowScene.addViewToLayout(this, handView, R.id.wcdoinglayout, 0.545, 0.484, 0.0825, 0.192, width, height);
		handAnim = (AnimationDrawable) getResources().getDrawable(R.anim.wsz);
		handView.setBackgroundDrawable(handAnim);
		// The hand view responds to touches rather than clicks, through WcDoingTouchListener.
		handView.setOnTouchListener(new WcDoingTouchListener(this));
		
		catView=new ImageView(this);
		WindowScene.addViewToLayout(this, catView, R.id.wcdoinglayout, 0.2275, 0.568, 0.2013, 0.31, width, height);
		catAnim = (AnimationDrawable) getResources().getDrawable(R.anim.catwc);
		catView.setBackgroundDrawable(catAnim);
		catView.setOnClickListener(new WcDoingCatShoutSongListener(this));
		
		cardAnim = AnimationUtils.loadAnimation(this, R.anim.cardicon);
		cardAnim.setAnimationListener(new WcDoingAnimRestartListener(this));
		waterView = new ImageView(this);
		WindowScene.addViewToLayout(this, waterView, R.id.wcdoinglayout, 0.0788, 0.49, 0.0738, 0.108, width, height);
		waterAnim = (AnimationDrawable) getResources().getDrawable(R.anim.sltwater);
		waterView.setBackgroundDrawable(waterAnim);
		// The water starts hidden and takes no layout space until the wash icon toggles it.
		waterView.setVisibility(View.GONE);
		
		washView = new ImageView(this);
		// The cardAnim field ends up holding this instance, the one run on the wash view with
		// WcDoingAnimLoopListener.
		cardAnim = AnimationUtils.loadAnimation(this, R.anim.cardicon);
		cardAnim.setAnimationListener(new WcDoingAnimLoopListener(this));
		WindowScene.addViewToLayout(this, washView, R.id.wcdoinglayout, 0.0788, 0.384, 0.07, 0.108, width, height);
		washView.setBackgroundResource(R.drawable.washlight);
		washView.startAnimation(cardAnim);
		// Clicking the wash view toggles the water through WcDoingToggleWaterClickListener.
		washView.setOnClickListener(new WcDoingToggleWaterClickListener(this));
		
		// lightAnim is a separate instance of the same resource, so the light view's animation and
		// its listener run independently of the wash view's.
		lightAnim = AnimationUtils.loadAnimation(this, R.anim.cardicon);
		lightAnim.setAnimationListener(new WcDoingAnimChainListener(this));
		wcmtsView = new ImageView(this);
		WindowScene.addViewToLayout(this, wcmtsView, R.id.wcdoinglayout, 0.7425, 0.672, 0.0925, 0.022, width, height);
		wcmtsView.setBackgroundResource(R.drawable.wcmts2);
		
		lightView= new ImageView(this);
		WindowScene.addViewToLayout(this, lightView, R.id.wcdoinglayout, 0.755, 0.378, 0.185, 0.468, width, height);
		lightView.setBackgroundResource(R.drawable.washlight);
		lightView.startAnimation(lightAnim);
		lightView.setOnClickListener(new WcDoingChongmtClickListener(this));
		
		// This call takes the height before the width, the reverse of the order in the
		// addViewToLayout calls.
		this.showCardResult(true, 10, R.id.wcdoinglayout, height, width);
		backButton = (ImageButton)findViewById(R.id.backbutton);
		// The three navigation buttons come from the inflated layout, and each gets its own
		// listener built with this activity.
		backButton.setOnClickListener(new WcDoingOpenSpaceTenListener(this));
		goBackButton = (ImageButton)findViewById(R.id.gobackbutton);
		goBackButton.setOnClickListener(new WcDoingOpenSpaceNineListener(this));
		forwardButton = (ImageButton)findViewById(R.id.goforwardbutton);
		forwardButton.setOnClickListener(new WcDoingOpenSpaceElevenListener(this));
	}
    
    @Override
    protected void onPause() 
	{
    	Log.i("onPause","WcDoingonPause");
    	// Releases every sound before the framework's own pause handling, so no audio keeps
    	// playing after the screen leaves the foreground.
    	soundPlayer.releaseAll();
    	super.onPause();
    	// Reports the pause to the Umeng analytics agent.
    	com.umeng.analytics.MobclickAgent.onPause(this);
	}
    
    @Override
    protected void onResume() 
    {
    	// Posting to the background view defers WcDoingStartAnimRunnable until the view's message
    	// queue runs it after the window is attached, which frame animations need before they
    	// start.
    	backgroundView.post(new WcDoingStartAnimRunnable(this));
    	soundPlayer.playInAudio(context, R.raw.wcdoing);
    	this.setupButtons(this);
    	// Passes the forward, go-back and choose buttons to hideButtonsDelayed after setupButtons
    	// has configured the buttons.
    	this.hideButtonsDelayed(forwardButton,goBackButton,chooseButton);
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}
    
	@Override
	protected void onStop() 
	{
		Log.i("onStop","WcDoingonStop");
		// Because the activity finishes when it stops, returning to this screen always creates it
		// anew through onCreate.
		finish();
		super.onStop();
	}
	
	
}
