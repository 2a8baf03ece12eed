/*
 * Shows the piddle call scene: a background frame animation, a cat view built through
 * FoodFeedController, and a question mark that pulses at fixed screen fractions. onCreate builds
 * the views and the navigation listeners. onResume makes the question mark clickable, posts the
 * task that starts the background animation, plays the narration and schedules the buttons to
 * hide. onPause releases all sounds, and onStop finishes the activity so it does not stay on the
 * back stack.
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

public class PiddleCallActivity extends ActivitiesControl {
	@Override
	public void finish() {
		super.finish();
	}		
	private ImageButton goForwardButton;
	private ImageButton backButton;
	private ImageButton goBackButton;
	private ImageView piddleCallView;
	AnimationDrawable piddleCallAnim;
	Context context;
	SoundPlayer soundPlayer ;
	ImageView questionView;
	Animation questionAnim;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,    
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//让屏幕不锁屏
        Log.i("onCreate", "PiddleCallonCreate");
	    // Every size and margin below is a fraction of this default-display width and height.
	    Display disp = getWindowManager().getDefaultDisplay();
		int screenWidth = disp.getWidth();
		int screenHeight = disp.getHeight();
		Log.e("screeninfo", "screenWidth ="+screenWidth+"/screenHeight = "+screenHeight);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.piddlecallactivity);
		context = this;
		piddleCallAnim = (AnimationDrawable) this.getResources().getDrawable(R.anim.piddlecall);
		//问号动画
		questionAnim = AnimationUtils.loadAnimation(this, R.anim.wenhao); 
		piddleCallView = (ImageView) findViewById(R.id.piddlecallview);
		soundPlayer = SoundPlayer.getInstance();
		layoutSettings = LayoutSettings.getInstance();
		showText(R.string.piddlecall);
		Log.i("onCreate", "onCreate2");
		piddleCallView.setBackgroundDrawable(piddleCallAnim);
		
		//小猫动画
		FoodFeedController.getInstance().setupFoodViews(1,false,this,0.7763, 0.664, 0.1788, 0.314,R.anim.catcanting,screenWidth,screenHeight);
		Log.i("onCreate", "onCreate3");
		questionView = new ImageView(this);
		questionView.setBackgroundResource(R.drawable.wenhao);
		FrameLayout mFrameLayout = (FrameLayout) findViewById(R.id.piddlecalllayout);
		// The question mark is placed absolutely through left/top margins. On an 800x480 screen it
		// is 91x123 px at margins 428 and 93, since each cast truncates (800*0.536=428.8).
		FrameLayout.LayoutParams mLayoutParams = new FrameLayout.LayoutParams(
				(int)(screenWidth* 0.114),(int)(screenHeight*0.258),
						Gravity.LEFT);
		mLayoutParams.setMargins((int)(screenWidth* 0.536),(int)(screenHeight*0.194), 10, 10);
		mFrameLayout.addView(questionView, mLayoutParams);		
		questionView.startAnimation(questionAnim);
		// The listener is attached after startAnimation, which only schedules the animation for
		// the next draw, so no callback is missed.
		questionAnim.setAnimationListener(new ReplayAnimationListener(this));	
		backButton = (ImageButton) findViewById(R.id.backbutton);
		// The home button is hidden, so its toast listener only matters if the button is made
		// visible again.
		backButton.setVisibility(View.GONE);
		backButton.setOnClickListener(new ScenePageToastListener(this));
		goBackButton = (ImageButton) findViewById(R.id.gobackbutton);
		goBackButton.setOnClickListener(new PiddleCallSkipSevenListener(this));
		goForwardButton = (ImageButton) findViewById(R.id.goforwardbutton);
		goForwardButton.setOnClickListener(new PiddleCallSkipNineListener(this));

	}
	
	@Override
	protected void onPause() {
		Log.i("onPause", "PiddleCallonPause");		
		soundPlayer.releaseAll();
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onResume() {
		Log.i("onResume", "onResume");
		// The question mark's listener is set on every resume instead of once in onCreate.
		questionView.setOnClickListener(new PiddleCallSoundListener(this));
	    piddleCallView.post(new StartPiddleAnimTask(this));
		
		soundPlayer.playInAudio(context, R.raw.piddlecall);			
		setupButtons(this);
		hideButtonsDelayed(goForwardButton, goBackButton, chooseButton);
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}
	
	@Override
	protected void onStop() {
		Log.i("onStop", "PiddleCallonStop");
		finish();
		super.onStop();
	}
}
