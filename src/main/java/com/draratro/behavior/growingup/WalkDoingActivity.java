/*
 * Builds the scene for choosing to walk and runs it through the lifecycle. onCreate shows the
 * walkdoing frame animation and places an effect piece through SceneLayoutManager. It adds bird
 * and breeze views at the same fractions as WalkCallActivity, each with its own click listener,
 * shows the card result and wires the three navigation buttons. onResume defers the start runnable
 * with post and starts the walkdoing audio. onPause releases all audio, and onStop finishes the
 * activity, so each visit starts again from onCreate.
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

public class WalkDoingActivity extends ActivitiesControl{

	SoundPlayer soundPlayer;
	private ImageView walkDoingView;
	private ImageView effectView;
	AnimationDrawable walkDoingDrawable;
	AnimationDrawable birdDrawable;
	Context context;
	private ImageButton backButton;
	private ImageButton goBackButton;
	private ImageButton goForwardButton;
	private ImageView birdView;
	private ImageView breezeView;
	AnimationDrawable breezeDrawable;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Log.i("onCreat", "WalkDoingit is begin");
		final WindowManager window = getWindowManager();
		final Display display = window.getDefaultDisplay();
		final int screenWidth = display.getWidth();        //手机屏幕的宽度
		final int screenHeight = display.getHeight();      //手机屏幕的高度
		super.onCreate(savedInstanceState);
		setContentView(R.layout.walkdoingactivity);
		context = WalkDoingActivity.this;
		walkDoingDrawable = (AnimationDrawable) this.getResources().getDrawable(R.anim.walkdoing);
		
		walkDoingView = (ImageView)findViewById(R.id.walkdoingview);
		soundPlayer = SoundPlayer.getInstance();
		layoutSettings = LayoutSettings.getInstance();
		showText(R.string.walkdoing);
		walkDoingView.setBackgroundDrawable(walkDoingDrawable);
		
		effectView = new ImageView(this);
		// The effect view is handed to placeWalkPiece together with the screen size; this class
		// never adds it to a layout itself.
		SceneLayoutManager.getInstance().placeWalkPiece(this,effectView, screenWidth, screenHeight);
		
		birdView = new ImageView(this);
		WindowScene.addViewToLayout(this, birdView, R.id.walkdoinglayout,0.06,0.126,0.1538,0.226,screenWidth,screenHeight);
		// The bird here uses the birdjiao animation, while WalkCallActivity uses birdfei at the
		// same position.
		birdDrawable = (AnimationDrawable) this.getResources().getDrawable(R.anim.birdjiao);
		birdView.setBackgroundDrawable(birdDrawable);
		birdView.setOnClickListener(new WalkDoingBirdToggleListener(WalkDoingActivity.this));
		
		breezeView= new ImageView(this);
		WindowScene.addViewToLayout(this, breezeView, R.id.walkdoinglayout,0.6525,0.22,0.06,0.28,screenWidth,screenHeight);
		breezeDrawable = (AnimationDrawable) this.getResources().getDrawable(R.anim.fengling);
		breezeView.setBackgroundDrawable(breezeDrawable);
		breezeView.setOnClickListener(new WalkDoingFengToggleListener(this));
	    // Height is passed before width here, the reverse of the WindowScene calls above;
	    // WalkNotDoActivity makes the same call with false.
	    showCardResult(true, 12, R.id.walkdoinglayout, screenHeight, screenWidth);	
		
		backButton = (ImageButton)findViewById(R.id.backbutton);
		// Unlike in WalkCallActivity, the back button stays visible and gets its own listener.
		backButton.setOnClickListener(new WalkDoingSpaceButton12(this));
		goBackButton = (ImageButton)findViewById(R.id.gobackbutton);
		goBackButton.setOnClickListener(new WalkDoingSpaceButton11(this));
		goForwardButton = (ImageButton)findViewById(R.id.goforwardbutton);
		goForwardButton.setOnClickListener(new WalkDoingSpaceButton13(this));
		
	}

	@Override
	protected void onPause() {
		Log.i("onPause", "WalkDoingonPause");
		soundPlayer.releaseAll();
	    super.onPause();
	    MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onResume() {
		walkDoingView.post(new WalkDoingStartRunnable(this));
		soundPlayer.playInAudio(context, R.raw.walkdoing);
		setupButtons(WalkDoingActivity.this);
		// chooseButton is an inherited field, passed together with the two navigation buttons
		// after setupButtons has run.
		hideButtonsDelayed(goForwardButton, goBackButton, chooseButton);
		super.onResume();
		MobclickAgent.onResume(this);
	}
	@Override
	protected void onStop(){
		Log.i("onStop", "WalkDoingonStop");
		finish();
		super.onStop();
	}
}
