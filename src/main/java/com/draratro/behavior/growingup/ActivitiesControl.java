/*
 * Base activity for the card screens, keeping the animal buttons, sound players and animations in
 * static fields that every instance and subclass shares. setupButtons reads one LayoutSettings
 * value per animal (0, -1 or 1) to pick each button's image and enabled state, then gives all
 * buttons one click listener. showCardResult stores such a value when a card is won or lost, shows
 * an animated card image and calls setupButtons to redraw. onClick plays a tap sound, records the
 * chosen animal in LayoutSettings and opens the next screen. onPause releases the tap player and
 * raises paused so a later click rebuilds it.
 */
package com.draratro.behavior.growingup;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import dalvik.system.VMRuntime;

public class ActivitiesControl extends Activity implements View.OnClickListener {

	/**
	 * Static, so all activities share one reference; each setupButtons call overwrites these with
	 * views from the current content layout.
	 */
	protected static ImageButton homeButton;
	protected static ImageButton soundButton;

	/**
	 * Raised by onPause once clickPlayer has been released; cleared by setupButtons or by the
	 * first onClick, both of which build a new player.
	 */
	protected static Boolean paused = false;

	/**
	 * Both are singletons fetched in setupButtons. layoutSettings keeps one state per animal card:
	 * 0, -1 or 1.
	 */
	protected static LayoutSettings layoutSettings;
	protected static SoundPlayer soundPlayer;
	/**
	 * Plays the tap sound in onClick; it is released in onPause and before setupButtons creates a
	 * replacement.
	 */
	protected static MediaPlayer clickPlayer;
	/**
	 * Plays the open or lock sound in showCardResult and is replaced on every call.
	 */
	protected static MediaPlayer flipPlayer;

	/**
	 * Holds the last Intent built by onClick.
	 */
	protected static Intent intent;
	/**
	 * One button per card, in the order of showCardResult's cardNumber 1 to 12. Tiger reads
	 * getXPosition, lion getYPosition, parrot getWidth, peacock getHeight, penguin getMarginLeft,
	 * panda getMarginTop, giraffe getMarginRight, elephant getMarginBottom, monkey getScaleX,
	 * zebra getScaleY, dolphin getOffsetX, camel getOffsetY.
	 */
	protected static ImageButton tigerButton;
	protected static ImageButton lionButton;
	protected static ImageButton parrotButton;
	protected static ImageButton peacockButton;
	protected static ImageButton penguinButton;
	protected static ImageButton pandaButton;
	protected static ImageButton giraffeButton;
	protected static ImageButton elephantButton;
	protected static ImageButton monkeyButton;
	protected static ImageButton zebraButton;
	protected static ImageButton dolphinButton;
	protected static ImageButton camelButton;

	protected static ImageButton chooseButton;

	/**
	 * Set by showCardResult to the button of the card just shown.
	 */
	protected static ImageButton cardButton;

	/**
	 * The image added to the frame by the latest showCardResult call.
	 */
	protected static ImageView cardImage;

	protected static TextView textView;

	/**
	 * iconAnim is reloaded from R.anim.cardicon by setupButtons and showCardResult. bubbleAnim
	 * plays on cardImage and reports to ActivitiesControlAnimationListener.
	 */
	protected static Animation iconAnim;
	protected static Animation bubbleAnim;

	public ActivitiesControl() {
		Log.e("ActivitiesControl", "ActivitiesControl");
	}

	/**
	 * Writes in one log line the VMRuntime minimum heap size and target utilization, then the
	 * Runtime max, free and total memory.
	 */
	public static void logVmInfo() {
		VMRuntime vMRuntime = VMRuntime.getRuntime();
		Runtime runtime = Runtime.getRuntime();

		Log.e("goodVmInfo",
				(new StringBuilder("HeapSize=")).append(
						vMRuntime.getMinimumHeapSize()).append("/TargetHeap=")
						.append(vMRuntime.getTargetHeapUtilization())
						.append("/maxM=").append(runtime.maxMemory()).append(
								"/freeM=").append(runtime.freeMemory()).append(
								"/totalM=").append(runtime.totalMemory())
						.toString());
	}

	// ---------------------------------------Shows Text for the
	// Card---------------------------------//

	public final void showText(int textResId) {

		// textResId must be a string resource id, because setText(int) resolves it as a resource.
		textView = ((TextView) findViewById(R.id.readtext));
		// readtext must be in the current content view, so call this after setContentView;
		// otherwise findViewById returns null and setText throws.
		textView.setText(textResId);
		textView.requestFocus();
		Log.v("showtext", "showtextdone");
		return;
	}

