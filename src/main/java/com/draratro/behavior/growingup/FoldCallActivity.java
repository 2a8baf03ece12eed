/*
 * Runs one story scene on top of ActivitiesControl: the foldcall frame animation with its caption,
 * a question-mark image with a tween animation drawn over it, and navigation buttons whose
 * listener objects each take this activity. onCreate builds and places the views and hands the
 * scene view to WindowScene. onResume adds the question-mark click listener, posts the start
 * runnable, plays the scene audio through the shared SoundPlayer, and calls setupButtons before
 * hideButtonsDelayed, which also receives the inherited chooseButton. onPause releases sounds, and
 * onStop finishes the activity.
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

import com.umeng.analytics.MobclickAgent;

public class FoldCallActivity extends ActivitiesControl {

	private ImageView foldCallView;
	AnimationDrawable foldCallAnimation;
	Animation questionAnimation;
	ImageView questionView;
	SoundPlayer soundPlayer;
	private ImageButton goForwardButton;
	private ImageButton backButton;
	private ImageButton goBackButton;

	Context context;

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The window flag and the screen size are read before super.onCreate; the size is only
		// used in local variables inside this method.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Log.i("onCreate", "FoldCallonCreate");
		Display display = getWindowManager().getDefaultDisplay();
		int screenWidth = display.getWidth();
		int screenHeight = display.getHeight();
		Log.e("screeninfo", "screenWidth =" + screenWidth + "/screenHeight = "
				+ screenHeight);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.foldcallactivity);
		context = this;
		foldCallAnimation = (AnimationDrawable) getResources().getDrawable(
				R.anim.foldcall);
		questionAnimation = AnimationUtils.loadAnimation(this, R.anim.wenhao);
		foldCallView = (ImageView) findViewById(R.id.foldcallview);
		soundPlayer = SoundPlayer.getInstance();
		layoutSettings = LayoutSettings.getInstance();

		Log.i("onCreate", "onCreate2");

		showText(R.string.foldcall);
		foldCallView.setBackgroundDrawable(foldCallAnimation);

		Log.i("onCreate", "onCreate3");
		questionView = new ImageView(this);
		questionView.setBackgroundResource(R.drawable.wenhao);

		FrameLayout frameLayout = (FrameLayout) findViewById(R.id.foldcalllayout);
		// Places the question mark from screen fractions; on 800x480 that gives x 409, y 94, width
		// 91 and height 123, with each product truncated.
		int startX = (int) (screenWidth * 0.512);
		int startY = (int) (screenHeight * 0.196);
		int questionWidth = (int) (screenWidth * 0.114);
		int questionHeight = (int) (screenHeight * 0.258);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(questionWidth, questionHeight,
				Gravity.LEFT);
		lp.setMargins(startX, startY, 10, 10);
		frameLayout.addView(questionView, lp);

		questionView.startAnimation(questionAnimation);

		// The listener is attached after startAnimation in the same method, and it receives this
		// activity.
		questionAnimation.setAnimationListener(new FoldCallAnimationListener(
				this));

		WindowScene.getInstance().initScene(
				true, this, foldCallView, screenWidth, screenHeight);
		backButton = (ImageButton) findViewById(R.id.backbutton);
		// The home button is hidden and takes no layout space, but it still gets a listener, which
		// can only fire if the button is shown again.
		backButton.setVisibility(View.GONE);
		backButton.setOnClickListener(new FoldCallHomeToastListener(this));
		goBackButton = (ImageButton) findViewById(R.id.gobackbutton);
		goBackButton.setOnClickListener(new FoldCallSpace4Listener(this));
		goForwardButton = (ImageButton) findViewById(R.id.goforwardbutton);
		goForwardButton.setOnClickListener(new FoldCallSpace6Listener(this));
	}

	@Override
	protected void onPause() {

		Log.i("onPause", "FoldCallonPause");
		soundPlayer.releaseAll();
		super.onPause();
		MobclickAgent.onPause(this);

	}

	@Override
	protected void onResume() {
		Log.i("onResume", "onResume");
		// A new listener is created on each resume, replacing the one from the previous resume.
		questionView.setOnClickListener(new  FoldCallChooseListener(this));

		foldCallView.post(new  FoldCallStartRunnable(this));
		soundPlayer.playInAudio(context, R.raw.flodcall);

		// setupButtons must run before hideButtonsDelayed so that the inherited chooseButton
		// passed below is set up by then.
		setupButtons(this);

		hideButtonsDelayed(goForwardButton, goBackButton, chooseButton);

		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onStop() {
		Log.i("onStop", "FoldCallonStop");
		this.finish();
		super.onStop();
	}

}
