/*
 * Builds the scene for choosing not to walk, with the same lifecycle as WalkDoingActivity.
 * onCreate sets up the walknotdo frame animation, the bird and breeze views, the card result and
 * the navigation buttons. onResume defers the start runnable and plays the walknotdo audio, and
 * onPause releases all audio. onStop finishes the activity, so each visit is rebuilt from scratch.
 */
package com.draratro.behavior.growingup;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.umeng.analytics.MobclickAgent;

public class WalkNotDoActivity extends ActivitiesControl{
	
	SoundPlayer soundPlayer;
	private ImageView walkNotDoView;
	Context context;
	AnimationDrawable walkNotDoDrawable;
	private ImageButton backButton;
	private ImageButton goBackButton;
	private ImageButton goForwardButton;
	private ImageView birdView;
	AnimationDrawable birdDrawable;
	private ImageView breezeView;
	AnimationDrawable breezeDrawable;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Asks the Dalvik runtime for a 0.77 target heap utilization before the frame animations
		// below are loaded; the other walk scenes make no such call.
		dalvik.system.VMRuntime.getRuntime().setTargetHeapUtilization(0.77f);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Log.i("onCreat", "WalkNotDoit is begin");
		final WindowManager window = getWindowManager();
		final Display display = window.getDefaultDisplay();
		final int screenWidth = display.getWidth();        //手机屏幕的宽度
		final int screenHeight = display.getHeight();      //手机屏幕的高度
		super.onCreate(savedInstanceState);
		setContentView(R.layout.walknotdoactivity);
		context = WalkNotDoActivity.this;
		walkNotDoDrawable = (AnimationDrawable) this.getResources().getDrawable(R.anim.walknotdo);
		
		walkNotDoView = (ImageView)findViewById(R.id.walknotdoview);
		soundPlayer = SoundPlayer.getInstance();
		layoutSettings = LayoutSettings.getInstance();
		showText(R.string.walknotdo);
		walkNotDoView.setBackgroundDrawable(walkNotDoDrawable);
		
		birdView = new ImageView(this);
		
		// This bird sits at different fractions from the other two walk scenes and uses the
		// birdxiu animation.
		WindowScene.addViewToLayout(this,birdView , R.id.walknotdolayout,0.1763,0.214,0.1488,0.232,screenWidth,screenHeight);
		
		birdDrawable = (AnimationDrawable) this.getResources().getDrawable(R.anim.birdxiu);
		birdView.setBackgroundDrawable(birdDrawable);
		birdView.setOnClickListener(new WalkNotDoToggleSoundClick(WalkNotDoActivity.this));
		
		breezeView= new ImageView(this);
		
		// The breeze view uses the same fractions and the same fengling animation in all three
		// walk scenes.
		WindowScene.addViewToLayout(this,breezeView , R.id.walknotdolayout,0.6525,0.22,0.06,0.28,screenWidth,screenHeight);
		
		breezeDrawable = (AnimationDrawable) this.getResources().getDrawable(R.anim.fengling);
		breezeView.setBackgroundDrawable(breezeDrawable);
		breezeView.setOnClickListener(new WalkNotDoToggleFenglingClick(this));
		
	    // This passes false where WalkDoingActivity passes true, with the same 12 and the same
	    // height-before-width argument order.
	    showCardResult(false, 12, R.id.walknotdolayout, screenHeight, screenWidth);		
		
		backButton = (ImageButton)findViewById(R.id.backbutton);
		backButton.setOnClickListener(new WalkNotDoSpaceButton12(this));
		goBackButton = (ImageButton)findViewById(R.id.gobackbutton);
		goBackButton.setOnClickListener(new WalkNotDoSpaceButton11(this));
		goForwardButton = (ImageButton)findViewById(R.id.goforwardbutton);
		goForwardButton.setOnClickListener(new WalkNotDoSpaceButton13(this));
		
		
	}

	@Override
	protected void onPause() {
		Log.i("onPause", "WalkNotDoonPause");
		soundPlayer.releaseAll();
	    super.onPause();
	    MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		// Posting defers the runnable until onResume has returned and the view's queue is
		// processed.
		walkNotDoView.post(new WalkNotDoStartRunnable(this));
		soundPlayer.playInAudio(context, R.raw.walknotdo);
		setupButtons(WalkNotDoActivity.this);
		hideButtonsDelayed(goForwardButton, goBackButton, chooseButton);
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onStop(){
		Log.i("onStop", "WalkNotDoonStop");
		// Finishing on stop means this instance is never resumed again; a return creates a fresh
		// one through onCreate.
		finish();
		super.onStop();
	}
}
