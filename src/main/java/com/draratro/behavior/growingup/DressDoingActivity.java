/*
 * Runs the dressing task, where three clothing images are dragged by touch. onCreate loads the
 * scene animation and the card result, binds the navigation buttons, and then computes, for the
 * cloth, trousers and shoes, a start rectangle and a dropped rectangle as fractions of the display
 * size. Only the start rectangles are applied here, as FrameLayout margins. The dropped values and
 * the placed flags are left package-private for other code given this activity, which includes
 * each drag listener. onResume posts the start task and plays the narration, onPause releases
 * sounds, and onStop finishes the activity.
 */
package com.draratro.behavior.growingup;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

public class DressDoingActivity extends ActivitiesControl 
{
	Context context;
	private ImageView dressDoingView;
	AnimationDrawable dressDoingAnimation;
	SoundPlayer soundPlayer;
    private ImageButton backButton;
	private ImageButton goForwardButton;
	private ImageButton goBackButton;
	
	/**
	 * Boxed Boolean flags start false and are not read or changed in this class.
	 */
	Boolean clothPlaced = false;
	Boolean trousersPlaced = false;
	Boolean shoesPlaced = false;
	
	private int screenWidth;
	private int screenHeight;
	double clothMarginLeft;
	double clothMarginTop;
	double clothWidth;
	double clothHeight;
	/**
	 * The dropped rectangles are kept as unrounded doubles. Only the start rectangles are cast to
	 * int, when layout params are built.
	 */
	double clothDroppedLeft;
	double clothDroppedTop;
	double clothDroppedWidth;
	double clothDroppedHeight;
	double trousersMarginLeft;
	double trousersMarginTop;
	double trousersWidth;
	double trousersHeight;
	double trousersDroppedLeft;
	double trousersDroppedTop;
	double trousersDroppedWidth;
	double trousersDroppedHeight;
	double shoesMarginLeft;
	double shoesMarginTop;
	double shoesWidth;
	double shoesHeight;
	double shoesDroppedLeft;
	double shoesDroppedTop;			
	double shoesDroppedWidth;
	double shoesDroppedHeight;
				
