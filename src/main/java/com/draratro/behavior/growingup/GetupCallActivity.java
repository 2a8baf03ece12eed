/*
 * Shows the wake-up call scene: a background frame animation with its own click listener, plus a
 * pulsing question-mark image laid over it at fixed screen fractions. onCreate builds the views,
 * loads the question mark's tween animation and wires the navigation listeners. onResume then
 * makes the question mark clickable, starts the background animation and narration, and schedules
 * the buttons to hide. onPause releases all sounds, and onStop finishes the activity so it is not
 * kept once another scene covers it.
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

public class GetupCallActivity extends ActivitiesControl {
	private ImageButton goForwardButton;
	private ImageButton backButton;
	private ImageButton goBackButton;
	private ImageView getupCallView;
	AnimationDrawable getupCallAnim;
	Context context;
	SoundPlayer soundPlayer ;
	@Override
	public void finish() {
		super.finish();
	}	
	ImageView questionView;
	Animation questionAnim;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,    
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//让屏幕不锁屏
        Log.i("onCreate", "GetuponCreate");
	    // Width and height come from the default display, and every size and margin set below is a
	    // fraction of them.
	    Display disp = getWindowManager().getDefaultDisplay();
		int screenWidth = disp.getWidth();
		int screenHeight = disp.getHeight();
		Log.e("screeninfo", "screenWidth ="+screenWidth+"/screenHeight = "+screenHeight);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.getupcallactivity);
		context = this;
		getupCallAnim = (AnimationDrawable) this.getResources().getDrawable(R.anim.getupcall);
		//问号动画
		questionAnim = AnimationUtils.loadAnimation(this, R.anim.wenhao); 
		getupCallView = (ImageView) findViewById(R.id.getupcallview);
		soundPlayer = SoundPlayer.getInstance();
		layoutSettings = LayoutSettings.getInstance();
		showText(R.string.getupcall);
		Log.i("onCreate", "onCreate2");
		getupCallView.setBackgroundDrawable(getupCallAnim);
		getupCallView.setOnClickListener(new GetupCallChooseClickListener(this));
		Log.i("onCreate", "onCreate3");
		//问号出现的位置
		questionView = new ImageView(this);
		questionView.setBackgroundResource(R.drawable.wenhao);
		FrameLayout mFrameLayout = (FrameLayout) findViewById(R.id.getupcalllayout);
		// FrameLayout params with LEFT gravity and top/left margins place the question mark at an
		// absolute spot. On an 800x480 screen it is 91x123 px with margins 428 and 93, because
		// each cast truncates (800*0.114=91.2, 480*0.258=123.84, 800*0.536=428.8,
		// 480*0.194=93.12).
		FrameLayout.LayoutParams mLayoutParams = new FrameLayout.LayoutParams(
				(int)(screenWidth* 0.114),(int)(screenHeight*0.258),
				Gravity.LEFT);
		mLayoutParams.setMargins((int)(screenWidth* 0.536),(int)(screenHeight*0.194), 10, 10);
		mFrameLayout.addView(questionView, mLayoutParams);		
		questionView.startAnimation(questionAnim);
		// The listener is attached just after startAnimation, which only schedules the animation
		// for the next draw, so its start callback is not missed.
		questionAnim.setAnimationListener(new GetupCallAnimationListener(this));
		WindowScene.getInstance().initScene(true, this, getupCallView, 
				screenWidth,screenHeight);
		
		backButton = (ImageButton) findViewById(R.id.backbutton);
		// The home button is hidden here, so its toast listener only takes effect if something
		// makes the button visible again.
		backButton.setVisibility(View.GONE);
		backButton.setOnClickListener(new GetupCallHomeToastListener(this));
		goBackButton = (ImageButton) findViewById(R.id.gobackbutton);
		goBackButton.setOnClickListener(new GetupCallScene2ClickListener(this));
		goForwardButton = (ImageButton) findViewById(R.id.goforwardbutton);
		goForwardButton.setOnClickListener(new GetupCallScene4ClickListener(this));	
	}
	
	@Override
	protected void onPause() {
		Log.i("onPause", "GetuponPause");		
		soundPlayer.releaseAll();

		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onResume() {
		Log.i("onResume", "onResume");
		// The question mark gets its click listener in onResume rather than onCreate, so the
		// listener is set again each time the scene resumes.
		questionView.setOnClickListener(new GetupCallPlayChooseClickListener(this));
	    getupCallView.post(new GetupCallStartRunnable(this));
	    soundPlayer.playInAudio(context, R.raw.getupcall);			
		setupButtons(this);
		hideButtonsDelayed(goForwardButton, goBackButton, chooseButton);
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}
	
	@Override
	protected void onStop() {
		Log.i("onStop", "GetuponStop");
		finish();
		super.onStop();
	}
}
