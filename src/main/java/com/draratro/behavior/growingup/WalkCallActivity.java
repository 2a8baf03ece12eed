/*
 * Builds the walk prompt scene and runs it through the activity lifecycle. onCreate loads the
 * walkcall frame animation into the main view, adds the bird and breeze views through WindowScene
 * and a wenhao view by hand into the walkcalllayout frame, and gives each navigation button a
 * listener that holds this activity. onResume runs after every onCreate and on each return to the
 * foreground: it attaches the wenhao click listener, defers the start runnable and starts the
 * prompt audio. onPause releases all audio, and onStop finishes the activity, so every visit
 * rebuilds the scene from onCreate.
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

public class WalkCallActivity extends ActivitiesControl{
	
	SoundPlayer soundPlayer;
	private ImageView walkCallView;
	private ImageButton backButton;
	private ImageButton goBackButton;
	private ImageButton goForwardButton;
	Context context;
	
	private ImageView birdView;
	
	AnimationDrawable walkCallDrawable;
	ImageView wenhaoView;
	Animation wenhaoAnimation;
	AnimationDrawable birdDrawable;
	private ImageView breezeView;
	AnimationDrawable breezeDrawable;
	 
	
	/**
	 * Overridden only to log before the normal finish; onStop also goes through here.
	 */
	@Override
	public void finish(){
		Log.i("finish", "WalkCallfinish");
		super.finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// Keeps the display awake while this scene is showing; the flag is set on the window
		// before super.onCreate runs.
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Log.i("onCreate", "WalkCallonCreate");
		final WindowManager window = getWindowManager();
		final Display display = window.getDefaultDisplay();
		final int screenWidth = display.getWidth();        //手机屏幕的宽度
		final int screenHeight = display.getHeight();      //手机屏幕的高度
        Log.e("screeninfo", "screenWidth =" + screenWidth + "/screenHeight = " + screenHeight);
		
		super.onCreate(savedInstanceState);

		setContentView(R.layout.walkcallactivity);
		context = WalkCallActivity.this;
		// The cast holds only if the walkcall resource is an animation-list; any other drawable
		// type throws ClassCastException here.
		walkCallDrawable = (AnimationDrawable) this.getResources().getDrawable(R.anim.walkcall);
		wenhaoAnimation = AnimationUtils.loadAnimation(this, R.anim.wenhao);
		walkCallView = (ImageView)findViewById(R.id.walkcallview);
		soundPlayer = SoundPlayer.getInstance();
		layoutSettings = LayoutSettings.getInstance();
		showText(R.string.walkcall);
        Log.i("onCreate", "onCreate2");
		walkCallView.setBackgroundDrawable(walkCallDrawable);
		
		birdView = new ImageView(this);
		
		// The four fractions are scaled by the screen size passed after them; WalkDoingActivity
		// places its bird with the same values.
		WindowScene.addViewToLayout(this,birdView , R.id.walkcalllayout,0.06,0.126,0.1538,0.226,screenWidth,screenHeight);
		
		birdDrawable = (AnimationDrawable) this.getResources().getDrawable(R.anim.birdfei);
		birdView.setBackgroundDrawable(birdDrawable);
		birdView.setOnClickListener(new WalkBirdToggleListener(WalkCallActivity.this));
		
		breezeView= new ImageView(this);
		
		WindowScene.addViewToLayout(this,breezeView , R.id.walkcalllayout,0.6525,0.22,0.06,0.28,screenWidth,screenHeight);
		
		breezeDrawable = (AnimationDrawable) this.getResources().getDrawable(R.anim.fengling);
		breezeView.setBackgroundDrawable(breezeDrawable);
		breezeView.setOnClickListener(new WalkFengToggleListener(this));
        Log.i("onCreate", "onCreate3");
        wenhaoView = new ImageView(this);
        wenhaoView.setBackgroundResource(R.drawable.wenhao);
    	FrameLayout layout = (FrameLayout)findViewById(R.id.walkcalllayout);
    	
    	// Sizes are fractions of the screen: on 800x480 the width is 800*0.114 = 91 and the height
    	// is 480*0.258 = 123 once the int casts truncate.
    	FrameLayout.LayoutParams param = 
    			new FrameLayout.LayoutParams((int)(screenWidth * 0.114),(int)(screenHeight * 0.258),Gravity.LEFT);
    	// With left gravity, the left and top margins set the position; on 800x480 that is 428 px
    	// from the left and 93 px from the top.
    	param.setMargins((int) (screenWidth * 0.536), (int) (screenHeight * 0.194), 10, 10);
    	layout.addView(wenhaoView,param);
	    wenhaoView.startAnimation(wenhaoAnimation);
		
		// The listener is attached after startAnimation but still before the first animated frame,
		// because no frame can draw while onCreate holds the UI thread.
		wenhaoAnimation.setAnimationListener(new WalkAnimationEndListener(WalkCallActivity.this));
		
		
		//for back and go back button
		backButton = (ImageButton)findViewById(R.id.backbutton);
	    // The home button is removed from the layout here, though it still gets a listener.
	    backButton.setVisibility(View.GONE);
	    backButton.setOnClickListener(new WalkHomeToastListener(this));
	    goBackButton = (ImageButton)findViewById(R.id.gobackbutton);
	    goBackButton.setOnClickListener(new WalkSpaceOneListener(this));
	    goForwardButton = (ImageButton)findViewById(R.id.goforwardbutton);
	    goForwardButton.setOnClickListener(new WalkSpaceTwoListener(this));	
		
		
	}

	@Override
	protected void onPause() {
		
		
		Log.i("onPause", "WalkCallonPause");
		// This pairs with playInAudio in onResume: audio released here is started again on each
		// resume.
		soundPlayer.releaseAll();
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onResume() {
		Log.i("onResume", "onResume");	
		wenhaoView.setOnClickListener(new WalkCallChooseListener(WalkCallActivity.this));
		// post puts the runnable on the view's message queue, so it runs after this resume has
		// returned and not during it.
		walkCallView.post(new WalkStartRunnable(WalkCallActivity.this));
	    soundPlayer.playInAudio(context, R.raw.walkcall);
	    
	    /**
	     * Buttons
	     */
	    setupButtons(WalkCallActivity.this);
	    hideButtonsDelayed(goForwardButton, goBackButton, chooseButton);
	    super.onResume();
	    MobclickAgent.onResume(this);
	}
	
	@Override
	protected void onStop(){
		Log.i("onStop", "WalkCallonStop");
		// Finishing on stop drops this instance once it is hidden, so a return creates a fresh one
		// and onCreate rebuilds the whole scene.
		this.finish();
		super.onStop();
	}

}
