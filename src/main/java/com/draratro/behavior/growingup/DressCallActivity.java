/*
 * Builds the scene that asks about getting dressed: a frame animation on the main view, an
 * animated question image laid over it, a tappable cat image and three navigation buttons whose
 * listeners each receive this activity. onCreate sizes and places the added views by multiplying
 * the display width and height by fixed fractions, so the layout scales with the screen. Each
 * onResume binds the question tap, posts a start task to the main view and plays the scene's
 * narration. onPause releases all sounds, and onStop finishes the activity so it is not kept once
 * hidden.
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

public class DressCallActivity extends ActivitiesControl 
{
	Context context;
	private ImageView dressCallView;
	private ImageView catDressView;
	ImageView questionView;
	Animation questionAnimation;
	AnimationDrawable dressCallAnimation;
	AnimationDrawable catDressAnimation;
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
		// Keeps the display awake for as long as this window is showing, with no wake lock to
		// acquire or release.
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 
        		WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Log.i("onCreate","DressCallonCreate");
		// The display size is read once here and handed to every layout helper below. Nothing
		// recomputes it until onCreate runs again.
		Display outDisplay = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		final int screenWidth = outDisplay.getWidth();
		final int screenHeight = outDisplay.getHeight();
		Log.e("screeninfo","screenWidth ="+screenWidth+"/screenHeight = "+screenHeight);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dresscallactivity);
		
		context = this;

		dressCallAnimation = (AnimationDrawable)getResources().getDrawable(R.anim.dresscall);
		questionAnimation = AnimationUtils.loadAnimation(this, R.anim.wenhao);
		dressCallView = (ImageView) findViewById(R.id.dresscallview);
		soundPlayer = SoundPlayer.getInstance();
		layoutSettings = LayoutSettings.getInstance();
		showText(R.string.dresscall);
		
		Log.i("onCreate","onCreate2");
		dressCallView.setBackgroundDrawable(dressCallAnimation);
		dressCallView.setOnClickListener(new DressCallClickListener(this));
		
		Log.i("onCreate","onCreate3");
		questionView = new ImageView(this);
		questionView.setBackgroundResource(R.drawable.wenhao);
		
		FrameLayout dressCallLayout = (FrameLayout)findViewById(R.id.dresscalllayout);		
		// The FrameLayout.LayoutParams values are truncated by the int casts. On an 800x480
		// display the question image is (int)91.04 = 91 wide and (int)123.84 = 123 high.
		FrameLayout.LayoutParams questionParams = new FrameLayout.LayoutParams((int)(screenWidth*0.1138), (int) (screenHeight*0.258), Gravity.LEFT);
        // Placed from the top-left because of Gravity.LEFT. At 800x480 the offsets are left
        // (int)381.04 = 381 and top (int)88.32 = 88.
        questionParams.setMargins((int)(screenWidth*0.4763),(int)(screenHeight*0.184),10,10);
        dressCallLayout.addView(questionView,questionParams);
        questionView.startAnimation(questionAnimation);
        // The animation only runs once the view is drawn, so a listener attached right after
        // startAnimation still gets its callbacks.
        questionAnimation.setAnimationListener(new DressCallAnimationListener(this));

		
		WindowScene.getInstance().initScene(true,this,dressCallView,
				screenWidth, screenHeight);
		
		catDressView = new ImageView(this);
		// The cat view is created in code rather than the layout, and WindowScene places it from
		// four screen fractions plus the display size. Its position therefore scales the same way
		// as the question image.
		WindowScene.addViewToLayout(this,catDressView,R.id.dresscalllayout,0.1738,0.578,0.155,0.276
				,screenWidth,screenHeight);		
		catDressAnimation = (AnimationDrawable)getResources().getDrawable(R.anim.catdress);
        catDressView.setBackgroundDrawable(catDressAnimation);
        catDressView.setOnClickListener(new DressCallShoutClickListener(this));
        
        backButton = (ImageButton) findViewById(R.id.backbutton);
        // Hidden on this screen, though its listener is still bound.
        backButton.setVisibility(View.GONE);
		backButton.setOnClickListener(new DressCallHomeToastListener(this));
		
		goBackButton = (ImageButton) findViewById(R.id.gobackbutton);
		goBackButton.setOnClickListener(new DressCallSpace3Listener(this));
        
		goForwardButton = (ImageButton) findViewById(R.id.goforwardbutton);
		goForwardButton.setOnClickListener(new DressCallSpace5Listener(this));
	}

	@Override
	protected void onPause() {
		Log.i("onPause","DressCallonPause");
	    // Sounds are released before the superclass pause, so no narration keeps playing after the
	    // scene leaves the foreground.
	    soundPlayer.releaseAll();
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		Log.i("onResume","onResume");
		// The listener is bound on every resume, not in onCreate, so the question image becomes
		// tappable only once the activity is resumed.
		questionView.setOnClickListener(new DressCallChooseListener(this));
		// Posting queues the task on the view's message queue, so it runs after the view is
		// attached and this resume pass has finished.
		dressCallView.post(new DressCallStartRunnable(this));
		soundPlayer.playInAudio(context,R.raw.dresscall);
		
		setupButtons(this);
		// chooseButton is an inherited field that this class never assigns. It is read only after
		// setupButtons(this) has run.
		hideButtonsDelayed(goForwardButton, goBackButton, chooseButton);
		
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

	@Override
	protected void onStop() {
		Log.i("onStop","DressCallonStop");
		// Finishing whenever the activity stops means that returning to this scene always creates
		// a fresh instance and runs onCreate again.
		finish();
		super.onStop();
	}
}
