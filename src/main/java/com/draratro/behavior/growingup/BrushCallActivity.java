/*
 * Brush-call scene: a frame animation, a pulsing question mark, a hidden water animation and a
 * clickable light, each sized and placed as fractions of the display. onCreate builds the views
 * and attaches listeners that live in separate classes. onResume starts the frame animation
 * through a posted runnable, plays the scene's audio and sets up the shared buttons, hiding
 * forward, back and choose for five seconds. onPause releases every sound, and onStop finishes the
 * activity, so leaving it removes it from the back stack.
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

public class BrushCallActivity extends ActivitiesControl {

	private ImageView brushCallView;
	private ImageButton backButton;
	private ImageButton goForwardButton;
	private ImageButton goBackButton;
	ImageView washLightImage;
	ImageView waterImage;

	AnimationDrawable brushAnim;
	AnimationDrawable waterAnim;
	Animation lightAnim;
	Animation questionAnim;
	ImageView questionImage;
	

	Context context;

	
	/**
	 * This field hides the inherited static soundPlayer. Both end up holding the SoundPlayer
	 * singleton.
	 */
	SoundPlayer soundPlayer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Keeps the screen on while this window is shown.
		getWindow()
				.setFlags(
						WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
						WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Log.i("onCreate", "BrushCallonCreate");
		Display disp = getWindowManager().getDefaultDisplay();
		// Display size in pixels. Every position and size below is a fraction of w or h.
		int w = disp.getWidth();
		int h = disp.getHeight();
		Log.e("screeninfo", "screenWidth =" + w + "/screenHeight = " + h);

		super.onCreate(savedInstanceState);

		setContentView(R.layout.brushcallactivity);
		context = this;

		
		brushAnim = (AnimationDrawable) getResources().getDrawable(R.anim.brushcall); 
		questionAnim = AnimationUtils.loadAnimation(this, R.anim.wenhao);
		lightAnim = AnimationUtils.loadAnimation(this, R.anim.cardicon);
		lightAnim.setAnimationListener(new BrushCallAnimRestartListener(
				this));
		brushCallView = (ImageView) findViewById(R.id.brushcallview);

		soundPlayer = SoundPlayer.getInstance();
		layoutSettings = LayoutSettings.getInstance();

		showText(R.string.brushcall);
		Log.i("onCreate", "onCreate2");

		brushCallView.setBackgroundDrawable(brushAnim);
		Log.i("onCreate", "onCreate3");

		questionImage = new ImageView(this);
		questionImage.setBackgroundResource(R.drawable.wenhao);
		FrameLayout brushCallLayout = (FrameLayout) findViewById(R.id.brushcalllayout);

		// Sizes and margins are truncated to whole pixels. On a 1280 x 800 display the question
		// mark is 145 x 206 px, with left margin 1049 and top margin 161.
		FrameLayout.LayoutParams questionParams = new FrameLayout.LayoutParams(
				(int)(0.1138*w), (int)(0.258*h), Gravity.LEFT);
		questionParams.setMargins((int) (w * 0.82),
					(int) (h * 0.202), 10, 10);
		brushCallLayout.addView(questionImage, questionParams);
		questionImage.startAnimation(questionAnim);

		questionAnim.setAnimationListener(new BrushCallAnimationEndListener(
				this));

		waterImage = new ImageView(this);
		
		// WindowScene.addViewToLayout adds the view to brushcalllayout, placing it from the four
		// fractions and the display size.
		WindowScene.addViewToLayout(this, waterImage, 
				R.id.brushcalllayout, 0.455, 0.570, 0.0738, 0.108,
				w, h);
		
		waterAnim = (AnimationDrawable) getResources().getDrawable(R.anim.sltwater); 
		waterImage.setBackgroundDrawable(waterAnim);
		// The water animation starts hidden.
		waterImage.setVisibility(View.GONE);

		washLightImage = new ImageView(this);
		WindowScene.addViewToLayout(this, washLightImage, 
				R.id.brushcalllayout, 0.4538, 0.456, 0.07, 0.108,
				w, h);
		washLightImage.setBackgroundResource(R.drawable.washlight);
		
		washLightImage.startAnimation(lightAnim);

		washLightImage.setOnClickListener(new BrushCallToggleClickListener(
				this));

		backButton = (ImageButton) findViewById(R.id.backbutton);
		// The back button starts hidden, though it still gets a listener below.
		backButton.setVisibility(View.GONE);

		backButton.setOnClickListener(new BrushCallHomeToastListener(this));

		goBackButton = (ImageButton) findViewById(R.id.gobackbutton);
		goBackButton.setOnClickListener(new BrushCallFoldNavListener(this));
		goForwardButton = (ImageButton) findViewById(R.id.goforwardbutton);

		goForwardButton.setOnClickListener(new BrushCallEatNavListener(this));
	}

	@Override
	protected void onResume() {
		Log.i("onResume", "onResume");
		// Set in onResume, so a new listener replaces the old one each time the activity resumes.
		questionImage.setOnClickListener(new BrushCallChooseClickListener(
				this));

		// Posting defers the start of the frame animation until the current lifecycle callback has
		// returned to the UI thread's queue.
		brushCallView.post(new BrushCallStartRunnable(this));
		
		soundPlayer.playInAudio(context, R.raw.brushcall);
		
		// setupButtons looks up every animal, home, sound and choose button, so
		// brushcallactivity's layout must contain them all. It also sets chooseButton, so the hide
		// call has to come after it.
		setupButtons(this);
		hideButtonsDelayed(goForwardButton, goBackButton, chooseButton);

		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);

	}

	@Override
	protected void onPause() {
		Log.i("onPause", "BrushCallonPause");
		soundPlayer.releaseAll();
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	protected void onStop() {
		Log.e("onStop", "BrushCallonStop");
		// Finishing on stop means the scene is rebuilt from onCreate whenever it is opened again.
		this.finish();
		super.onStop();
	}

	@Override
	public void finish() {
		Log.e("finish", "BrushCallActivityonStop");
		super.finish();
	}

}
