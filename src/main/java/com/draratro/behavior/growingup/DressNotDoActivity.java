/*
 * Shows the outcome scene for refusing to get dressed. It puts a frame animation on the main view,
 * adds a tappable cat image placed from screen fractions, shows the card result with false and the
 * same index 4 that the doing scene passes with true, and binds the three navigation buttons to
 * listeners that receive this activity. onResume posts a start task and plays narration, onPause
 * releases sounds, and onStop finishes the activity.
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

public class DressNotDoActivity extends ActivitiesControl 
{
	Context context;
	private ImageView dressNotDoView;
	private ImageView catDressNotView;
	AnimationDrawable dressNotDoAnimation;
	AnimationDrawable catDressNotAnimation;
	SoundPlayer soundPlayer;
    private ImageButton backButton;
	private ImageButton goForwardButton;
	private ImageButton goBackButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 
        		WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Log.i("onCreat","DressNotDot is begin");
		// The display size is read once and reused for the scene, the cat view and the card
		// result.
		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		final int screenWidth = display.getWidth();
		final int screenHeight = display.getHeight();

		super.onCreate(savedInstanceState);

		setContentView(R.layout.dressnotdoactivity);

		context = this;

		dressNotDoAnimation = (AnimationDrawable)getResources().getDrawable(R.anim.dressnotdo);
		dressNotDoView = (ImageView) findViewById(R.id.dressnotdoview);

		soundPlayer = SoundPlayer.getInstance();
		layoutSettings = LayoutSettings.getInstance();
		showText(R.string.dressnotdo);

		dressNotDoView.setBackgroundDrawable(dressNotDoAnimation);
        dressNotDoView.setOnClickListener(new DressNotDoReplayClickListener(this));
        			
		WindowScene.getInstance().initScene(true,this,dressNotDoView,
				screenWidth, screenHeight);
		
		catDressNotView = new ImageView(this);
		// The cat view is created in code and placed by WindowScene from four fractions of the
		// display, so its size and position scale with the screen.
		WindowScene.addViewToLayout(this,catDressNotView,R.id.dressnotdolayout,0.1588,0.558,0.1488,0.294,
				screenWidth,screenHeight);
		
		catDressNotAnimation = (AnimationDrawable)getResources().getDrawable(R.anim.catdressnot);
		catDressNotView.setBackgroundDrawable(catDressNotAnimation);
        catDressNotView.setOnClickListener(new DressNotDoShoutClickListener(this));
        
        // Height is passed before width, unlike the initScene and addViewToLayout calls above.
        showCardResult(false, 4, R.id.dressnotdolayout, screenHeight, screenWidth);
        
        backButton = (ImageButton) findViewById(R.id.backbutton);
		backButton.setOnClickListener(new DressNotDoSpace4Listener(this));
		
		goBackButton = (ImageButton) findViewById(R.id.gobackbutton);
		goBackButton.setOnClickListener(new DressNotDoSpace3Listener(this));
        
		goForwardButton = (ImageButton) findViewById(R.id.goforwardbutton);
		goForwardButton.setOnClickListener(new DressNotDoSpace5Listener(this));
	}

	@Override
	protected void onPause() {
		Log.i("onPause","DressNotDoonPause");
	    // Sounds are released before the superclass pause, so narration does not outlive the
	    // visible scene.
	    soundPlayer.releaseAll();
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		// The task is posted so it runs after the view is attached and the resume pass completes.
		dressNotDoView.post(new DressNotDoStartRunnable(this));
		soundPlayer.playInAudio(context,R.raw.dressnotdo);
		
		setupButtons(this);
		hideButtonsDelayed(goForwardButton, goBackButton, chooseButton);
		
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

	@Override
	protected void onStop() {
		Log.i("onStop","DressNotDoonStop");
		// Finishing on stop keeps no hidden instance, so every return to this scene runs onCreate
		// again.
		finish();
		super.onStop();
	}
}
