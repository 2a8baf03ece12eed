/*
 * Builds the scene that asks about eating. It loads a frame animation onto the main view, lets
 * FoodFeedController add the food views from screen fractions, floats an animated question image
 * over the layout and binds the navigation buttons. Sizes come from multiplying the display width
 * and height by fixed fractions. onResume binds the question tap, posts a start task, sets up the
 * buttons and plays narration; onPause releases sounds, and onStop finishes the activity.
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

public class EatCallActivity extends ActivitiesControl 
{
	Context context;	
	private ImageView eatCallView;

	ImageView questionView;
	Animation questionAnimation;
	AnimationDrawable eatCallAnimation;
	
	SoundPlayer soundPlayer;
    private ImageButton backButton;
	private ImageButton goForwardButton;
	private ImageButton goBackButton;

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 
        		WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// logVmInfo is inherited and runs before the superclass onCreate, ahead of any view or
		// resource loading here.
		logVmInfo();
		Log.i("onCreate","EatCallonCreate");		
		// The display size is read once and reused for the food views and the question image.
		Display outDisplay = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		final int screenWidth = outDisplay.getWidth();
		final int screenHeight = outDisplay.getHeight();
		Log.e("screeninfo","screenWidth ="+screenWidth+"/screenHeight = "+screenHeight);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.eatcallactivity);

		context = this;

		eatCallAnimation = (AnimationDrawable)getResources().getDrawable(R.anim.eatcall);
		questionAnimation = AnimationUtils.loadAnimation(this, R.anim.wenhao);
		eatCallView = (ImageView) findViewById(R.id.eatcallview);

		soundPlayer = SoundPlayer.getInstance();
		layoutSettings = LayoutSettings.getInstance();
		showText(R.string.eatcall);
		
		Log.i("onCreate","onCreate2");
		eatCallView.setBackgroundDrawable(eatCallAnimation);
		// The first argument is 1 here, 2 in the doing scene and 3 in the not-doing scene. The
		// false flag differs from the true passed by both later scenes.
		FoodFeedController.getInstance().setupFoodViews(1,false,this,0.7763,0.664,0.1788,
				0.314,R.anim.catcanting,screenWidth,screenHeight);
		
		Log.i("onCreate","onCreate3");
		questionView = new ImageView(this);
		questionView.setBackgroundResource(R.drawable.wenhao);
		
		FrameLayout eatCallLayout = (FrameLayout)findViewById(R.id.eatcalllayout);
		
		// Casts truncate: at 800x480 the question image is (int)91.2 = 91 wide and (int)123.84 =
		// 123 high.
		FrameLayout.LayoutParams questionParams = new FrameLayout.LayoutParams((int)(screenWidth*0.114), (int) (screenHeight*0.258), Gravity.LEFT);
        // At 800x480 the offsets are left (int)428.8 = 428 and top (int)93.12 = 93, measured from
        // the top-left because of Gravity.LEFT.
        questionParams.setMargins((int)(screenWidth*0.536),(int)(screenHeight*0.194),10,10);
        // Being added after the layout's existing children, the question image is drawn above them
        // by the FrameLayout.
        eatCallLayout.addView(questionView,questionParams);
        
        questionView.startAnimation(questionAnimation);
        // The animation runs only once the view draws, so a listener set just after startAnimation
        // still receives its callbacks.
        questionAnimation.setAnimationListener(new EatCallAnimationListener(this));
        
        backButton = (ImageButton) findViewById(R.id.backbutton);
        // Hidden on this screen, though a listener is still bound.
        backButton.setVisibility(View.GONE);
		backButton.setOnClickListener(new EatCallHomeToastListener(this));
		
		goBackButton = (ImageButton) findViewById(R.id.gobackbutton);
		goBackButton.setOnClickListener(new EatCallSpace6Listener(this));
        
		goForwardButton = (ImageButton) findViewById(R.id.goforwardbutton);
		goForwardButton.setOnClickListener(new EatCallSpace8Listener(this));
	}

	@Override
	protected void onPause() {
		Log.i("onPause","EatCallonPause");
	    soundPlayer.releaseAll();
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		Log.i("onResume","onResume");

		// The tap is bound in onResume rather than onCreate, so the question image responds only
		// while the activity is resumed.
		questionView.setOnClickListener(new EatCallChooseListener(this));
		
		eatCallView.post(new EatCallStartRunnable(this));
		
		setupButtons(this);
		
		soundPlayer.playInAudio(context,R.raw.eatcall);

        // chooseButton is an inherited field that this class never assigns. It is passed only
        // after setupButtons(this) has run.
        hideButtonsDelayed(goForwardButton, goBackButton, chooseButton);
		
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

	@Override
	protected void onStop() {
		Log.i("onStop","EatCalonStop");
		// Finishing on stop discards the scene, so a later visit recreates it and replays
		// onCreate.
		finish();		
		super.onStop();
	}
	
}
