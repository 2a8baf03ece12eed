/*
 * Builds a scene on the washhandsnotdolayout frame: an animated background, a hidden second
 * animation, a light view that loops a card animation and takes clicks, a clickable cat, a
 * clickable view holding the washhandcry animation, and a card result shown with a false flag.
 * Every clickable view and navigation button gets a listener built around this activity, so those
 * listeners reach the fields filled here. onResume queues a start runnable on the background view,
 * plays the scene sound and runs the shared button setup. onPause releases all sound and onStop
 * finishes the activity.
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

public class WashhandsNotDoActivity extends ActivitiesControl
{
	private ImageButton backButton;
	private ImageButton forwardButton;
	private ImageButton goBackButton;
	AnimationDrawable washHandsNotDoDrawable;
	private ImageView washHandsNotDoView;
	AnimationDrawable catDrawable;
	AnimationDrawable cryDrawable;
	private ImageView catView;
	private ImageView cryView;
	ImageView sltWaterView;
	ImageView lightView;
	Animation cardAnimation;
	Context context;
	AnimationDrawable sltWaterDrawable;
	SoundPlayer soundPlayer;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Log.i("onCreat", "WashhandsNotDoit is begin");
        Display display=getWindowManager().getDefaultDisplay();
        int screenWidth=display.getWidth();
        int screenHeight=display.getHeight();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.washhandnotdoactivity);
		this.context=this;
		this.washHandsNotDoDrawable=(AnimationDrawable)getResources().getDrawable(R.anim.washhandsnotdo);
		this.washHandsNotDoView=(ImageView)findViewById(R.id.washhandsnotdoview);
		soundPlayer=SoundPlayer.getInstance();
		// layoutSettings is an inherited field. It is filled here before showCardResult runs.
		layoutSettings=LayoutSettings.getInstance();
		showText(R.string.washhandsnotdo);
		this.washHandsNotDoView.setBackgroundDrawable(washHandsNotDoDrawable);
		
		
		cardAnimation=AnimationUtils.loadAnimation(this, R.anim.cardicon);
		cardAnimation.setAnimationListener(new WashhandsNotDoAnimRestartListener(this));
		this.sltWaterView=new ImageView(this);
		// The top fraction is 0.57 here against 0.554 in the sibling scenes, while the width and
		// height fractions match.
		WindowScene.addViewToLayout(this, sltWaterView, R.id.washhandsnotdolayout, 0.455, 0.57, 0.0738, 0.108, screenWidth, screenHeight);
		sltWaterDrawable=(AnimationDrawable)getResources().getDrawable(R.anim.sltwater);
		sltWaterView.setBackgroundDrawable(sltWaterDrawable);
		// Starts hidden with GONE, so it takes no layout space; this class never shows it.
		sltWaterView.setVisibility(View.GONE);
		
		this.lightView=new ImageView(this);
		// The reload replaces the field, so lightView starts this instance, whose listener differs
		// from the first one.
		cardAnimation=AnimationUtils.loadAnimation(this, R.anim.cardicon);
		cardAnimation.setAnimationListener(new WashhandsNotDoAnimLoopListener(this));
		WindowScene.addViewToLayout(this, lightView, R.id.washhandsnotdolayout, 0.4538, 0.456, 0.07, 0.108, screenWidth, screenHeight);
		lightView.setBackgroundResource(R.drawable.washlight);
		lightView.startAnimation(cardAnimation);
		lightView.setOnClickListener(new WashhandsNotDoToggleWaterClickListener(this));
		
		this.catView=new ImageView(this);
		WindowScene.addViewToLayout(this, catView, R.id.washhandsnotdolayout, 0.65, 0.665, 0.2025, 0.28, screenWidth, screenHeight);
		catDrawable=(AnimationDrawable)getResources().getDrawable(R.anim.catwashhandsno);
		catView.setBackgroundDrawable(catDrawable);
		catView.setOnClickListener(new WashhandsNotDoCatShoutClickListener(this));
		
		this.cryView=new ImageView(this);
		// Added after catView, so on the same frame it draws above the earlier views wherever they
		// overlap.
		WindowScene.addViewToLayout(this, cryView, R.id.washhandsnotdolayout, 0.6725, 0.244, 0.1888, 0.248, screenWidth, screenHeight);
		cryDrawable=(AnimationDrawable)getResources().getDrawable(R.anim.washhandcry);
		cryView.setBackgroundDrawable(cryDrawable);
		cryView.setOnClickListener(new WashhandsNotDoCryToggleClickListener(this));
		
		// Uses the same 11 as the doing scene but with false; height is passed before width.
		showCardResult(false,11, R.id.washhandsnotdolayout, screenHeight, screenWidth);
		this.backButton=(ImageButton)findViewById(R.id.backbutton);
		this.backButton.setOnClickListener(new WashhandsNotDoOpenSpaceListener(this));
		this.goBackButton=(ImageButton)findViewById(R.id.gobackbutton);
		this.goBackButton.setOnClickListener(new WashhandsNotDoOpenSpaceTenListener(this));
		this.forwardButton=(ImageButton)findViewById(R.id.goforwardbutton);
		this.forwardButton.setOnClickListener(new WashhandsNotDoOpenSpaceTwelveListener(this));
		
	}
	
	
	@Override
	protected void onPause() 
	{
		Log.i("onPause", "WashhandsNotDoonPause");
		soundPlayer.releaseAll();
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onResume() 
	{
		// post defers the runnable until after onResume returns, on the main thread.
		washHandsNotDoView.post(new WashhandsNotDoStartAnimRunnable(this));
		soundPlayer.playInAudio(context, R.raw.washhandnotdo);
		setupButtons(this);
		// chooseButton comes from ActivitiesControl, since this class declares no such field.
		hideButtonsDelayed(forwardButton, goBackButton, chooseButton);
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

	@Override
	protected void onStop() 
	{
		Log.i("onStop", "WashhandsNotDoonStop");
		// Finishing in onStop drops the scene from the back stack, so coming back always rebuilds
		// it through onCreate.
		finish();
		super.onStop();
	}
	
}
