/*
 * Lays out a menu of fourteen choice tiles over a background image, each sized and placed as
 * fractions of the screen by placeView in onCreate. Each goto handler stores a play-mode number in
 * the SoundPlayer singleton and then starts spaceActivity with an Intent that carries no extras,
 * so the singleton is the only channel for the choice. onPause finishes the activity, so it leaves
 * the back stack whenever another screen covers it.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class ChooseActivity extends ActivitiesControl {
	/**
	 * Display size in pixels, read in onCreate before any placeView call; placeView multiplies
	 * every fraction by these.
	 */
	private int screenWidth;
	private int screenHeight;
	private ImageView chooseBgImage;
	private ImageView choose0Image;
	private ImageView choose1Image;
	private ImageView choose2Image;
	private ImageView choose3Image;
	private ImageView choose4Image;
	private ImageView choose5Image;
	private ImageView choose6Image;
	private ImageView choose7Image;
	private ImageView choose8Image;
	private ImageView choose9Image;
	private ImageView choose10Image;
	private ImageView choose11Image;
	private ImageView choose12Image;
	private ImageView choose00Image;

	// Positions and sizes the view as fractions of the screen size.
	private void placeView(ImageView view, double x, double y, double xProportion, double yProportion) {
		Log.i("onCreate", "onCreate3");
		// Example on an 800 x 480 screen for choose0 (0.1875, 0.202, 0.135, 0.16): left 150, top
		// 96 (96.96 truncated), width 108, height 76 (76.8 truncated).
		double _x = screenWidth * x;
		double _y = screenHeight * y;
		double _xProportion = screenWidth * xProportion;
		double _yProportion = screenHeight * yProportion;
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) _xProportion, (int) _yProportion, Gravity.LEFT);
		layoutParams.setMargins((int) _x, (int) _y, 0, 0);
		view.setLayoutParams(layoutParams);
	}

	public void gotoBack(View v) {
		// Routes through onBackPressed, so whatever back handling ActivitiesControl or Activity
		// provides applies here as well.
		this.onBackPressed();
	}

	public void gotoBrush(View v) {
		final SoundPlayer appState = SoundPlayer.getInstance();
		// The mode must be stored before startActivity, because the Intent carries nothing and
		// spaceActivity can only get the choice from the shared singleton.
		appState.setPlayMode(6);
		startActivity(new Intent(this, spaceActivity.class));
	}

	public void gotoDress(View v) {
		final SoundPlayer appState = SoundPlayer.getInstance();
		appState.setPlayMode(4);
		startActivity(new Intent(this, spaceActivity.class));
	}

	public void gotoEat(View v) {
		final SoundPlayer appState = SoundPlayer.getInstance();
		appState.setPlayMode(7);
		startActivity(new Intent(this, spaceActivity.class));
	}

	public void gotoEnd(View v) {
		// End and home set play modes 13 and 0, which spaceActivity routes to EndActivity and
		// HomeActivity.
		SoundPlayer.getInstance().setPlayMode(13);
		// Modes used by the handlers: wash 1, sleep 2, getup 3, dress 4, fold 5, brush 6, eat 7,
		// piddle 8, tidy 9, wc 10, washhands 11, walk 12, end 13, home 0.
		startActivity(new Intent(this, spaceActivity.class));
	}

	public void gotoFold(View v) {
		final SoundPlayer appState = SoundPlayer.getInstance();
		appState.setPlayMode(5);
		startActivity(new Intent(this, spaceActivity.class));
	}

	public void gotoGetup(View v) {
		final SoundPlayer appState = SoundPlayer.getInstance();
		appState.setPlayMode(3);
		startActivity(new Intent(this, spaceActivity.class));
	}

	public void gotoHome(View v) {
		SoundPlayer.getInstance().setPlayMode(0);
		startActivity(new Intent(this, spaceActivity.class));
	}

	public void gotoPiddle(View v) {
		final SoundPlayer appState = SoundPlayer.getInstance();
		appState.setPlayMode(8);
		startActivity(new Intent(this, spaceActivity.class));
	}

	public void gotoSleep(View v) {
		final SoundPlayer appState = SoundPlayer.getInstance();
		appState.setPlayMode(2);
		startActivity(new Intent(this, spaceActivity.class));
	}

	public void gotoTidy(View v) {
		final SoundPlayer appState = SoundPlayer.getInstance();
		appState.setPlayMode(9);
		startActivity(new Intent(this, spaceActivity.class));

	}

	public void gotoWalk(View v) {
		final SoundPlayer appState = SoundPlayer.getInstance();
		appState.setPlayMode(12);
		startActivity(new Intent(this, spaceActivity.class));

	}

	public void gotoWash(View v) {
		final SoundPlayer appState = SoundPlayer.getInstance();
		appState.setPlayMode(1);
		startActivity(new Intent(this, spaceActivity.class));

	}

	public void gotoWashhands(View v) {
		final SoundPlayer appState = SoundPlayer.getInstance();
		appState.setPlayMode(11);
		startActivity(new Intent(this, spaceActivity.class));

	}

	public void gotoWc(View v) {
		final SoundPlayer appState = SoundPlayer.getInstance();
		appState.setPlayMode(10);
		startActivity(new Intent(this, spaceActivity.class));

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The flag is set before super.onCreate and setContentView, so the window keeps the screen
		// on from its first frame.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Log.i("onCreat", "it is begin");
		Display currDisplay = getWindowManager().getDefaultDisplay();
		// These must be set before the placeView calls below, since placeView reads them and would
		// give zero sizes while they are still 0.
		screenWidth = currDisplay.getWidth();
		screenHeight = currDisplay.getHeight();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choose);
		choose0Image = (ImageView) findViewById(R.id.choose0);
		choose1Image = (ImageView) findViewById(R.id.choose1);
		choose2Image = (ImageView) findViewById(R.id.choose2);
		choose3Image = (ImageView) findViewById(R.id.choose3);
		choose4Image = (ImageView) findViewById(R.id.choose4);
		choose5Image = (ImageView) findViewById(R.id.choose5);
		choose6Image = (ImageView) findViewById(R.id.choose6);
		choose7Image = (ImageView) findViewById(R.id.choose7);
		choose8Image = (ImageView) findViewById(R.id.choose8);
		choose9Image = (ImageView) findViewById(R.id.choose9);
		choose10Image = (ImageView) findViewById(R.id.choose10);
		choose11Image = (ImageView) findViewById(R.id.choose11);
		choose12Image = (ImageView) findViewById(R.id.choose12);
		choose00Image = (ImageView) findViewById(R.id.choose00);
		chooseBgImage = (ImageView) findViewById(R.id.choosebg);
		// Four columns start at 0.1875, 0.3325, 0.4763 and 0.62 of the width. Each tile is 0.135
		// wide, so the gaps are about 0.01 (0.1875 + 0.135 = 0.3225, next column at 0.3325).
		placeView(choose0Image, 0.1875, 0.202, 0.135, 0.16);
		placeView(choose1Image, 0.3325, 0.202, 0.135, 0.16);
		placeView(choose2Image, 0.4763, 0.202, 0.135, 0.16);
		placeView(choose3Image, 0.62, 0.202, 0.135, 0.16);
		// Rows start at 0.202, 0.37, 0.546 and 0.722 of the height with tiles 0.16 tall, so the
		// gaps are 0.008, 0.016 and 0.016. The last row holds only two tiles, choose12 and
		// choose00.
		placeView(choose4Image, 0.1875, 0.37, 0.135, 0.16);
		placeView(choose5Image, 0.3325, 0.37, 0.135, 0.16);
		placeView(choose6Image, 0.4763, 0.37, 0.135, 0.16);
		placeView(choose7Image, 0.62, 0.37, 0.135, 0.16);
		placeView(choose8Image, 0.1875, 0.546, 0.135, 0.16);
		placeView(choose9Image, 0.3325, 0.546, 0.135, 0.16);
		placeView(choose10Image, 0.4763, 0.546, 0.135, 0.16);
		placeView(choose11Image, 0.62, 0.546, 0.135, 0.16);
		placeView(choose12Image, 0.1875, 0.722, 0.135, 0.16);
		placeView(choose00Image, 0.3325, 0.722, 0.135, 0.16);
		// The background spans 0.17 to 0.83 of the width and 0.14 to 0.94 of the height. It
		// encloses every tile, whose furthest edges are 0.755 and 0.882.
		placeView(chooseBgImage, 0.17, 0.14, 0.66, 0.8);
	}

	@Override
	protected void onPause() {
		// Starting spaceActivity pauses this screen, so the chooser finishes on every selection
		// and is not returned to by the back key.
		this.finish();
		super.onPause();
	}

}
