/*
 * Shows the scene for refusing to eat. It follows the same steps as the eating outcome, but with
 * index 3 for FoodFeedController, a different cat animation, and false passed to showCardResult
 * with the same index 7. The navigation listeners each receive this activity, and onResume posts a
 * start task and plays narration. onPause releases sounds, and onStop finishes the activity.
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

public class EatNotDoActivity extends ActivitiesControl 
{
	Context context;
	private ImageView eatNotDoView;
	AnimationDrawable eatNotDoAnimation;
	SoundPlayer soundPlayer;
    private ImageButton backButton;
	private ImageButton goForwardButton;
	private ImageButton goBackButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 
        		WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// The display size read here is reused for the food views and the card result.
		Log.i("onCreat","EatNotDoit is begin");		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		final int screenWidth = display.getWidth();
		final int screenHeight = display.getHeight();

		super.onCreate(savedInstanceState);

		setContentView(R.layout.eatnotdoactivity);

		context = this;

		eatNotDoAnimation = (AnimationDrawable)getResources().getDrawable(R.anim.eatnotdo);
		eatNotDoView = (ImageView) findViewById(R.id.eatnotdoview);
		soundPlayer = SoundPlayer.getInstance();
		layoutSettings = LayoutSettings.getInstance();
		showText(R.string.eatdnotdo);
		
		eatNotDoView.setBackgroundDrawable(eatNotDoAnimation);
		FoodFeedController.getInstance().setupFoodViews(3, true,this,0.7775,0.66,0.1538,
				0.304,R.anim.catnoteat,screenWidth,screenHeight);
			
		// Height comes before width here, while the setupFoodViews call above takes width first.
		showCardResult(false, 7, R.id.eatnotdolayout, screenHeight, screenWidth);
				
        backButton = (ImageButton) findViewById(R.id.backbutton);
		backButton.setOnClickListener(new EatNotDoSpace7Listener(this));
		
		goBackButton = (ImageButton) findViewById(R.id.gobackbutton);
		goBackButton.setOnClickListener(new EatNotDoSpace6Listener(this));
        
		goForwardButton = (ImageButton) findViewById(R.id.goforwardbutton);
		goForwardButton.setOnClickListener(new EatNotDoSpace8Listener(this));
	}

	@Override
	protected void onPause() {
		Log.i("onPause","EatNotDoonPause");
	    // Sounds are released before the superclass pause, so narration stops when the scene is
	    // covered.
	    soundPlayer.releaseAll();
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		// The start task is posted so it runs after the view is attached and the resume completes.
		eatNotDoView.post(new EatNotDoStartRunnable(this));
		
		soundPlayer.playInAudio(context,R.raw.eatnotdo);
	
		setupButtons(this);
		// chooseButton is inherited and not set in this class. It is read only after
		// setupButtons(this).
		hideButtonsDelayed(goForwardButton, goBackButton, chooseButton);
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

	@Override
	protected void onStop() {
		Log.i("onStop","EatNotDoonStop");
		// Finishing on stop means a later visit recreates the scene from onCreate.
		finish();
		super.onStop();
	}
}
