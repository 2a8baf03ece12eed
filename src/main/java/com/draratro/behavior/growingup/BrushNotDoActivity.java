/*
 * Builds the not-brushing scene with the same lifecycle pattern as the brushing screen. The
 * display size places overlays for water, a wash light, a tooth view and the runz view, and each
 * gets a listener constructed with this activity. The tooth and runz views carry their own frame
 * animations, while runAnimation is a tween animation with a listener. onResume posts the start
 * runnable and plays narration; onPause releases sounds and onStop finishes the activity.
 */
package com.draratro.behavior.growingup;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.umeng.analytics.MobclickAgent;

public class BrushNotDoActivity extends ActivitiesControl {
	private ImageView brushNotDoView;
	private ImageView toothView;
	/**
	 * Package-private so the listener classes, each handed this activity, can reach these views
	 * and animations.
	 */
	ImageView runzView;
	ImageView waterView;
	private ImageView washLightView;
	Animation runAnimation;
	AnimationDrawable toothAnimation;
	AnimationDrawable waterAnimation;
	AnimationDrawable brushNotDoAnimation;
	AnimationDrawable runzAnimation;
	SoundPlayer soundPlayer;
	Context context;
	private Animation cardIconAnimation;
	private ImageButton backButton, goBackButton, goForwardButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before the content view, keeping the screen awake while this activity is visible.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Log.i("onCreat", "BrushNotDoit is begin");

		int viewWidth, viewHeight;
		// Sizes are read once and fed to every addViewToLayout call below.
		Display display = getWindowManager().getDefaultDisplay();
		viewWidth = display.getWidth();
		viewHeight = display.getHeight();

		super.onCreate(savedInstanceState);
		setContentView(R.layout.brushnotdoactivity);

		// Kept for the playInAudio call in onResume.
		context = this;
		brushNotDoAnimation = (AnimationDrawable) getResources().getDrawable(
				R.anim.brushnotdo);
		brushNotDoView = (ImageView) findViewById(R.id.brushnotdoview);

		soundPlayer = SoundPlayer.getInstance();
		layoutSettings = LayoutSettings.getInstance();

		showText(R.string.burshnotdo);
		brushNotDoView.setBackgroundDrawable(brushNotDoAnimation);

		// water, hidden until triggered
		waterView = new ImageView(this);
		WindowScene.addViewToLayout(this, waterView,
				R.id.brushnotdolayout, 0.455, 0.57, 0.0738, 0.108, viewWidth,
				viewHeight);
		waterAnimation = (AnimationDrawable) getResources().getDrawable(
				R.anim.sltwater);
		waterView.setBackgroundDrawable(waterAnimation);
		// Hidden until code elsewhere makes the water visible.
		waterView.setVisibility(View.GONE);

		washLightView = new ImageView(this);
		WindowScene.addViewToLayout(this, washLightView,
				R.id.brushnotdolayout, 0.4538, 0.456, 0.07, 0.108, viewWidth,
				viewHeight);
		washLightView.setBackgroundResource(R.drawable.washlight);
		cardIconAnimation = AnimationUtils.loadAnimation(this, R.anim.cardicon);

		// Unlike the brushing screen, this card icon animation has no listener, so nothing reacts
		// when it ends.
		washLightView.startAnimation(cardIconAnimation);

		washLightView
				.setOnClickListener(new BrushNotDoWaterToggleListener(this));

		toothView = new ImageView(this);
		WindowScene.addViewToLayout(this, toothView,
				R.id.brushnotdolayout, 0.4113, 0.178, 0.1475, 0.238, viewWidth,
				viewHeight);
		toothAnimation = (AnimationDrawable) getResources().getDrawable(
				R.anim.brushteeth);
		toothView.setBackgroundDrawable(toothAnimation);
		// The tooth view holds the brushteeth frame animation and its own click listener.
		toothView.setOnClickListener(new BrushNotDoAnimToggleListener(this));

		runAnimation = AnimationUtils.loadAnimation(this, R.anim.brushrun);
		// With fill-after off, the view returns to its laid-out position when the run animation
		// ends, rather than holding the last transformation.
		runAnimation.setFillAfter(false);
		// The listener is attached before the animation is ever started, so no run goes
		// unobserved.
		runAnimation
				.setAnimationListener(new BrushNotDoAnimationListener(this));

		runzView = new ImageView(this);
		WindowScene.addViewToLayout(this, runzView,
				R.id.brushnotdolayout, 0.6563, 0.368, 0.2213, 0.552, viewWidth,
				viewHeight);
		runzAnimation = (AnimationDrawable) getResources().getDrawable(
				R.anim.brushrunz);
		runzView.setBackgroundDrawable(runzAnimation);
		runzView.setOnClickListener(new BrushNotDoClickListener(this));

		// Passes false where the brushing screen passes true; height again precedes width.
		showCardResult(false, 6, R.id.brushnotdolayout, viewHeight,
				viewWidth);

		// navigation buttons
		backButton = (ImageButton) findViewById(R.id.backbutton);
		backButton
				.setOnClickListener(new BrushNotDoSpaceSixListener(this));

		goBackButton = (ImageButton) findViewById(R.id.gobackbutton);
		goBackButton
				.setOnClickListener(new BrushNotDoSpaceFiveListener(this));

		goForwardButton = (ImageButton) findViewById(R.id.goforwardbutton);
		goForwardButton
				.setOnClickListener(new BrushNotDoSpaceSevenListener(this));

	}

	@Override
	protected void onPause() {
		Log.i("onPause", "BrushNotDoonPause");
		soundPlayer.releaseAll();
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		// Deferred until the view is attached, so the runnable executes on the UI thread after
		// onResume returns.
		brushNotDoView.post(new BrushNotDoStartRunnable(this));

		// Sounds were released in onPause, so the narration restarts on each resume.
		soundPlayer.playInAudio(context, R.raw.brushnotdo);
		setupButtons(this);
		hideButtonsDelayed(goForwardButton, goBackButton, chooseButton);
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onStop() {
		Log.i("onStop", "BrushNotDoonStop");
		// Leaving the screen destroys it; returning rebuilds everything in onCreate.
		finish();
		super.onStop();
	}

}