	// ----Sets Up Buttons and Listeners for the Window-----------------//

	public final void setupButtons(View.OnClickListener listener) {

		iconAnim = AnimationUtils.loadAnimation(this, R.anim.cardicon);

		// Built anew on each call; the previous player is released first. paused is cleared
		// here so onClick uses this player.
		if (clickPlayer != null) {
			clickPlayer.release();
		}
		clickPlayer = MediaPlayer.create(this, R.raw.down);
		paused = false;

		// Sets up the cards if they have achieved the goal

		layoutSettings = LayoutSettings.getInstance();
		soundPlayer = SoundPlayer.getInstance();
		// Each card state picks a drawable suffix. 0 gives the g image and a disabled button; -1
		// gives the l image and 1 the s image, both enabled. Any other value leaves the button's
		// background and enabled state unchanged. Example: getXPosition() returning -1 shows
		// tigerl on an enabled button.
		tigerButton = ((ImageButton) findViewById(R.id.tigerbutton));
		switch (layoutSettings.getXPosition()) {
		case 0:
			tigerButton.setBackgroundResource(R.drawable.tigerg);
			tigerButton.setEnabled(false);
			break;

		case -1:
			tigerButton.setBackgroundResource(R.drawable.tigerl);
			tigerButton.setEnabled(true);
			break;

		case 1:
			tigerButton.setBackgroundResource(R.drawable.tigers);
			tigerButton.setEnabled(true);
			break;
		}

		lionButton = ((ImageButton) findViewById(R.id.lionbutton));
		switch (layoutSettings.getYPosition()) {
		case 0:
			lionButton.setBackgroundResource(R.drawable.liong);
			lionButton.setEnabled(false);
			break;

		case -1:
			lionButton.setBackgroundResource(R.drawable.lionl);
			lionButton.setEnabled(true);
			break;

		case 1:
			lionButton.setBackgroundResource(R.drawable.lions);
			lionButton.setEnabled(true);
			break;
		}

		// parrot button
		parrotButton = ((ImageButton) findViewById(R.id.parrotbutton));
		switch (layoutSettings.getWidth()) {
		case 0:
			parrotButton.setBackgroundResource(R.drawable.parrotg);
			parrotButton.setEnabled(false);
			break;

		case -1:
			parrotButton.setBackgroundResource(R.drawable.parrotl);
			parrotButton.setEnabled(true);
			break;

		case 1:
			parrotButton.setBackgroundResource(R.drawable.parrots);
			parrotButton.setEnabled(true);
			break;
		}

		// Button peacockButton
		peacockButton = ((ImageButton) findViewById(R.id.peacockbutton));
		switch (layoutSettings.getHeight()) {
		case 0:
			peacockButton.setBackgroundResource(R.drawable.peacockg);
			peacockButton.setEnabled(false);
			break;

		case -1:
			peacockButton.setBackgroundResource(R.drawable.peacockl);
			peacockButton.setEnabled(true);
			break;

		case 1:
			peacockButton.setBackgroundResource(R.drawable.peacocks);
			peacockButton.setEnabled(true);
			break;
		}

		// Button penguinButton
		penguinButton = ((ImageButton) findViewById(R.id.penguinbutton));

		switch (layoutSettings.getMarginLeft()) {
		case 0:
			penguinButton.setBackgroundResource(R.drawable.penguing);
			penguinButton.setEnabled(false);
			break;

		case -1:
			penguinButton.setBackgroundResource(R.drawable.penguinl);
			penguinButton.setEnabled(true);
			break;

		case 1:
			penguinButton.setBackgroundResource(R.drawable.penguins);
			penguinButton.setEnabled(true);
			break;
		}

		// Sets up the pandaButton
		pandaButton = ((ImageButton) findViewById(R.id.pandabutton));
		switch (layoutSettings.getMarginTop()) {
		case 0:
			pandaButton.setBackgroundResource(R.drawable.pandag);
			pandaButton.setEnabled(false);
			break;

		case -1:
			pandaButton.setBackgroundResource(R.drawable.pandal);
			pandaButton.setEnabled(true);
			break;

		case 1:
			pandaButton.setBackgroundResource(R.drawable.pandas);
			pandaButton.setEnabled(true);
			break;
		}

		giraffeButton = ((ImageButton) findViewById(R.id.giraffebutton));
		switch (layoutSettings.getMarginRight()) {
		case 0:
			giraffeButton.setBackgroundResource(R.drawable.giraffeg);
			giraffeButton.setEnabled(false);
			break;

		case -1:
			giraffeButton.setBackgroundResource(R.drawable.giraffel);
			giraffeButton.setEnabled(true);
			break;

		case 1:
			giraffeButton.setBackgroundResource(R.drawable.giraffes);
			giraffeButton.setEnabled(true);
			break;
		}

		elephantButton = ((ImageButton) findViewById(R.id.elephantbutton));
		switch (layoutSettings.getMarginBottom()) {
		case 0:
			elephantButton.setBackgroundResource(R.drawable.elephantg);
			elephantButton.setEnabled(false);
			break;

		case -1:
			elephantButton.setBackgroundResource(R.drawable.elephantl);
			elephantButton.setEnabled(true);
			break;

		case 1:
			elephantButton.setBackgroundResource(R.drawable.elephants);
			elephantButton.setEnabled(true);
			break;
		}

		monkeyButton = ((ImageButton) findViewById(R.id.monkeybutton));
		switch (layoutSettings.getScaleX()) {
		case 0:
			monkeyButton.setBackgroundResource(R.drawable.monkeyg);
			monkeyButton.setEnabled(false);
			break;

		case -1:
			monkeyButton.setBackgroundResource(R.drawable.monkeyl);
			monkeyButton.setEnabled(true);
			break;

		case 1:
			monkeyButton.setBackgroundResource(R.drawable.monkeys);
			monkeyButton.setEnabled(true);
			break;
		}

		zebraButton = ((ImageButton) findViewById(R.id.zebrabutton));
		switch (layoutSettings.getScaleY()) {
		case 0:
			zebraButton.setBackgroundResource(R.drawable.zebrag);
			zebraButton.setEnabled(false);
			break;

		case -1:
			zebraButton.setBackgroundResource(R.drawable.zebral);
			zebraButton.setEnabled(true);
			break;

		case 1:
			zebraButton.setBackgroundResource(R.drawable.zebras);
			zebraButton.setEnabled(true);
			break;
		}

		dolphinButton = ((ImageButton) findViewById(R.id.dolphinbutton));
		switch (layoutSettings.getOffsetX()) {
		case 0:
			dolphinButton.setBackgroundResource(R.drawable.dolphing);
			dolphinButton.setEnabled(false);
			break;

		case -1:
			dolphinButton.setBackgroundResource(R.drawable.dolphinl);
			dolphinButton.setEnabled(true);
			break;

		case 1:
			dolphinButton.setBackgroundResource(R.drawable.dolphins);
			dolphinButton.setEnabled(true);
			break;
		}

		camelButton = ((ImageButton) findViewById(R.id.camelbutton));
		switch (layoutSettings.getOffsetY()) {
		case 0:
			camelButton.setBackgroundResource(R.drawable.camelg);
			camelButton.setEnabled(false);
			break;

		case -1:
			camelButton.setBackgroundResource(R.drawable.camell);
			camelButton.setEnabled(true);
			break;

		case 1:
			camelButton.setBackgroundResource(R.drawable.camels);
			camelButton.setEnabled(true);
			break;
		}

		homeButton = ((ImageButton) findViewById(R.id.homebutton));

		soundButton = ((ImageButton) findViewById(R.id.soundbutton));

		// The sound button image follows the shared SoundPlayer flag; onClick flips the flag and
		// the image together.
		if (soundPlayer.isSoundEnabled())
			soundButton.setBackgroundResource(R.drawable.soundon);
		else
			soundButton.setBackgroundResource(R.drawable.soundoff);

		chooseButton = ((ImageButton) findViewById(R.id.choosebutton));

		// All fifteen buttons get the same listener, and onClick tells them apart by view id.
		// Every id looked up above must exist in the caller's layout, or one of these calls
		// throws.
		tigerButton.setOnClickListener(listener);
		lionButton.setOnClickListener(listener);
		parrotButton.setOnClickListener(listener);
		peacockButton.setOnClickListener(listener);
		penguinButton.setOnClickListener(listener);
		pandaButton.setOnClickListener(listener);
		giraffeButton.setOnClickListener(listener);
		elephantButton.setOnClickListener(listener);
		monkeyButton.setOnClickListener(listener);
		zebraButton.setOnClickListener(listener);
		dolphinButton.setOnClickListener(listener);
		camelButton.setOnClickListener(listener);
		homeButton.setOnClickListener(listener);
		soundButton.setOnClickListener(listener);
		chooseButton.setOnClickListener(listener);

		return;
	}