	ImageView dressClothView;
	ImageView dressTrousersView;
	ImageView dressShoesView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 
        		WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Log.i("onCreat","DressDoingit is begin");
		
		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();
		
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dressdoingactivity);

		context = this;

		dressDoingAnimation = (AnimationDrawable)getResources().getDrawable(R.anim.dressdoing);
		dressDoingView = (ImageView) findViewById(R.id.dressdoingview);
		dressClothView = (ImageView) findViewById(R.id.dressclothview);
		dressTrousersView = (ImageView) findViewById(R.id.dresstrousersview);
		dressShoesView = (ImageView) findViewById(R.id.dressshoesview);
		
		// Each clothing view gets its own listener instance, so any state a listener keeps is per
		// item.
		dressClothView.setOnTouchListener(new DressDragTouchListener(this) );
		dressTrousersView.setOnTouchListener(new DressDragTouchListener(this) );
		dressShoesView.setOnTouchListener(new DressDragTouchListener(this) );
		
		soundPlayer = SoundPlayer.getInstance();
		layoutSettings = LayoutSettings.getInstance();
		showText(R.string.dressdoing);
		
		dressDoingView.setBackgroundDrawable(dressDoingAnimation);
		dressDoingView.setOnClickListener(new DressDoingReplayClickListener(this));

		WindowScene.getInstance().initScene(true,this,dressDoingView,
				screenWidth, screenHeight);
		
		// Height is passed before width here, the reverse of the order initScene uses just above.
		showCardResult(true, 4, R.id.dressdoinglayout, screenHeight, screenWidth);
        
        backButton = (ImageButton) findViewById(R.id.backbutton);
		backButton.setOnClickListener(new DressDoingSpace4Listener(this));
		
		goBackButton = (ImageButton) findViewById(R.id.gobackbutton);
		goBackButton.setOnClickListener(new DressDoingSpace3Listener(this));
        
		goForwardButton = (ImageButton) findViewById(R.id.goforwardbutton);
		goForwardButton.setOnClickListener(new DressDoingSpace5Listener(this));
		
		// On an 800x480 display the cloth starts at left (int)31.04 = 31 and top (int)143.04 =
		// 143, with size 95x82. Its dropped spot is left 526.0 and top 256.32.
		clothMarginLeft = screenWidth*0.0388;
		clothMarginTop = screenHeight*0.298;
		clothWidth = screenWidth*0.1188;
		clothHeight = screenHeight*0.172;			
		clothDroppedLeft = screenWidth*0.6575;
		clothDroppedTop = screenHeight*0.534;
		// The dropped width and height use the same fractions as the start size, so an item keeps
		// its size when moved.
		clothDroppedWidth = screenWidth*0.1188;
		clothDroppedHeight = screenHeight*0.172;

		FrameLayout.LayoutParams clothViewLayout = new FrameLayout.LayoutParams((int)clothWidth, (int) clothHeight, Gravity.LEFT);
		// Right and bottom margins are zero. With Gravity.LEFT, only the left and top offsets
		// position the view inside the frame.
		clothViewLayout.setMargins((int)clothMarginLeft,(int)clothMarginTop,0,0);
	    dressClothView.setLayoutParams(clothViewLayout);
	    
	    trousersMarginLeft = screenWidth*0.0475;
	    // At 800x480 the trousers start at left 38 and top (int)261.12 = 261, with size 78x57
	    // after truncating 57.6.
	    trousersMarginTop = screenHeight*0.544;
	    trousersWidth = screenWidth*0.0975;
	    trousersHeight = screenHeight*0.12;
	    trousersDroppedLeft = screenWidth*0.6625;
		trousersDroppedTop = screenHeight*0.648;
		trousersDroppedWidth = screenWidth*0.0975;
		trousersDroppedHeight = screenHeight*0.12;
		
		FrameLayout.LayoutParams trousersViewLayout = new FrameLayout.LayoutParams((int)trousersWidth, (int) trousersHeight, Gravity.LEFT);
		trousersViewLayout.setMargins((int)trousersMarginLeft,(int)trousersMarginTop,0,0);
		dressTrousersView.setLayoutParams(trousersViewLayout);
	    
	    shoesMarginLeft = screenWidth*0.0425;
	    // At 800x480 the shoes start at left 34 and top (int)350.4 = 350, with size 83x49 after
	    // truncating 49.92.
	    shoesMarginTop = screenHeight*0.73;
	    shoesWidth = screenWidth*0.1038;
	    shoesHeight = screenHeight*0.104;
	    shoesDroppedLeft = screenWidth*0.6588;
		shoesDroppedTop = screenHeight*0.79;			
		shoesDroppedWidth = screenWidth*0.1038;
		shoesDroppedHeight = screenHeight*0.104;
		
		FrameLayout.LayoutParams shoesViewLayout = new FrameLayout.LayoutParams((int)shoesWidth, (int) shoesHeight, Gravity.LEFT);
		shoesViewLayout.setMargins((int)shoesMarginLeft,(int)shoesMarginTop,0,0);
		dressShoesView.setLayoutParams(shoesViewLayout);
	}

	@Override
	protected void onPause() {
		Log.i("onPause","DressDoingonPause");
	    // Sounds are released before the superclass pause, so narration stops as soon as the task
	    // loses focus.
	    soundPlayer.releaseAll();
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		dressDoingView.post(new DressDoingStartRunnable(this));
		soundPlayer.playInAudio(context,R.raw.dressdoing);
		
		setupButtons(this);
		// chooseButton is inherited and is not assigned in this class. It is passed only after
		// setupButtons(this) has run.
		hideButtonsDelayed(goForwardButton, goBackButton, chooseButton);

		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

	@Override
	protected void onStop() {
		// Finishing on stop means a later visit rebuilds the views and recomputes every rectangle
		// from the current display size.
		finish();
		Log.i("onStop","DressDoingonStop");
		super.onStop();
	}
}
