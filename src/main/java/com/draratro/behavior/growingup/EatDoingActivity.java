/*
 * Shows the eating outcome scene. It puts a frame animation on the main view, has
 * FoodFeedController set up the food views from screen fractions with index 2, shows the card
 * result with true and index 7, and binds the three navigation buttons to listeners that receive
 * this activity. onResume posts a start task and plays narration, onPause releases sounds, and
 * onStop finishes the activity.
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

public class EatDoingActivity extends ActivitiesControl 
{
	Context context;
	private ImageView eatDoingView;
	AnimationDrawable eatDoingAnimation;

	SoundPlayer soundPlayer;
    private ImageButton backButton;
	private ImageButton goForwardButton;
	private ImageButton goBackButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 
        		WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Log.i("onCreat","EatDoingit is begin");
		// The display size is read once and reused by both the food setup and the card result.
		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		final int screenWidth = display.getWidth();
		final int screenHeight = display.getHeight();

		super.onCreate(savedInstanceState);
		setContentView(R.layout.eatdoingactivity);

		context = this;

		eatDoingAnimation = (AnimationDrawable)getResources().getDrawable(R.anim.eatdoing);
		eatDoingView = (ImageView) findViewById(R.id.eatdoingview);
		soundPlayer = SoundPlayer.getInstance();
		layoutSettings = LayoutSettings.getInstance();
		showText(R.string.eatdoing);
		
		eatDoingView.setBackgroundDrawable(eatDoingAnimation);
		
		FoodFeedController.getInstance().setupFoodViews(2, true,this,0.75,0.722,0.2488,
				0.198,R.anim.cateat,screenWidth,screenHeight);
			
		// Height is passed before width here, the reverse of the order the setupFoodViews call
		// above uses.
		showCardResult(true, 7, R.id.eatdoinglayout, screenHeight, screenWidth);
				
        
        backButton = (ImageButton) findViewById(R.id.backbutton);
		backButton.setOnClickListener(new EatDoingSpace7Listener(this));
		
		goBackButton = (ImageButton) findViewById(R.id.gobackbutton);
		goBackButton.setOnClickListener(new EatDoingSpace6Listener(this));
        
		goForwardButton = (ImageButton) findViewById(R.id.goforwardbutton);
		goForwardButton.setOnClickListener(new EatDoingSpace8Listener(this));
	}

	@Override
	protected void onPause() {
		Log.i("onPause","EatDoingonPause");
	    // Sounds are released before the superclass pause, so narration stops when the scene
	    // leaves the foreground.
	    soundPlayer.releaseAll();
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		// Posting defers the start task until the view is attached and this resume pass ends.
		eatDoingView.post(new EatDoingStartRunnable(this));
		soundPlayer.playInAudio(context,R.raw.eatdoing);
		
		
		setupButtons(this);
		hideButtonsDelayed(goForwardButton, goBackButton, chooseButton);
		
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

	@Override
	protected void onStop() {
		Log.i("onStop","EatDoingonStop");
		// Finishing on stop means every return to this scene builds it again from onCreate.
		finish();
		super.onStop();
	}
}
