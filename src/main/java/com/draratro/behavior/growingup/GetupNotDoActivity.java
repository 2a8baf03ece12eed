/*
 * Shows the scene where getting up is refused: a background frame animation, a cat animation
 * placed at screen fractions with its own click listener, a result card and the back, previous and
 * next buttons. onCreate builds the layout from the display size. onResume posts the start
 * runnable, plays the narration and schedules the buttons to hide, and onPause releases every
 * SoundPlayer sound. onStop finishes the activity, so this scene does not remain on the back
 * stack.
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

public class GetupNotDoActivity extends ActivitiesControl {
	 
	private ImageView getupNotDoView;
	AnimationDrawable getupNotDoAnim;
	Context context;
	SoundPlayer soundPlayer ;
	private ImageView catView;
	AnimationDrawable catAnim;
	private ImageButton backButton;
	private ImageButton goBackButton;
	private ImageButton goForwardButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,    
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//让屏幕不锁屏
		Log.i("onCreat","GetupNotDoit is begin");
		// The size is captured before super.onCreate and reused for the scene, the cat placement
		// and the result card.
		Display disp = getWindowManager().getDefaultDisplay();
		int screenWidth = disp.getWidth();
		int screenHeight = disp.getHeight();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.getupnotdoactivity);
		context = this;
		getupNotDoAnim = (AnimationDrawable) this.getResources().getDrawable(R.anim.getupnotdo);
		getupNotDoView = (ImageView) findViewById(R.id.getupnotdoview);
		soundPlayer = SoundPlayer.getInstance();
		layoutSettings= LayoutSettings.getInstance();
		
		showText(R.string.getupnotdo);
		getupNotDoView.setBackgroundDrawable(getupNotDoAnim);
	    WindowScene.getInstance().initScene(true,this,getupNotDoView,
	    		screenWidth,screenHeight);
		//小猫动画
		catView = new ImageView(this);
		// The cat is added to the layout with fractions of the screen size, then its animation
		// drawable is set as its background.
		WindowScene.addViewToLayout(this,catView,R.id.getupnotdolayout, 
	    		0.3325, 
	    		0.578,
	    		0.1263, 
	    		0.27, 
	    		screenWidth,screenHeight);
	    catAnim = (AnimationDrawable) this.getResources().getDrawable(R.anim.catnotgetup);
	    catView.setBackgroundDrawable(catAnim);		
		catView.setOnClickListener(new GetupNotDoShoutClickListener(this));
		// Passes false with 3, the counterpart of the doing scene's true with 3. The arguments are
		// height then width, the reverse of addViewToLayout.
		showCardResult(false,3,R.id.getupnotdolayout,screenHeight,screenWidth);
		backButton = (ImageButton) findViewById(R.id.backbutton);
		backButton.setOnClickListener(new GetupNotDoScene3ClickListener(this));
		goBackButton = (ImageButton) findViewById(R.id.gobackbutton);
		goBackButton.setOnClickListener(new GetupNotDoScene2ClickListener(this));
		goForwardButton = (ImageButton) findViewById(R.id.goforwardbutton);
		goForwardButton.setOnClickListener(new GetupNotDoScene4ClickListener(this));		
	}
	
	@Override
	protected void onPause() {
		Log.i("onPause", "GetupNotDoonPause");		
		soundPlayer.releaseAll();
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onResume() {
		// Posting defers the animation start until after onResume has returned.
		getupNotDoView.post(new GetupNotDoStartRunnable(this));
		soundPlayer.playInAudio(context, R.raw.getupnotdo);	
		// Buttons are set up before the delayed hide, which also receives the inherited
		// chooseButton.
		setupButtons(this);
		hideButtonsDelayed(goForwardButton, goBackButton, chooseButton);
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}
	
	@Override
	protected void onStop() {
		Log.i("onStop", "GetupNotDoonStop");
		finish();
		super.onStop();
	}
}