	// Hides the three buttons and posts a task that handles them again after five seconds
	public final void hideButtonsDelayed(ImageButton firstButton,
			ImageButton secondButton, ImageButton thirdButton) {
		// GONE also removes the buttons from the layout, so nearby views can shift while they are
		// hidden.
		firstButton.setVisibility(View.GONE);
		secondButton.setVisibility(View.GONE);
		thirdButton.setVisibility(View.GONE);
		// Posted through firstButton, so the runnable runs on the UI thread about 5000 ms later
		// and gets all three buttons.
		firstButton.postDelayed(new ActivitiesControlShowButtonsRunnable(this,
				firstButton, secondButton, thirdButton), 5000L);
	}

	/**
	 * won true marks a won card and false a lost one. cardNumber is the card number 1 to
	 * 12. frameId is the id of the FrameLayout that receives the image. topOffset and leftOffset
	 * are the top and left offsets, scaled by 0.8.
	 */
	public final void showCardResult(Boolean won, int cardNumber, int frameId, int topOffset,
			int leftOffset) {

		bubbleAnim = AnimationUtils.loadAnimation(this, R.anim.paopaoanim);

		iconAnim = AnimationUtils.loadAnimation(this, R.anim.cardicon);

		// A new ImageView is added on every call. Images from earlier calls are not removed from
		// the frame.
		cardImage = new ImageView(this);
		cardImage.setPadding(10, 10, 10, 10);
		FrameLayout frameLayout = (FrameLayout) findViewById(frameId);

		// A fixed 70 x 70 px box.
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				70, 70, Gravity.LEFT);
		// Example: leftOffset = 100 and topOffset = 50 give a left margin of 80 and a top margin of
		// 40. The cast truncates, so 0.8 x 33 = 26.4 becomes 26.
		layoutParams.setMargins((int) (leftOffset * 0.8D),
				(int) (topOffset * 0.8D), 0, 0);
		frameLayout.addView(cardImage, layoutParams);
		// cardState is the state saved for the card: 1 for won, -1 for lost.
		int cardState = 0;
		// won picks the background, the sound and the stored state together. A null won throws
		// here.
		if (won.booleanValue()) {
			cardImage.setBackgroundResource(R.drawable.get);
			flipPlayer = MediaPlayer.create(this, R.raw.cardopen);
			cardState = 1;

		} else {
			cardImage.setBackgroundResource(R.drawable.lose);
			flipPlayer = MediaPlayer.create(this, R.raw.cardlock);
			cardState = -1;
		}
		// cardNumber picks the animal: its s image goes on cardImage, cardState is saved to its
		// LayoutSettings field and cardButton is set to its button. Example: cardNumber 3 with won
		// true calls setWidth(1), so the parrot button then shows parrots and is enabled. Outside
		// 1 to 12 nothing is stored and cardButton keeps its old value.
		switch (cardNumber) {

		case 1:
			cardImage.setImageResource(R.drawable.tigers);
			layoutSettings.setXPosition(cardState);
			cardButton = (ImageButton) findViewById(R.id.tigerbutton);
			break;

		case 2:
			cardImage.setImageResource(R.drawable.lions);
			layoutSettings.setYPosition(cardState);
			cardButton = (ImageButton) findViewById(R.id.lionbutton);
			break;

		case 3:
			cardImage.setImageResource(R.drawable.parrots);
			layoutSettings.setWidth(cardState);
			cardButton = (ImageButton) findViewById(R.id.parrotbutton);
			break;

		case 4:
			cardImage.setImageResource(R.drawable.peacocks);
			layoutSettings.setHeight(cardState);
			cardButton = (ImageButton) findViewById(R.id.peacockbutton);
			break;
		case 5:
			cardImage.setImageResource(R.drawable.penguins);
			layoutSettings.setMarginLeft(cardState);
			cardButton = (ImageButton) findViewById(R.id.penguinbutton);
			break;

		case 6:
			cardImage.setImageResource(R.drawable.pandas);
			layoutSettings.setMarginTop(cardState);
			cardButton = (ImageButton) findViewById(R.id.pandabutton);
			break;

		case 7:
			cardImage.setImageResource(R.drawable.giraffes);
			layoutSettings.setMarginRight(cardState);
			cardButton = (ImageButton) findViewById(R.id.giraffebutton);
			break;
		case 8:
			cardImage.setImageResource(R.drawable.elephants);
			layoutSettings.setMarginBottom(cardState);
			cardButton = (ImageButton) findViewById(R.id.elephantbutton);
			break;

		case 9:
			cardImage.setImageResource(R.drawable.monkeys);
			layoutSettings.setScaleX(cardState);
			cardButton = (ImageButton) findViewById(R.id.monkeybutton);
			break;

		case 10:
			cardImage.setImageResource(R.drawable.zebras);
			layoutSettings.setScaleY(cardState);
			cardButton = (ImageButton) findViewById(R.id.zebrabutton);
			break;

		case 11:
			cardImage.setImageResource(R.drawable.dolphins);
			layoutSettings.setOffsetX(cardState);
			cardButton = (ImageButton) findViewById(R.id.dolphinbutton);
			break;
		case 12:
			cardImage.setImageResource(R.drawable.camels);
			layoutSettings.setOffsetY(cardState);
			cardButton = (ImageButton) findViewById(R.id.camelbutton);
			break;

		}

