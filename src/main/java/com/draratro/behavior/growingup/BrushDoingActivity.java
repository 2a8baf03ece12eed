/*
 * Builds the brushing scene and runs it through the activity lifecycle. onCreate inflates the
 * layout and attaches a frame animation to the main view. It then adds image overlays for water, a
 * wash light, the mouth, a star, dirt and a draggable brush, each placed by
 * WindowScene.addViewToLayout from the display size. Each overlay or button listener is
 * constructed with this activity. onResume posts the start runnable, plays the narration and
 * schedules button hiding; onPause releases all sounds, and onStop finishes the activity.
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

public class BrushDoingActivity extends ActivitiesControl {
	private ImageView brushDoingView;
	private ImageView mouthView;
	private ImageView brushesView;
	/**
	 * Package-private so the listener classes in this package, each handed this activity, can
	 * reach these views and animations.
	 */
	ImageView waterView;
	ImageView dirtyView;
	ImageView washLightView;
	ImageView starView;
	protected Animation teethAnimation;
	Animation cardIconAnimation;
	AnimationDrawable brushDoingAnimation;
	Animation dirtyAnimation;
	AnimationDrawable waterAnimation;
	SoundPlayer soundPlayer;
	Context context;
	protected boolean brushing;

	private ImageButton backButton, goBackButton, goForwardButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate and setContentView, so the window stays awake for as long as
		// this screen is shown.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Log.i("onCreat", "BrushDoingit is begin");
		
		int viewWidth, viewHeight;
		// Read once, before the layout exists; these two sizes are the only sizing input passed to
		// every addViewToLayout call below.
		Display display = getWindowManager().getDefaultDisplay();
		viewWidth = display.getWidth();
		viewHeight = display.getHeight();

		super.onCreate(savedInstanceState);
		setContentView(R.layout.brushdoingactivity);

		// Kept for the playInAudio call in onResume.
		context = this;
		brushDoingAnimation = (AnimationDrawable) getResources().getDrawable(
				R.anim.brushdoing);
		brushDoingView = (ImageView) findViewById(R.id.brushdoingview);
		
		
		soundPlayer = SoundPlayer.getInstance();
		layoutSettings = LayoutSettings.getInstance();

		showText(R.string.brushdoing);
		// Only attached here; the frame animation is not started until the runnable posted in
		// onResume runs.
		brushDoingView.setBackgroundDrawable(brushDoingAnimation);

		// water, hidden until triggered
		waterView = new ImageView(this);
		WindowScene.addViewToLayout(this, waterView,
				R.id.brushdoinglayout, 0.455, 0.57, 0.0738, 0.108, viewWidth,
				viewHeight);
		waterAnimation = (AnimationDrawable) getResources().getDrawable(
				R.anim.sltwater);
		waterView.setBackgroundDrawable(waterAnimation);
		// Starts hidden, so the water appears only after code elsewhere changes its visibility.
		waterView.setVisibility(View.GONE);

		washLightView = new ImageView(this);
		WindowScene.addViewToLayout(this, washLightView,
				R.id.brushdoinglayout, 0.4538, 0.456, 0.07, 0.108, viewWidth,
				viewHeight);
		washLightView.setBackgroundResource(R.drawable.washlight);

		cardIconAnimation = AnimationUtils.loadAnimation(this, R.anim.cardicon);
		teethAnimation = AnimationUtils.loadAnimation(this,
				R.anim.teethlight);

		// The listener is attached before startAnimation below, so its callbacks also fire for
		// this first run.
		cardIconAnimation
				.setAnimationListener(new BrushDoingAnimationEndListener(this));

		washLightView.startAnimation(cardIconAnimation);

		washLightView
				.setOnClickListener(new BrushDoingToggleClickListener(this));

		mouthView = new ImageView(this);
		WindowScene.addViewToLayout(this, mouthView,
				R.id.brushdoinglayout, 0.02, 0.28, 0.38, 0.44, viewWidth,
				viewHeight);
		mouthView.setBackgroundResource(R.drawable.brushmouth);

		starView = new ImageView(this);
		WindowScene.addViewToLayout(this, starView, R.id.brushdoinglayout,
				0.25, 0.352, 0.1163, 0.202, viewWidth, viewHeight);
		starView.setBackgroundResource(R.drawable.brushstar);
		// Hidden at start, like the water view.
		starView.setVisibility(View.GONE);

		dirtyView = new ImageView(this);
		WindowScene.addViewToLayout(this, dirtyView,
				R.id.brushdoinglayout, 0.1275, 0.422, 0.1975, 0.192, viewWidth,
				viewHeight);
		dirtyView.setBackgroundResource(R.drawable.brushdirty);
		dirtyAnimation = AnimationUtils.loadAnimation(this,
				R.anim.brushdirtyanim);
		dirtyAnimation
				.setAnimationListener(new BrushDoingAnimationListener(this));

		// draggable toothbrush
		brushesView = new ImageView(this);
		WindowScene.addViewToLayout(this, brushesView,
				R.id.brushdoinglayout, 0, 0.516, 0.2125, 0.152, viewWidth,
				viewHeight);
		brushesView.setBackgroundResource(R.drawable.brushes);
		brushesView.setOnTouchListener(new BrushDoingDragListener(this));

		// Passes true where the not-brushing screen passes false; height comes before width here,
		// the reverse of addViewToLayout.
		showCardResult(true, 6, R.id.brushdoinglayout, viewHeight,
				viewWidth);

		// navigation buttons
		backButton = (ImageButton) findViewById(R.id.backbutton);
		backButton
				.setOnClickListener(new BrushDoingSpaceSixListener(this));

		goBackButton = (ImageButton) findViewById(R.id.gobackbutton);
		goBackButton
				.setOnClickListener(new BrushDoingSpaceFiveListener(this));

		goForwardButton = (ImageButton) findViewById(R.id.goforwardbutton);
		goForwardButton
				.setOnClickListener(new BrushDoingSpaceSevenListener(this));

	}

	@Override
	protected void onPause() {
		Log.i("onPause", "BrushDoingonPause");
		soundPlayer.releaseAll();
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		// Posting defers the runnable to the UI thread after onResume returns and the view is
		// attached.
		brushDoingView.post(new BrushDoingStartRunnable(this));

		// Because onPause released all sounds, the narration starts again on every resume.
		soundPlayer.playInAudio(context, R.raw.brushdoing);

		setupButtons(this);
		hideButtonsDelayed(goForwardButton, goBackButton, chooseButton);
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onStop() {
		Log.i("onStop", "BrushDoingonStop");
		// Finishing here means leaving the screen destroys it, and coming back runs onCreate again
		// with fresh views and animations.
		finish();
		super.onStop();
	}

}
