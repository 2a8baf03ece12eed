/*
 * Shows one animal card. LayoutSettings.getDressName() picks the animal, and an int from
 * LayoutSettings picks one of three states: locked (-1), grey (0) or colour (1). onCreate sizes
 * every view as a fixed fraction of the display. onResume then chooses the images and creates up
 * to three MediaPlayers for the card sound, the animal sound and the closing sound. onPause stops
 * and releases whichever players exist and finishes the activity, so every pause ends the card and
 * the next visit builds a new instance from scratch.
 */
package com.draratro.behavior.growingup;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.umeng.analytics.MobclickAgent;

public class CardActivity extends Activity {
	/**
	 * cardSoundPlayer and animalPlayer are created per animal in onResume, and onPause stops,
	 * releases and nulls them, so they are non-null only between those two calls and only for a
	 * listed animal.
	 */
	MediaPlayer cardSoundPlayer;
	MediaPlayer animalPlayer;
	/**
	 * Created again on every onResume from the closing sound, because onPause releases the
	 * previous one. cardOff starts it.
	 */
	private MediaPlayer offPlayer;
	/**
	 * Each view's placement is kept as four pixel values: left and width are fractions of the
	 * display width, top and height are fractions of its height. onCreate computes them, and each
	 * is truncated to int when it is put into a FrameLayout.LayoutParams margin or size.
	 */
	private double bgLeft;

	private double bgTop;

	private double bgWidth;

	private double bgHeight;

	private double soundLeft;

	private double soundTop;

	private double soundWidth;

	private double soundHeight;

	private double offLeft;

	private double offTop;

	private double offWidth;

	private double offHeight;

	/**
	 * views* places the small image and viewl* places the large one. The small image spans 0.17 to
	 * 0.2988 of the width and the large one starts at 0.3038, leaving a 0.005 gap between them.
	 */
	private double viewsLeft;

	private double viewsTop;

	private double viewsWidth;

	private double viewsHeight;

	private double viewlLeft;

	private double viewlTop;

	private double viewlWidth;

	private double viewlHeight;

	private ImageView bgImage;

	private ImageView soundButton;

	private ImageView viewsImage;

	private ImageView viewlImage;

	private ImageView offButton;

	private LayoutSettings layoutSettings;
	/**
	 * Holds the grey copy while its BitmapDrawable is the large image's background; only the grey
	 * (0) case sets it.
	 */
	private Bitmap animalBitmap;
	private SoundPlayer soundPlayer;
	private ImageView lockImage;

	/**
	 * Returns a desaturated (grey) copy of the bitmap.
	 */
	private static Bitmap grayscale(Bitmap bitmap) {
		int row = bitmap.getHeight();
		int col = bitmap.getWidth();
		// The copy keeps the source's width and height. RGB_565 has no alpha channel, so any
		// transparency in the source is not kept in the grey result.
		Bitmap desBitmap = Bitmap.createBitmap(col, row, Bitmap.Config.RGB_565);
		Canvas canvas = new Canvas(desBitmap);
		Paint paint = new Paint();
		ColorMatrix colorMatrix = new ColorMatrix();
		// Saturation 0 makes the matrix give red, green and blue the same weighted sum of the
		// source channels, so the copy is grey while its brightness follows the source.
		colorMatrix.setSaturation(0);
		ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
		paint.setColorFilter(filter);
		// Drawn at the origin at the same size, so each source pixel maps to one pixel of the
		// copy.
		canvas.drawBitmap(bitmap, 0, 0, paint);
		return desBitmap;
	}

	/**
	 * Plays the closing sound; the card is ended once it completes.
	 * 
	 * @param v
	 */
	public void cardOff(View v) {

		Log.v("cardOff", "cardOff doing");

		// offPlayer was created on the main thread in onResume, so its callbacks are posted to
		// that thread's looper and cannot run before this method returns. Setting the completion
		// listener after start() therefore still catches the end of this playback.
		offPlayer.start();
		offPlayer.setOnCompletionListener(new CardFinishListener(CardActivity.this));
	}

	/**
	 * Plays the card's sound.
	 * 
	 * @param v
	 */
	public void cardSound(View v) {
		// cardSoundPlayer is assigned in onResume only for the dress names listed there. When sound
		// is off the button is disabled.
		cardSoundPlayer.start();
	}

