/*
 * Runs the folding scene on top of ActivitiesControl: the folddoing animation with its caption, a
 * tappable cat animation added over it at screen fractions, a card result shown through
 * showCardResult, and back, previous and next buttons whose listener objects take this activity.
 * onResume posts the start runnable, plays the scene audio, sets up the buttons and then schedules
 * hiding them. onPause releases sounds, and onStop finishes, so each visit builds a new instance.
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

import com.umeng.analytics.MobclickAgent;

public class FoldDoingActivity extends ActivitiesControl {

	private ImageView foldView;
	AnimationDrawable foldAnimation;
	private ImageView catView;
	AnimationDrawable catAnimation;
	SoundPlayer soundPlayer;
	private ImageButton goForwardButton;
	private ImageButton backButton;
	private ImageButton goBackButton;

	Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Log.i("onCreat", "FoldDoingit is begin");
		Display display = getWindowManager().getDefaultDisplay();
		int screenWidth = display.getWidth();
		int screenHeight = display.getHeight();
		super.onCreate(savedInstanceState);

		setContentView(R.layout.folddoingactivity);

		context = this;
		foldAnimation = (AnimationDrawable) getResources().getDrawable(
				R.anim.folddoing);
		foldView = (ImageView) findViewById(R.id.foldsdoingview);

		soundPlayer = SoundPlayer.getInstance();
		// layoutSettings is inherited and is assigned here rather than declared in this class.
		layoutSettings = LayoutSettings.getInstance();

		showText(R.string.folddoing);
		foldView.setBackgroundDrawable(foldAnimation);
		// Registers the main scene view and the screen size with the WindowScene singleton.
		WindowScene.getInstance().initScene(
				true, this, foldView, screenWidth, screenHeight);

		catView = new ImageView(this);
		// The fractions place the cat in the lower left area; the screen size is passed along so
		// they can be turned into pixels.
		WindowScene.addViewToLayout(this, catView, R.id.folddoinglayout,0.1538D, 0.5400D, 0.1525D, 0.3040D, screenWidth, screenHeight);

		catAnimation = (AnimationDrawable) getResources().getDrawable(
				R.anim.catfolddoing);
		catView.setBackgroundDrawable(catAnimation);
		catView.setOnClickListener(new FoldDoingShoutClickListener(this));
		// Note the argument order: screenHeight is passed before screenWidth, with 5 and the
		// folddoing layout id given ahead of them.
		showCardResult(true, 5, R.id.folddoinglayout, screenHeight,
				screenWidth);

		backButton = (ImageButton) findViewById(R.id.backbutton);
		backButton.setOnClickListener(new FoldDoingScene5ClickListener(this));
		goBackButton = (ImageButton) findViewById(R.id.gobackbutton);
		goBackButton.setOnClickListener(new FoldDoingScene4ClickListener(this));
		goForwardButton = (ImageButton) findViewById(R.id.goforwardbutton);
		goForwardButton.setOnClickListener(new FoldDoingScene6ClickListener(
				this));
	}

	@Override
	protected void onPause() {
		Log.i("onPause", "FoldDoingonPause");

		soundPlayer.releaseAll();
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		// The runnable is posted, so it runs on the main thread after onResume returns.
		foldView.post(new FoldDoingStartRunnable(this));
		soundPlayer.playInAudio(context, R.raw.floddoing);
		setupButtons(this);
		// Buttons are set up first and then scheduled to hide; the inherited chooseButton is
		// included in the hide call.
		hideButtonsDelayed(goForwardButton, goBackButton, chooseButton);
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onStop() {
		Log.i("onStop", "FoldDoingonStop");
		this.finish();
		super.onStop();
	}

}
