/*
 * Shows an end screen with twelve animal buttons, each styled and enabled from its own integer
 * read off the shared LayoutSettings singleton, counts how many of those integers equal 1, and
 * uses that count in onResume to choose a sound and a frame animation. onCreate reads the screen
 * size before anything else, because placeView and WindowScene.addViewToLayout size every view
 * from those two fields. Tapping an animal plays a click, stores the animal's name with
 * setDressName and opens CardActivity. The back key and goBack both open HomeActivity. onStop
 * releases the click player and finishes, so every visit gets a fresh instance.
 */
package com.draratro.behavior.growingup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class EndActivity extends Activity implements View.OnClickListener {
	/**
	 * Shared singleton; onCreate reads one value per animal from it, and onClick writes the chosen
	 * animal's name into it for the next screen.
	 */
	private LayoutSettings layoutSettings;

	/**
	 * Replaced on every tap, so it only ever holds the most recently started CardActivity intent.
	 */
	private Intent cardIntent;

	/**
	 * Created near the end of onCreate and released in onStop; onClick starts it on every tap.
	 */
	private MediaPlayer clickPlayer;

	private ImageView tigerButton;

	private ImageView lionButton;

	private ImageView parrotButton;

	private ImageView peacockButton;

	private ImageView penguinButton;

	private ImageView pandaButton;

	private ImageView giraffeButton;

	private ImageView elephantButton;

	private ImageView monkeyButton;

	private ImageView zebraButton;

	private ImageView dolphinButton;

	private ImageView camelButton;

	private ImageView endBackButton;

	/**
	 * Set from the default display in onCreate; every fraction passed to placeView or
	 * addViewToLayout is multiplied by this field or by screenHeight.
	 */
	private int screenWidth;

	private int screenHeight;

	/**
	 * Turns fractions of the screen into pixels for the left and top margins and for the size. On
	 * an 800x480 screen, the tiger's (0.0475, 0.1820, 0.1725, 0.2440) gives left 38, top 87 (87.36
	 * cut down), width 138 and height 117 (117.12 cut down). The casts truncate rather than round,
	 * and the right and bottom margins stay 0.
	 */
	private void placeView(ImageView view, double widthOffset,
			double heightOffset, double widthScale, double heightScale) {
		Log.i("onCreate", "onCreate3");

		double left = screenWidth * widthOffset;
		double top = screenHeight * heightOffset;
		double width = screenWidth * widthScale;
		double height = screenHeight * heightScale;
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) width,
				(int) height, Gravity.LEFT);
		lp.setMargins((int) left, (int) top, 0, 0);
		view.setLayoutParams(lp);

	}

	/**
	 * Opens HomeActivity without calling finish; onStop then finishes this screen once it is
	 * covered.
	 */
	public void goBack(View view) {

			startActivity(new Intent(this, HomeActivity.class));

	}

	@Override
	public void onClick(View v) {
		clickPlayer.start();
		switch (v.getId()) {

		case R.id.tigerbutton:
			Log.e("onClick", "tigerbutton");
			layoutSettings.setDressName("tiger");

			if (tigerButton.getAnimation() != null) {
				Log.e("panderbutton", "no null");
				tigerButton.clearAnimation();
			}
			cardIntent = new Intent(EndActivity.this, CardActivity.class);
			startActivity(cardIntent);
			break;
		case R.id.lionbutton:
			layoutSettings.setDressName("lion");
			if (lionButton.getAnimation() != null) {
				Log.e("panderbutton", "no null");
				lionButton.clearAnimation();
			}
			cardIntent = new Intent(EndActivity.this, CardActivity.class);
			startActivity(cardIntent);
			break;

		case R.id.parrotbutton:
			layoutSettings.setDressName("parrot");
			if (parrotButton.getAnimation() != null) {
				Log.e("panderbutton", "no null");
				parrotButton.clearAnimation();
			}
			cardIntent = new Intent(EndActivity.this, CardActivity.class);
			startActivity(cardIntent);
			break;

		case R.id.peacockbutton:
			layoutSettings.setDressName("peacock");
			if (peacockButton.getAnimation() != null) {
				Log.e("panderbutton", "no null");
				peacockButton.clearAnimation();
			}
			cardIntent = new Intent(EndActivity.this, CardActivity.class);
			startActivity(cardIntent);
			break;

		case R.id.penguinbutton:
			layoutSettings.setDressName("penguin");
			if (penguinButton.getAnimation() != null) {
				Log.e("panderbutton", "no null");
				penguinButton.clearAnimation();
			}
			cardIntent = new Intent(EndActivity.this, CardActivity.class);
			startActivity(cardIntent);
			break;

		case R.id.pandabutton:
			layoutSettings.setDressName("panda");
			if (pandaButton.getAnimation() != null) {
				Log.e("panderbutton", "no null");
				pandaButton.clearAnimation();
			}
			cardIntent = new Intent(EndActivity.this, CardActivity.class);
			startActivity(cardIntent);
			break;

		case R.id.giraffebutton:
			layoutSettings.setDressName("giraffe");
			if (giraffeButton.getAnimation() != null) {
				Log.e("panderbutton", "no null");
				giraffeButton.clearAnimation();
			}
			cardIntent = new Intent(EndActivity.this, CardActivity.class);
			startActivity(cardIntent);
			break;

		case R.id.elephantbutton:
			layoutSettings.setDressName("elephant");
			if (elephantButton.getAnimation() != null) {
				Log.e("panderbutton", "no null");
				elephantButton.clearAnimation();
			}
			cardIntent = new Intent(EndActivity.this, CardActivity.class);
			startActivity(cardIntent);
			break;

		case R.id.monkeybutton:
			layoutSettings.setDressName("monkey");
			if (monkeyButton.getAnimation() != null) {
				Log.e("panderbutton", "no null");
				monkeyButton.clearAnimation();
			}
			cardIntent = new Intent(EndActivity.this, CardActivity.class);
			startActivity(cardIntent);
			break;

		case R.id.zebrabutton:
			layoutSettings.setDressName("zebra");
			if (zebraButton.getAnimation() != null) {
				Log.e("panderbutton", "no null");
				zebraButton.clearAnimation();
			}
			cardIntent = new Intent(EndActivity.this, CardActivity.class);
			startActivity(cardIntent);
			break;

		case R.id.dolphinbutton:
			layoutSettings.setDressName("dolphin");
			if (dolphinButton.getAnimation() != null) {
				Log.e("panderbutton", "no null");
				dolphinButton.clearAnimation();
			}
			cardIntent = new Intent(EndActivity.this, CardActivity.class);
			startActivity(cardIntent);
			break;

		case R.id.camelbutton:
			layoutSettings.setDressName("camel");

			if (camelButton.getAnimation() != null) {
				Log.e("panderbutton", "no null");
				camelButton.clearAnimation();
			}
			cardIntent = new Intent(EndActivity.this, CardActivity.class);
			startActivity(cardIntent);
			break;

		default:
			break;
		}
	}

	private int unlockedCount = 0;
	private ImageView animationView;
	AnimationDrawable endAnimation ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Log.i("onCreat", "it is begin");
		Display display = getWindowManager().getDefaultDisplay();
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();

		super.onCreate(savedInstanceState);
		setContentView(R.layout.end);
		layoutSettings = LayoutSettings.getInstance();
		endBackButton = (ImageView) findViewById(R.id.endbackbutton);

		tigerButton = (ImageView) findViewById(R.id.tigerbutton);
		// Maps the tiger's value: -1 gives the "el" background and leaves the button clickable, 0
		// gives the "eg" background and disables it, and 1 only makes it visible, keeping whatever
		// background the layout gives it. Any other value leaves the button as inflated.
		switch (layoutSettings.getXPosition()) {
		case (-1): {
			tigerButton.setBackgroundResource(R.drawable.tigerel);
			break;
		}

		case (0): {
			tigerButton.setBackgroundResource(R.drawable.tigereg);
			tigerButton.setEnabled(false);
			break;
		}
		case (1): {
			tigerButton.setVisibility(View.VISIBLE);
			break;
		}
		}

		// The same three-way mapping repeats for each animal, each with a different getter: lion
		// YPosition, parrot Width, peacock Height, penguin MarginLeft, panda MarginTop, giraffe
		// MarginRight, elephant MarginBottom, monkey ScaleX, zebra ScaleY, dolphin OffsetX, camel
		// OffsetY.
		lionButton = (ImageView) findViewById(R.id.lionbutton);
		switch (layoutSettings.getYPosition()) {
		case (-1): {
			lionButton.setBackgroundResource(R.drawable.lionel);
			break;
		}
		case (0): {
			lionButton.setBackgroundResource(R.drawable.lioneg);
			lionButton.setEnabled(false);
			break;
		}
		case (1): {
			lionButton.setVisibility(View.VISIBLE);
			break;
		}
		}

		parrotButton = (ImageView) findViewById(R.id.parrotbutton);
		switch (layoutSettings.getWidth()) {
		case (-1): {
			parrotButton.setBackgroundResource(R.drawable.parrotel);
			break;
		}
		case (0): {
			parrotButton.setBackgroundResource(R.drawable.parroteg);
			parrotButton.setEnabled(false);
			break;
		}
		case (1): {
			parrotButton.setVisibility(View.VISIBLE);
			break;
		}
		}
		peacockButton = (ImageView) findViewById(R.id.peacockbutton);
		switch (layoutSettings.getHeight()) {
		case (-1): {
			peacockButton.setBackgroundResource(R.drawable.peacockel);
			break;
		}
		case (0): {
			peacockButton.setBackgroundResource(R.drawable.peacockeg);
			peacockButton.setEnabled(false);
			break;
		}
		case (1): {
			peacockButton.setVisibility(View.VISIBLE);
			break;
		}
		}
		penguinButton = (ImageView) findViewById(R.id.penguinbutton);
		switch (layoutSettings.getMarginLeft()) {
		case (-1): {
			penguinButton.setBackgroundResource(R.drawable.penguinel);
			break;
		}
		case (0): {
			penguinButton.setBackgroundResource(R.drawable.penguineg);
			penguinButton.setEnabled(false);
			break;
		}
		case (1): {
			penguinButton.setVisibility(View.VISIBLE);
			break;
		}
		}

		pandaButton = (ImageView) findViewById(R.id.pandabutton);
		switch (layoutSettings.getMarginTop()) {
		case (-1): {
			pandaButton.setBackgroundResource(R.drawable.pandael);
			break;
		}
		case (0): {
			pandaButton.setBackgroundResource(R.drawable.pandaeg);
			pandaButton.setEnabled(false);
			break;
		}
		case (1): {
			pandaButton.setVisibility(View.VISIBLE);
			break;
		}
		}
		giraffeButton = (ImageView) findViewById(R.id.giraffebutton);
		switch (layoutSettings.getMarginRight()) {
		case (-1): {
			giraffeButton.setBackgroundResource(R.drawable.giraffeel);
			break;
		}
		case (0): {
			giraffeButton.setBackgroundResource(R.drawable.giraffeeg);
			giraffeButton.setEnabled(false);
			break;
		}
		case (1): {
			giraffeButton.setVisibility(View.VISIBLE);
			break;
		}
		}
		elephantButton = (ImageView) findViewById(R.id.elephantbutton);
		switch (layoutSettings.getMarginBottom()) {
		case (-1): {
			elephantButton.setBackgroundResource(R.drawable.elephantel);
			break;
		}
		case (0): {
			elephantButton.setBackgroundResource(R.drawable.elephanteg);
			elephantButton.setEnabled(false);
			break;
		}
		case (1): {
			elephantButton.setVisibility(View.VISIBLE);
			break;
		}
		}

		monkeyButton = (ImageView) findViewById(R.id.monkeybutton);
		switch (layoutSettings.getScaleX()) {
		case (-1): {
			monkeyButton.setBackgroundResource(R.drawable.monkeyel);
			break;
		}
		case (0): {
			monkeyButton.setBackgroundResource(R.drawable.monkeyeg);
			monkeyButton.setEnabled(false);
			break;
		}
		case (1): {
			monkeyButton.setVisibility(View.VISIBLE);
			break;
		}
		}
		zebraButton = (ImageView) findViewById(R.id.zebrabutton);
		switch (layoutSettings.getScaleY()) {
		case (-1): {
			zebraButton.setBackgroundResource(R.drawable.zebrael);
			break;
		}
		case (0): {
			zebraButton.setBackgroundResource(R.drawable.zebraeg);
			zebraButton.setEnabled(false);
			break;
		}
		case (1): {
			zebraButton.setVisibility(View.VISIBLE);
			break;
		}
		}
		dolphinButton = (ImageView) findViewById(R.id.dolphinbutton);
		switch (layoutSettings.getOffsetX()) {
		case (-1): {
			dolphinButton.setBackgroundResource(R.drawable.dolphinel);
			break;
		}
		case (0): {
			dolphinButton.setBackgroundResource(R.drawable.dolphineg);
			dolphinButton.setEnabled(false);
			break;
		}
		case (1): {
			dolphinButton.setVisibility(View.VISIBLE);
			break;
		}
		}

		camelButton = (ImageView) findViewById(R.id.camelbutton);
		switch (layoutSettings.getOffsetY()) {
		case (-1): {
			camelButton.setBackgroundResource(R.drawable.camelel);
			break;
		}
		case (0): {
			camelButton.setBackgroundResource(R.drawable.cameleg);
			camelButton.setEnabled(false);
			break;
		}
		case (1): {
			camelButton.setVisibility(View.VISIBLE);
			break;
		}
		}

		// unlockedCount adds one for each of the twelve values that equals 1, so it ends in the
		// range 0 to 12. It starts at 0 because it is only set by its initializer.
		if (layoutSettings.getXPosition() == 1) {
			unlockedCount++;
		}
		if (layoutSettings.getYPosition() == 1) {
			unlockedCount++;
		}
		if (layoutSettings.getWidth() == 1) {
			unlockedCount++;
		}

		if (layoutSettings.getHeight() == 1) {
			unlockedCount++;
		}

		if (layoutSettings.getMarginLeft() == 1) {
			unlockedCount++;
		}

		if (layoutSettings.getMarginTop() == 1) {
			unlockedCount++;
		}
		if (layoutSettings.getMarginRight() == 1) {
			unlockedCount++;
		}
		if (layoutSettings.getMarginBottom() == 1) {
			unlockedCount++;
		}

		if (layoutSettings.getScaleX() == 1) {
			unlockedCount++;
		}

		if (layoutSettings.getScaleY() == 1) {
			unlockedCount++;
		}

		if (layoutSettings.getOffsetX() == 1) {
			unlockedCount++;
		}

		if (layoutSettings.getOffsetY() == 1) {
			unlockedCount++;
		}

		// Lays the animals out as three rows of four. The column lefts are 0.0475, 0.2213, 0.3950
		// and 0.5688, which step by about 0.174 against a width of 0.1725, so neighbouring cells
		// almost touch. The row tops are 0.1820, 0.4420 and 0.6980.
		placeView(tigerButton, 0.0475D, 0.1820D, 0.1725D, 0.2440D);
		placeView(lionButton, 0.2213D, 0.1820D, 0.1725D, 0.2440D);

		placeView(parrotButton, 0.3950D, 0.1820D, 0.1725D, 0.2440D);
		placeView(peacockButton, 0.5688D, 0.1820D, 0.1725D, 0.2440D);

		placeView(penguinButton, 0.0475D, 0.4420D, 0.1725D, 0.2440D);
		placeView(pandaButton, 0.2213D, 0.4420D, 0.1725D, 0.2440D);

		placeView(giraffeButton, 0.3950D, 0.4420D, 0.1725D, 0.2440D);
		placeView(elephantButton, 0.5688D, 0.4420D, 0.1725D, 0.2440D);

		placeView(monkeyButton, 0.0475D, 0.6980D, 0.1725D, 0.2440D);
		placeView(zebraButton, 0.2213D, 0.6980D, 0.1725D, 0.2440D);

		placeView(dolphinButton, 0.3950D, 0.6980D, 0.1725D, 0.2440D);
		placeView(camelButton, 0.5688D, 0.6980D, 0.1725D, 0.2440D);

		// The back button sits at the top right, outside the animal grid.
		placeView(endBackButton, 0.8813D, 0.0140D, 0.0963D, 0.1500D);

		// Made in code rather than in the layout and added to R.id.endlayout on the right side of
		// the screen; onResume later gives it its animated background.
		animationView = new ImageView(this);
		
		WindowScene.addViewToLayout(this, animationView, R.id.endlayout, 0.7738D, 0.2840D, 0.2088D, 0.7120D, screenWidth, screenHeight);
		// Created before the listeners are attached, so onClick never runs while clickPlayer is
		// still unassigned.
		clickPlayer = MediaPlayer.create(this, R.raw.down);
		tigerButton.setOnClickListener(this);
		lionButton.setOnClickListener(this);
		parrotButton.setOnClickListener(this);
		peacockButton.setOnClickListener(this);
		penguinButton.setOnClickListener(this);
		pandaButton.setOnClickListener(this);
		giraffeButton.setOnClickListener(this);
		elephantButton.setOnClickListener(this);
		monkeyButton.setOnClickListener(this);
		zebraButton.setOnClickListener(this);
		dolphinButton.setOnClickListener(this);
		camelButton.setOnClickListener(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back press is handled, because held-key repeats have a repeat count above
		// 0 and go to super. Returning true keeps the default back handling from running; onStop
		// still finishes this screen once HomeActivity covers it.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			startActivity(new Intent(this, HomeActivity.class));
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		// Releases the shared sound player's sounds before the superclass pause, so the result
		// sound stops when the screen leaves.
		SoundPlayer.getInstance().releaseAll();
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		// Picks the result by count: 10 to 12 gives the "more" sound with ends, 0 to 5 gives
		// "sorry" with endc, and 6 to 9 gives "some" with endn. For example, 7 unlocked animals
		// falls through to the last branch. This runs on every resume, so the drawable is reloaded
		// and the sound replayed each time.
		if (unlockedCount >= 10) {

			SoundPlayer.getInstance().playInAudio(this, R.raw.more);
			endAnimation = (AnimationDrawable) getResources()
					.getDrawable(R.anim.ends);
			
		} else if (unlockedCount <= 5) {
			SoundPlayer.getInstance().playInAudio(this, R.raw.sorry);
			endAnimation = (AnimationDrawable) getResources()
					.getDrawable(R.anim.endc);
			
		} else {

			SoundPlayer.getInstance().playInAudio(this, R.raw.some);
			endAnimation = (AnimationDrawable) getResources()
					.getDrawable(R.anim.endn);
			
		}
		// The background has to be set before the post below, because the runnable is handed this
		// activity and runs after onResume returns.
		animationView.setBackgroundDrawable(endAnimation);
		animationView.post(new  EndStartRunnable(this));
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

	@Override
	protected void onStop() {

		// Finishing on every stop means returning to this screen builds a new instance, so
		// unlockedCount starts from 0 and is never counted twice; the new instance makes its own
		// click player.
		clickPlayer.release();
		finish();
		super.onStop();
	}
}