	/**
	 * Sizes and places the card's views relative to the screen.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Keeps the display on for as long as the card's window is shown.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Display currDisplay = getWindowManager().getDefaultDisplay();

		// Raw display size in pixels; every placement below is a fraction of dw or dh.
		int dw = currDisplay.getWidth();

		int dh = currDisplay.getHeight();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cardactivity);
		bgImage = (ImageView) findViewById(R.id.cardbg);
		soundPlayer = SoundPlayer.getInstance();
		// Runs before this card creates its own players in onResume.
		soundPlayer.releaseAll();
		layoutSettings = LayoutSettings.getInstance();
		soundButton = (ImageView) findViewById(R.id.cardsound);
		viewlImage = (ImageView) findViewById(R.id.cardviewl);
		viewsImage = (ImageView) findViewById(R.id.cardviews);
		lockImage = (ImageView) findViewById(R.id.lock);
		offButton = (ImageView) findViewById(R.id.cardoff);
		Log.v("mediaplayer", "mediaplayer=" + cardSoundPlayer);
		// On a new instance cardSoundPlayer is always null here, because it is first assigned in
		// onResume.
		if (cardSoundPlayer == null) {
			Log.v("mediaplayer", "if mediaplayer=" + cardSoundPlayer);
		} else {
			Log.v("mediaplayer", "if mediaplayer=null" + cardSoundPlayer);
		}
		// On an 800 x 480 display the background gets left 115 (800 x 0.1438 = 115.04), top 74
		// (480 x 0.156 = 74.88, truncated by the int cast), width 570 and height 369 (from 369.6).
		// It spans 0.1438 to 0.8563 of the width.
		bgLeft = dw * 0.1438;

		bgTop = dh * 0.156;

		bgWidth = dw * 0.7125;

		bgHeight = dh * 0.77;

		FrameLayout.LayoutParams bgLayoutParams = new FrameLayout.LayoutParams((int) bgWidth, (int) bgHeight, Gravity.LEFT);
		bgLayoutParams.setMargins((int) bgLeft, (int) bgTop, 0, 0);
		bgImage.setLayoutParams(bgLayoutParams);

		// The small image starts inside the background at 0.17 of the width and ends at 0.644 of
		// the height (0.246 + 0.398).
		viewsLeft = dw * 0.17;

		viewsTop = dh * 0.246;

		viewsWidth = dw * 0.1288;

		viewsHeight = dh * 0.398;

		FrameLayout.LayoutParams viewsLayoutParams = new FrameLayout.LayoutParams((int) viewsWidth, (int) viewsHeight, Gravity.LEFT);
		viewsLayoutParams.setMargins((int) viewsLeft, (int) viewsTop, 0, 0);
		viewsImage.setLayoutParams(viewsLayoutParams);

		// The large image runs from 0.3038 to 0.8076 of the width, which stays inside the
		// background's right edge at 0.8563.
		viewlLeft = dw * 0.3038;

		viewlTop = dh * 0.26;

		viewlWidth = dw * 0.5038;

		viewlHeight = dh * 0.57;

		FrameLayout.LayoutParams viewlLayoutParams = new FrameLayout.LayoutParams((int) viewlWidth, (int) viewlHeight, Gravity.LEFT);
		viewlLayoutParams.setMargins((int) viewlLeft, (int) viewlTop, 0, 0);
		viewlImage.setLayoutParams(viewlLayoutParams);

		// The sound button sits below the small image: its top, 0.696 of the height, is under the
		// small image's bottom at 0.644.
		soundLeft = dw * 0.2038;

		soundTop = dh * 0.696;

		soundWidth = dw * 0.0563;

		soundHeight = dh * 0.092;

		FrameLayout.LayoutParams soundLayoutParams = new FrameLayout.LayoutParams((int) soundWidth, (int) soundHeight, Gravity.LEFT);
		soundLayoutParams.setMargins((int) soundLeft, (int) soundTop, 0, 0);
		soundButton.setLayoutParams(soundLayoutParams);

		// The close button ends at 0.8363 of the width (0.7963 + 0.04) and starts at 0.18 of the
		// height, which puts it just inside the background's top-right corner.
		offLeft = dw * 0.7963;

		offTop = dh * 0.18;

		offWidth = dw * 0.04;

		offHeight = dh * 0.068;

		FrameLayout.LayoutParams offLayoutParams = new FrameLayout.LayoutParams((int) offWidth, (int) offHeight, Gravity.LEFT);
		offLayoutParams.setMargins((int) offLeft, (int) offTop, 0, 0);
		offButton.setLayoutParams(offLayoutParams);
	}

	@Override
	protected void onPause() {
		// Each player is stopped and released before its reference is cleared, so no native player
		// outlives this instance. The null checks cover animals that never created one.
		if (cardSoundPlayer != null) {
			Log.v("mediaplayer", "if mediaplayer !=" + cardSoundPlayer);
			cardSoundPlayer.stop();
			cardSoundPlayer.release();
			cardSoundPlayer = null;
		}
		if (animalPlayer != null) {
			Log.v("mediaplayer", "if mediaplayer !=" + animalPlayer);
			animalPlayer.stop();
			animalPlayer.release();
			animalPlayer = null;
		}
		if (offPlayer != null) {
			Log.v("mediaplayer", "if mediaplayer !=" + offPlayer);
			offPlayer.stop();
			offPlayer.release();
			offPlayer = null;
		}
		MobclickAgent.onPause(this);
		// The card finishes on every pause, including when the screen turns off, so returning to
		// it always goes through onCreate again.
		this.finish();
		super.onPause();
	}

	@Override
	protected void onResume() {
		MobclickAgent.onResume(this);
		// Created here and not in onCreate because onPause releases it and the activity never
		// resumes without a new creation.
		offPlayer = MediaPlayer.create(CardActivity.this, R.raw.down);
		// With sound off, the button keeps its place and shows the off image but ignores clicks;
		// the locked state below hides it in any case.
		if (soundPlayer.isSoundEnabled()) {
			soundButton.setBackgroundResource(R.drawable.cardsoundon);
		} else {
			soundButton.setBackgroundResource(R.drawable.cardsoundoff);
			soundButton.setEnabled(false);
		}
		// getDressName() must not be null here. A name not listed below leaves the card images
		// unset and creates neither cardSoundPlayer nor animalPlayer.
		if (layoutSettings.getDressName().equals("tiger")) {
			Log.i("animalcard", "tiger");
			// -1 shows the animal's locked background and hides both images and both buttons. 0
			// shows the large image as a grey copy. 1 shows it in colour. Any other value leaves
			// both images unset. For the tiger the value comes from getXPosition(); every other
			// animal uses a different getter.
			switch (layoutSettings.getXPosition()) {
			case -1:
				bgImage.setBackgroundResource(R.drawable.tigeroff);
				viewsImage.setVisibility(View.GONE);
				viewlImage.setVisibility(View.GONE);
				soundButton.setVisibility(View.GONE);
				offButton.setVisibility(View.GONE);
				break;
			case 0:
				// The decoded colour bitmap is only an input: just the grey copy is kept, in
				// animalBitmap.
				animalBitmap = grayscale(BitmapFactory.decodeResource(this.getResources(), R.drawable.tiger));
				viewlImage.setBackgroundDrawable(new BitmapDrawable(animalBitmap));
				viewsImage.setBackgroundResource(R.drawable.tigerc);
				break;
			case 1:
				viewlImage.setBackgroundResource(R.drawable.tiger);
				viewsImage.setBackgroundResource(R.drawable.tigerc);
				break;
			}
			// Both players are created after the switch, so a locked card has them too, even
			// though its sound button is hidden.
			cardSoundPlayer = MediaPlayer.create(CardActivity.this, R.raw.tigeran);
			animalPlayer = MediaPlayer.create(CardActivity.this, R.raw.tiger);
		} else if (layoutSettings.getDressName().equals("lion")) {
			Log.i("animalcard", "lion");
			// The lion's state comes from getYPosition(), with the same three cases as the tiger.
			switch (layoutSettings.getYPosition()) {
			case -1:
				bgImage.setBackgroundResource(R.drawable.lionoff);
				viewsImage.setVisibility(View.GONE);
				viewlImage.setVisibility(View.GONE);
				soundButton.setVisibility(View.GONE);
				offButton.setVisibility(View.GONE);
				break;
			case 0:
				animalBitmap = grayscale(BitmapFactory.decodeResource(this.getResources(), R.drawable.lion));
				viewlImage.setBackgroundDrawable(new BitmapDrawable(animalBitmap));
				viewsImage.setBackgroundResource(R.drawable.lionc);
				break;
			case 1:
				viewlImage.setBackgroundResource(R.drawable.lion);
				viewsImage.setBackgroundResource(R.drawable.lionc);
				break;
			}
			cardSoundPlayer = MediaPlayer.create(CardActivity.this, R.raw.lionan);
			animalPlayer = MediaPlayer.create(CardActivity.this, R.raw.lion);
		} else if (layoutSettings.getDressName().equals("parrot")) {
			Log.i("animalcard", "parrot");
			// The parrot's state comes from getWidth(), used here only as the -1/0/1 card state.
			switch (layoutSettings.getWidth()) {
			case -1:
				bgImage.setBackgroundResource(R.drawable.parrotoff);
				viewsImage.setVisibility(View.GONE);
				viewlImage.setVisibility(View.GONE);
				soundButton.setVisibility(View.GONE);
				offButton.setVisibility(View.GONE);
				break;
			case 0:
				animalBitmap = grayscale(BitmapFactory.decodeResource(this.getResources(), R.drawable.parrot));
				viewlImage.setBackgroundDrawable(new BitmapDrawable(animalBitmap));
				viewsImage.setBackgroundResource(R.drawable.parrotc);
				break;
			case 1:
				viewlImage.setBackgroundResource(R.drawable.parrot);
				viewsImage.setBackgroundResource(R.drawable.parrotc);
				break;
			}
			cardSoundPlayer = MediaPlayer.create(CardActivity.this, R.raw.parrotan);
			animalPlayer = MediaPlayer.create(CardActivity.this, R.raw.parrot);
		} else if (layoutSettings.getDressName().equals("peacock")) {
			Log.i("animalcard", "peacock");
			// The peacock's state comes from getHeight().
			switch (layoutSettings.getHeight()) {
			case -1:
				bgImage.setBackgroundResource(R.drawable.peacockoff);
				viewsImage.setVisibility(View.GONE);
				viewlImage.setVisibility(View.GONE);
				soundButton.setVisibility(View.GONE);
				offButton.setVisibility(View.GONE);
				break;
			case 0:
				animalBitmap = grayscale(BitmapFactory.decodeResource(this.getResources(), R.drawable.peacock));
				viewlImage.setBackgroundDrawable(new BitmapDrawable(animalBitmap));
				viewsImage.setBackgroundResource(R.drawable.peacockc);
				break;
			case 1:
				viewlImage.setBackgroundResource(R.drawable.peacock);
				viewsImage.setBackgroundResource(R.drawable.peacockc);
				break;
			}
			cardSoundPlayer = MediaPlayer.create(CardActivity.this, R.raw.peacockan);
			animalPlayer = MediaPlayer.create(CardActivity.this, R.raw.peacock);
		} else if (layoutSettings.getDressName().equals("penguin")) {
			Log.i("animalcard", "penguin");
			// The penguin's state comes from getMarginLeft().
			switch (layoutSettings.getMarginLeft()) {
			case -1:
				bgImage.setBackgroundResource(R.drawable.penguinoff);
				viewsImage.setVisibility(View.GONE);
				viewlImage.setVisibility(View.GONE);
				soundButton.setVisibility(View.GONE);
				offButton.setVisibility(View.GONE);

				break;
			case 0:
				animalBitmap = grayscale(BitmapFactory.decodeResource(this.getResources(), R.drawable.penguin));
				viewlImage.setBackgroundDrawable(new BitmapDrawable(animalBitmap));
				viewsImage.setBackgroundResource(R.drawable.penguinc);

				break;
			case 1:
				viewlImage.setBackgroundResource(R.drawable.penguin);
				viewsImage.setBackgroundResource(R.drawable.penguinc);
				break;
			}
			cardSoundPlayer = MediaPlayer.create(CardActivity.this, R.raw.penguinan);
			animalPlayer = MediaPlayer.create(CardActivity.this, R.raw.penguin);
		} else if (layoutSettings.getDressName().equals("panda")) {
			Log.i("animalcard", "panda");
			// The panda's state comes from getMarginTop().
			switch (layoutSettings.getMarginTop()) {
			case -1:
				bgImage.setBackgroundResource(R.drawable.pandaoff);
				viewsImage.setVisibility(View.GONE);
				viewlImage.setVisibility(View.GONE);
				soundButton.setVisibility(View.GONE);
				offButton.setVisibility(View.GONE);

				break;
			case 0:
				animalBitmap = grayscale(BitmapFactory.decodeResource(this.getResources(), R.drawable.panda));
				viewlImage.setBackgroundDrawable(new BitmapDrawable(animalBitmap));
				viewsImage.setBackgroundResource(R.drawable.pandac);

				break;
			case 1:
				viewlImage.setBackgroundResource(R.drawable.panda);
				viewsImage.setBackgroundResource(R.drawable.pandac);
				break;
			}
			cardSoundPlayer = MediaPlayer.create(CardActivity.this, R.raw.pandaan);
			animalPlayer = MediaPlayer.create(CardActivity.this, R.raw.panda);
		} else if (layoutSettings.getDressName().equals("giraffe")) {
			Log.i("animalcard", "giraffe");
			// The giraffe's state comes from getMarginRight().
			switch (layoutSettings.getMarginRight()) {
			case -1:
				bgImage.setBackgroundResource(R.drawable.giraffeoff);
				viewsImage.setVisibility(View.GONE);
				viewlImage.setVisibility(View.GONE);
				soundButton.setVisibility(View.GONE);
				offButton.setVisibility(View.GONE);
				// Unlike the other locked cases, this one also sets the small image's background,
				// but that view is GONE and is not shown.
				viewsImage.setBackgroundResource(R.drawable.giraffec);
				break;
			case 0:
				animalBitmap = grayscale(BitmapFactory.decodeResource(this.getResources(), R.drawable.giraffe));
				viewlImage.setBackgroundDrawable(new BitmapDrawable(animalBitmap));
				viewsImage.setBackgroundResource(R.drawable.giraffec);
				break;
			case 1:
				viewlImage.setBackgroundResource(R.drawable.giraffe);
				viewsImage.setBackgroundResource(R.drawable.giraffec);
				break;
			}
			cardSoundPlayer = MediaPlayer.create(CardActivity.this, R.raw.giraffean);
			animalPlayer = MediaPlayer.create(CardActivity.this, R.raw.giraffe);
		} else if (layoutSettings.getDressName().equals("elephant")) {
			Log.i("animalcard", "elephant");
			// The elephant's state comes from getMarginBottom().
			switch (layoutSettings.getMarginBottom()) {
			case -1:
				bgImage.setBackgroundResource(R.drawable.elephantoff);
				viewsImage.setVisibility(View.GONE);
				viewlImage.setVisibility(View.GONE);
				soundButton.setVisibility(View.GONE);
				offButton.setVisibility(View.GONE);

				break;
			case 0:
				animalBitmap = grayscale(BitmapFactory.decodeResource(this.getResources(), R.drawable.elephant));
				viewlImage.setBackgroundDrawable(new BitmapDrawable(animalBitmap));
				viewsImage.setBackgroundResource(R.drawable.elephantc);
				break;
			case 1:
				viewlImage.setBackgroundResource(R.drawable.elephant);
				viewsImage.setBackgroundResource(R.drawable.elephantc);
				break;
			}
			cardSoundPlayer = MediaPlayer.create(CardActivity.this, R.raw.elephantan);
			animalPlayer = MediaPlayer.create(CardActivity.this, R.raw.elephant);
		} else if (layoutSettings.getDressName().equals("monkey")) {
			Log.i("animalcard", "monkey");
			// The monkey's state comes from getScaleX().
			switch (layoutSettings.getScaleX()) {
			case -1:
				bgImage.setBackgroundResource(R.drawable.monkeyoff);
				viewsImage.setVisibility(View.GONE);
				viewlImage.setVisibility(View.GONE);
				soundButton.setVisibility(View.GONE);
				offButton.setVisibility(View.GONE);
				break;
			case 0:
				animalBitmap = grayscale(BitmapFactory.decodeResource(this.getResources(), R.drawable.monkey));
				viewlImage.setBackgroundDrawable(new BitmapDrawable(animalBitmap));
				viewsImage.setBackgroundResource(R.drawable.monkeyc);
				break;
			case 1:
				viewlImage.setBackgroundResource(R.drawable.monkey);
				viewsImage.setBackgroundResource(R.drawable.monkeyc);

				break;
			}
			cardSoundPlayer = MediaPlayer.create(CardActivity.this, R.raw.monkeyan);
			animalPlayer = MediaPlayer.create(CardActivity.this, R.raw.monkey);
		} else if (layoutSettings.getDressName().equals("zebra")) {
			Log.i("animalcard", "zebra");
			// The zebra's state comes from getScaleY().
			switch (layoutSettings.getScaleY()) {
			case -1:
				bgImage.setBackgroundResource(R.drawable.zebraoff);
				viewsImage.setVisibility(View.GONE);
				viewlImage.setVisibility(View.GONE);
				soundButton.setVisibility(View.GONE);
				offButton.setVisibility(View.GONE);

				break;
			case 0:
				animalBitmap = grayscale(BitmapFactory.decodeResource(this.getResources(), R.drawable.zebra));
				viewlImage.setBackgroundDrawable(new BitmapDrawable(animalBitmap));
				viewsImage.setBackgroundResource(R.drawable.zebrac);
				break;
			case 1:
				viewlImage.setBackgroundResource(R.drawable.zebra);
				viewsImage.setBackgroundResource(R.drawable.zebrac);

				break;
			}
			cardSoundPlayer = MediaPlayer.create(CardActivity.this, R.raw.zebraan);
			animalPlayer = MediaPlayer.create(CardActivity.this, R.raw.zebra);
		} else if (layoutSettings.getDressName().equals("dolphin")) {
			Log.i("animalcard", "dolphin");
			// The dolphin's state comes from getOffsetX().
			switch (layoutSettings.getOffsetX()) {
			case -1:
				bgImage.setBackgroundResource(R.drawable.dolphinoff);
				viewsImage.setVisibility(View.GONE);
				viewlImage.setVisibility(View.GONE);
				soundButton.setVisibility(View.GONE);
				offButton.setVisibility(View.GONE);

				break;
			case 0:
				animalBitmap = grayscale(BitmapFactory.decodeResource(this.getResources(), R.drawable.dolphin));
				viewlImage.setBackgroundDrawable(new BitmapDrawable(animalBitmap));
				viewsImage.setBackgroundResource(R.drawable.dolphinc);
				break;
			case 1:
				viewlImage.setBackgroundResource(R.drawable.dolphin);
				viewsImage.setBackgroundResource(R.drawable.dolphinc);
				break;
			}
			cardSoundPlayer = MediaPlayer.create(CardActivity.this, R.raw.dolphinan);
			animalPlayer = MediaPlayer.create(CardActivity.this, R.raw.dolphin);
		} else if (layoutSettings.getDressName().equals("camel")) {
			Log.i("animalcard", "camel");
			// The camel's state comes from getOffsetY().
			switch (layoutSettings.getOffsetY()) {
			case -1:
				bgImage.setBackgroundResource(R.drawable.cameloff);
				viewsImage.setVisibility(View.GONE);
				viewlImage.setVisibility(View.GONE);
				soundButton.setVisibility(View.GONE);
				offButton.setVisibility(View.GONE);
				break;
			case 0:
				animalBitmap = grayscale(BitmapFactory.decodeResource(this.getResources(), R.drawable.camel));
				viewlImage.setBackgroundDrawable(new BitmapDrawable(animalBitmap));
				viewsImage.setBackgroundResource(R.drawable.camelc);
				break;
			case 1:
				viewlImage.setBackgroundResource(R.drawable.camel);
				viewsImage.setBackgroundResource(R.drawable.camelc);
				break;
			}
			cardSoundPlayer = MediaPlayer.create(CardActivity.this, R.raw.camelan);
			animalPlayer = MediaPlayer.create(CardActivity.this, R.raw.camel);
		}
		// Both listeners are attached for every animal and state. In the locked state the two
		// images are GONE, so they receive no touches.
		viewsImage.setOnClickListener(new CardSoundClickListener(CardActivity.this));
		viewlImage.setOnClickListener(new CardAnimalClickListener(CardActivity.this));
		super.onResume();
	}

}