		cardImage.startAnimation(bubbleAnim);

		// flipPlayer was created for the chosen sound just above, and it is replaced on the next
		// call.
		flipPlayer.start();

		flipPlayer.setOnCompletionListener(new MediaReleaseListener(
				this));

		bubbleAnim.setAnimationListener(new ActivitiesControlAnimationListener(
				this));

		// setupButtons runs last so the buttons are redrawn from the state just stored. Either way
		// the card's button ends up enabled: s image for a win, l image for a loss. It also hands
		// clicks to this activity's onClick.
		setupButtons(this);
		return;
	}

	@Override
	public void onClick(View view) {
		// After a pause the first click builds a fresh player and clears paused, so later clicks
		// reuse it.
		if (paused.booleanValue()) {
			clickPlayer = MediaPlayer.create(this, R.raw.down);
			paused = false;
		}

		// If the tap sound is still playing, a quick second tap does not restart it.
		if (!clickPlayer.isPlaying()) {
			clickPlayer.start();
		}

		// Each animal case stores its name with setDressName, clears any animation left on its
		// button and starts CardActivity. Only the tiger case also logs the class, the calling
		// activity and the component name.
		switch (view.getId()) {
		case R.id.tigerbutton:
			Log.e("onClick", "tigerbutton");
			layoutSettings.setDressName("tiger");
			Animation tigerAnimation = tigerButton.getAnimation();
			if (tigerAnimation != null) {
				Log.e("panderbutton", "no null");
				tigerButton.clearAnimation();
			}
			intent = new Intent(this, CardActivity.class);
			Log.e("cardbutton", (new StringBuilder("---")).append(
					getClass()).toString());
			Log.e("cardbutton", (new StringBuilder("---")).append(
					getCallingActivity()).toString());
			Log.e("cardbutton", (new StringBuilder("---")).append(
					getComponentName()).toString());

			startActivity(intent);
			break;

		case R.id.lionbutton:
			layoutSettings.setDressName("lion");
			Animation lionAnimation = lionButton.getAnimation();
			if (lionAnimation != null) {
				Log.e("panderbutton", "no null");
				lionButton.clearAnimation();
			}
			intent = new Intent(this, CardActivity.class);
			startActivity(intent);
			break;

		case R.id.parrotbutton:
			layoutSettings.setDressName("parrot");
			Animation parrotAnimation = parrotButton.getAnimation();
			if (parrotAnimation != null) {
				Log.e("panderbutton", "no null");
				parrotButton.clearAnimation();
			}
			intent = new Intent(this, CardActivity.class);
			startActivity(intent);
			break;

		case R.id.peacockbutton:
			layoutSettings.setDressName("peacock");
			Animation peacockAnimation = peacockButton.getAnimation();
			if (peacockAnimation != null) {
				Log.e("panderbutton", "no null");
				peacockButton.clearAnimation();
			}
			intent = new Intent(this, CardActivity.class);
			startActivity(intent);
			break;

		case R.id.penguinbutton:
			layoutSettings.setDressName("penguin");
			Animation penguinAnimation = penguinButton.getAnimation();
			if (penguinAnimation != null) {
				Log.e("panderbutton", "no null");
				penguinButton.clearAnimation();
			}
			intent = new Intent(this, CardActivity.class);
			startActivity(intent);
			break;

		case R.id.pandabutton:
			layoutSettings.setDressName("panda");
			Animation pandaAnimation = pandaButton.getAnimation();
			if (pandaAnimation != null) {
				Log.e("panderbutton", "no null");
				pandaButton.clearAnimation();
			}
			intent = new Intent(this, CardActivity.class);
			startActivity(intent);
			break;

		case R.id.giraffebutton:
			layoutSettings.setDressName("giraffe");
			Animation giraffeAnimation = giraffeButton.getAnimation();
			if (giraffeAnimation != null) {
				Log.e("panderbutton", "no null");
				giraffeButton.clearAnimation();
			}
			intent = new Intent(this, CardActivity.class);
			startActivity(intent);
			break;
		case R.id.elephantbutton:
			layoutSettings.setDressName("elephant");
			Animation elephantAnimation = elephantButton.getAnimation();
			if (elephantAnimation != null) {
				Log.e("panderbutton", "no null");
				elephantButton.clearAnimation();
			}
			intent = new Intent(this, CardActivity.class);
			startActivity(intent);
			break;
		case R.id.monkeybutton:
			layoutSettings.setDressName("monkey");
			Animation monkeyAnimation = monkeyButton.getAnimation();
			if (monkeyAnimation != null) {
				Log.e("panderbutton", "no null");
				monkeyButton.clearAnimation();
			}
			intent = new Intent(this, CardActivity.class);
			startActivity(intent);
			break;

		case R.id.zebrabutton:
			layoutSettings.setDressName("zebra");
			Animation zebraAnimation = zebraButton.getAnimation();
			if (zebraAnimation != null) {
				Log.e("panderbutton", "no null");
				zebraButton.clearAnimation();
			}
			intent = new Intent(this, CardActivity.class);
			startActivity(intent);
			break;

		case R.id.dolphinbutton:
			layoutSettings.setDressName("dolphin");
			Animation dolphinAnimation = dolphinButton.getAnimation();
			if (dolphinAnimation != null) {
				Log.e("panderbutton", "no null");
				dolphinButton.clearAnimation();
			}
			intent = new Intent(this, CardActivity.class);
			startActivity(intent);
			break;

		case R.id.camelbutton:
			layoutSettings.setDressName("camel");
			Animation camelAnimation = camelButton.getAnimation();
			if (camelAnimation != null) {
				Log.e("panderbutton", "no null");
				camelButton.clearAnimation();
			}
			intent = new Intent(this, CardActivity.class);
			startActivity(intent);
			break;

		// Home opens ShouyeActivity without finishing this activity.
		case R.id.homebutton:
			intent = new Intent(this, ShouyeActivity.class);
			startActivity(intent);
			break;

		// Turning sound off clears the shared flag and mutes everything through muteAll. Turning
		// it on sets the flag and calls adjustVolume with this activity. The button image is
		// switched to match.
		case R.id.soundbutton:
			if (soundPlayer.isSoundEnabled()) {
				soundPlayer.setSoundEnabled(false);
				soundPlayer.muteAll();
				soundButton.setBackgroundResource(R.drawable.soundoff);
			} else {
				soundPlayer.setSoundEnabled(true);
				soundPlayer.adjustVolume(this);
				soundButton.setBackgroundResource(R.drawable.soundon);
			}

			break;

		// Opens ChooseActivity.
		case R.id.choosebutton:
			startActivity(new Intent(this, ChooseActivity.class));
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back always returns true, so the default handling, which would finish the activity,
		// never runs for it.
		boolean flag = true;
		// Requiring a repeat count of 0 means a held key acts only once.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			Log.v("key down", (new StringBuilder("this acitivty=")).append(
					getClass()).toString());
			// getClass().toString() gives "class " plus the full name, so this matches
			// HomeActivity. From there Back goes to ShouyeActivity; from any other screen it goes
			// to HomeActivity.
			if (getClass().toString().contains("HomeActivity")) {
				startActivity(new Intent(this, ShouyeActivity.class));
			} else {
				startActivity(new Intent(this, HomeActivity.class));
			}
		} else {
			// Any other key, or a repeated Back, gets the default handling.
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}

	@Override
	protected void onPause() {
		// paused is raised before the release so the next onClick builds a new player and never
		// starts the released one.
		paused = true;
		if (clickPlayer != null) {
			clickPlayer.release();
		}
		
		super.onPause();
	}

}
