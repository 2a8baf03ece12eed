/*
 * Builds the wash prompt scene. onCreate loads the washcall frame animation and gives the main
 * view and the navigation buttons listeners that hold this activity. onResume plays the prompt
 * audio, starts the wenhao button's animation with its listener and defers the start runnable.
 * goToWashChoose stops both animations and then plays the choose audio, whose completion listener
 * receives this activity.
 */
package com.draratro.behavior.growingup;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;

public class WashCallActivity extends ActivitiesControl{

	SoundPlayer soundPlayer;
	private ImageView washCallView;
	AnimationDrawable washCallDrawable;
	private ImageButton wenhaoButton;
	private ImageButton backButton;
	private ImageButton goBackButton;
	private ImageButton goForwardButton;
	
	private Animation wenhaoAnimation;
	Context context;

	/**
	 * Logs before finishing; onStop also routes through here.
	 */
	@Override
	public void finish(){
		Log.e("FinishFromChild", "WashCallFinishFromChild");
		super.finish();
	}
	
	public void goToWashChoose(View v) {
		
		// Stopping the frame animation first freezes the scene before the choose audio starts.
		washCallDrawable.stop();
		// The looping listener goes first, or clearing would restart the question mark; onResume
		// sets it again.
		wenhaoAnimation.setAnimationListener(null);
		wenhaoButton.clearAnimation();
		// Nothing in this method runs after playback starts; what follows is left to the listener
		// built with this activity.
		soundPlayer.playChooseAudio(WashCallActivity.this, R.raw.choose, new WashCallAudioDoneListener(this));
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.washcallactivity);
		context = WashCallActivity.this;
		soundPlayer = SoundPlayer.getInstance();
		layoutSettings = LayoutSettings.getInstance();
		washCallDrawable = (AnimationDrawable) this.getResources().getDrawable(R.anim.washcall);	
		washCallView = (ImageView)findViewById(R.id.washcallview);
		wenhaoAnimation = AnimationUtils.loadAnimation(this, R.anim.wenhaoanim);
		wenhaoButton = (ImageButton)findViewById(R.id.wenhaobutton);
		// pandaButton is an inherited field, looked up here alongside the local views.
		pandaButton = (ImageButton)findViewById(R.id.pandabutton);
		showText(R.string.washcall);
		washCallView.setBackgroundDrawable(washCallDrawable);
		
		
		washCallView.setOnClickListener(new WashCallGoChooseClick(this));
		
        /**
         * Buttons
         */
		
		backButton = (ImageButton)findViewById(R.id.backbutton);
		// As in WalkCallActivity, the back button is hidden yet is still given a listener.
		backButton.setVisibility(View.GONE);
	    backButton.setOnClickListener(new WashCallHomeToast(this));
	    
	    goBackButton = (ImageButton)findViewById(R.id.gobackbutton);
	    goBackButton.setOnClickListener(new WashCallSpaceButton0(this));
	    
	    goForwardButton = (ImageButton)findViewById(R.id.goforwardbutton);
	    goForwardButton.setOnClickListener(new WashCallSpaceButton2(this));	
		
	}

	
	
	@Override
	protected void onPause() {
		soundPlayer.releaseAll();
		super.onPause();
		Log.e("onPause", "WashCallonPause");
		com.umeng.analytics.MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onResume() {
		
		new WashCallStopListener(this);
		soundPlayer.playInAudio(context, R.raw.washcall);
		// The order is startAnimation, then the listener, then start; no frame can draw before
		// this method returns, so the listener is in place for the first callback.
		wenhaoButton.startAnimation(wenhaoAnimation);
		wenhaoAnimation.setAnimationListener(new WashCallFadeAnimationListener(this, wenhaoButton));
		washCallView.post(new WashCallStartRunnable(this));
		wenhaoAnimation.start();
		/**
		 * Buttons
		 */
		setupButtons(WashCallActivity.this);
		// This runs after setupButtons, using the two navigation buttons found in onCreate and the
		// inherited chooseButton.
		hideButtonsDelayed(goForwardButton, goBackButton, chooseButton);
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

	@Override
	protected void onStop(){
		Log.e("onStop", "WashCalonStop");
		finish();
		super.onStop();
	}
	
}
