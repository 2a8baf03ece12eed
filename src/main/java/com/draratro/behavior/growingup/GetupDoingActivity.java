/*
 * Shows the getting-up scene: a background frame animation, a cat animation placed at screen
 * fractions with its own click listener, a result card and three navigation buttons. onCreate lays
 * everything out from the display size. onResume starts the background animation, plays the
 * narration and schedules the button hiding, while onPause releases all SoundPlayer sounds. onStop
 * calls finish, so leaving this scene removes it instead of keeping it on the back stack.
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

public class GetupDoingActivity extends ActivitiesControl {
	private ImageButton goForwardButton;
	private ImageButton backButton;
	private ImageButton goBackButton;
	private ImageView getupDoingView;
	AnimationDrawable getupDoingAnim;
	Context context;
	SoundPlayer soundPlayer ;
	private ImageView catView;
	AnimationDrawable catAnim;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,    
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//让屏幕不锁屏
        Log.i("onCreat","GetupDoingit is begin");
        // Display size is read before super.onCreate and passed to initScene, addViewToLayout and
        // showCardResult so that their fractions become pixels.
        Display disp = getWindowManager().getDefaultDisplay();
		int screenWidth = disp.getWidth();
		int screenHeight = disp.getHeight();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.getupdoingactivity);
		context = this;
		getupDoingAnim = (AnimationDrawable) this.getResources().getDrawable(R.anim.getupdoing);
		getupDoingView = (ImageView) findViewById(R.id.getupdoingview);
		soundPlayer = SoundPlayer.getInstance();
		layoutSettings= LayoutSettings.getInstance();
	    showText(R.string.getupdoing);
	    getupDoingView.setBackgroundDrawable(getupDoingAnim);
	    WindowScene.getInstance().initScene(true,this,getupDoingView, 
	    		screenWidth,screenHeight);
		//小猫动画
		catView = new ImageView(this);
		WindowScene.addViewToLayout(this,catView,R.id.getupdoinglayout, 
	    		0.1788, 
	    		0.598,
	    		0.1713, 
	    		0.246, 
	    		screenWidth,screenHeight);
	    catAnim = (AnimationDrawable) this.getResources().getDrawable(R.anim.catgetup);
	    catView.setBackgroundDrawable(catAnim);
		catView.setOnClickListener(new GetupDoingShoutClickListener(this));
				
		// This scene passes true with 3, whereas the not-do scene passes false with 3. Height
		// comes before width in this call.
		showCardResult(true,3,R.id.getupdoinglayout,screenHeight,screenWidth);
		backButton = (ImageButton) findViewById(R.id.backbutton);
		backButton.setOnClickListener(new GetupDoingScene3ClickListener(this));
		goBackButton = (ImageButton) findViewById(R.id.gobackbutton);
		goBackButton.setOnClickListener(new GetupDoingScene2ClickListener(this));
		goForwardButton = (ImageButton) findViewById(R.id.goforwardbutton);
		goForwardButton.setOnClickListener(new GetupDoingScene4ClickListener(this));

	}
	
	@Override
	protected void onPause() {
		Log.i("onPause", "GetupDoingonPause");		
		soundPlayer.releaseAll();
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onResume() {
		// The runnable is posted to the view, so it runs from the message queue after onResume
		// instead of during it.
		getupDoingView.post(new GetupDoingStartRunnable(this));
		soundPlayer.playInAudio(context, R.raw.getupdoing);
		// setupButtons is called first, and hideButtonsDelayed then also takes the inherited
		// chooseButton.
		setupButtons(this);
		hideButtonsDelayed(goForwardButton, goBackButton, chooseButton);
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
		
	}
	
	@Override
	protected void onStop() {
		Log.i("onStop", "GetupDoingonStop");
		finish();
		super.onStop();

	}
}
