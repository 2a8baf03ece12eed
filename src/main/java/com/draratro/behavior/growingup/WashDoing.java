/*
 * Runs the washing scene. It has a frame-animated main view, an animated water view and a light
 * view placed from screen fractions, five bubbles from the layout that start in a staggered order,
 * and extra bubbles spawned wherever the screen is touched. onCreate loads the drawables and
 * animations, sizes the water and light views by hand and wires the navigation buttons. onResume
 * starts the audio, the bubbles, the light animation and a delayed start runnable, and onPause
 * releases all audio. Each touch down plays a sound and adds a new bubble image with its own
 * animation to washdoinglayout. onStop finishes the activity, so a return rebuilds everything from
 * onCreate.
 */
package com.draratro.behavior.growingup;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import java.util.Random;

public class WashDoing extends ActivitiesControl{
	
	SoundPlayer soundPlayer;
	private ImageView washDoingView;
	Context context;
	AnimationDrawable washDoingDrawable;
	AnimationDrawable washWaterDrawable;
	private ImageButton backButton;
	private ImageButton goBackButton;
	private ImageButton goForwardButton;
	private ImageView bubbleView1;
	private ImageView bubbleView2;
	private ImageView bubbleView3;
	private ImageView bubbleView4;
	private ImageView bubbleView5;
	ImageView washWaterView;
	ImageView lightView;
	private Animation bubbleAnim1;
	private Animation bubbleAnim2;
	private Animation bubbleAnim3;
	private Animation bubbleAnim4;
	private Animation bubbleAnim5;
	Animation cardAnimation;
	private Random random;
	/**
	 * Side length of each touch bubble in pixels, fixed in onCreate from 30 dp.
	 */
	private int bubbleSizePx;
	
	/**
	 * Layout values for the water view, kept as doubles and truncated when its LayoutParams are
	 * built.
	 */
	private double waterMarginLeft;
	private double waterMarginTop;
	private double waterWidth;
	private double waterHeight;
	
	private double lightMarginLeft;
	private double lightMarginTop;
	private double lightWidth;
	private double lightHeight;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		//获取屏幕参数
		final WindowManager window = getWindowManager();
		final Display display = window.getDefaultDisplay();
		final int screenWidth = display.getWidth();        //手机屏幕的宽度
		final int screenHeight = display.getHeight();      //手机屏幕的高度
		super.onCreate(savedInstanceState);
		setContentView(R.layout.washdoing);
		Log.i("onCreate", "WashDoingcreatbegin");
		context = WashDoing.this;
		soundPlayer = SoundPlayer.getInstance();
		layoutSettings = LayoutSettings.getInstance();
		/**
		 * 获取所有控件的drawable
		 */
		washDoingDrawable = (AnimationDrawable) this.getResources().getDrawable(R.anim.washdoing);
		washWaterDrawable = (AnimationDrawable) this.getResources().getDrawable(R.anim.washwater);
		washDoingView = (ImageView)findViewById(R.id.washdoingview);
		random = new Random();
		float scale = getResources().getDisplayMetrics().density;
		// 30 dp rounded to pixels: at density 2.0 this is 60.5, truncated to 60.
		bubbleSizePx = (int) (30 * scale + 0.5f);
		/**
		 * 获取所有控件的引用
		 */
		bubbleView1 = (ImageView) findViewById(R.id.paopao01);
		bubbleView2 = (ImageView) findViewById(R.id.paopao02);
		bubbleView3 = (ImageView) findViewById(R.id.paopao03);
		bubbleView4 = (ImageView) findViewById(R.id.paopao04);
		bubbleView5 = (ImageView) findViewById(R.id.paopao05);	
		washWaterView = (ImageView)findViewById(R.id.washwater);	
		lightView = (ImageView) findViewById(R.id.washlight);
		/**
		 * 加载动画程序
		 */
		bubbleAnim1 = AnimationUtils.loadAnimation(context, R.anim.paopaoanim);
		bubbleAnim2 = AnimationUtils.loadAnimation(context, R.anim.paopaoanim);
		bubbleAnim3 = AnimationUtils.loadAnimation(context, R.anim.paopaoanim);
		bubbleAnim4 = AnimationUtils.loadAnimation(context, R.anim.paopaoanim);
		bubbleAnim5 = AnimationUtils.loadAnimation(context, R.anim.paopaoanim);		
		cardAnimation = AnimationUtils.loadAnimation(context, R.anim.cardicon);
		
		// The light's card animation gets a fade listener that holds the light view, the same
		// listener class used for the bubbles.
		cardAnimation.setAnimationListener(new WashDoingFadeAnimationListener(this, lightView));
		/**
		 * show the main text
		 */
		showText(R.string.washdoing);
		
		/**
		 * apply the drawables to these views
		 */
		washDoingView.setBackgroundDrawable(washDoingDrawable);
		washWaterView.setBackgroundDrawable(washWaterDrawable);
		
		/**
		 * place the water
		 */
		waterMarginLeft = screenWidth * 0.2263;
		waterMarginTop = screenHeight * 0.254;
		waterWidth = screenWidth * 0.13;
		waterHeight = screenHeight * 0.476;
		FrameLayout.LayoutParams waterParams = 
				new FrameLayout.LayoutParams((int)waterWidth, (int)waterHeight, Gravity.LEFT);
		waterParams.setMargins((int) waterMarginLeft, (int) waterMarginTop, 0, 0);	
		washWaterView.setLayoutParams(waterParams);
		
		/**
		 * place the light
		 */
		lightMarginLeft = screenWidth * 0.1038;
		lightMarginTop = screenHeight * 0.346;
		lightWidth = screenWidth * 0.155;
		lightHeight = screenHeight * 0.256;
		FrameLayout.LayoutParams lightParams = 
				new FrameLayout.LayoutParams((int)lightWidth,(int)lightHeight,Gravity.LEFT);
		lightParams.setMargins((int)lightMarginLeft, (int) lightMarginTop, 0, 0);
		lightView.setLayoutParams(lightParams);
		
	    // Card result 1 for this scene; height is passed before width.
	    showCardResult(true, 1, R.id.washdoinglayout, screenHeight, screenWidth);
		
		/**
		 * for back and go back button
		 */
		backButton = (ImageButton)findViewById(R.id.backbutton);
		backButton.setOnClickListener(new WashDoingSpaceButton1(this));
		goBackButton = (ImageButton)findViewById(R.id.gobackbutton);
		goBackButton.setOnClickListener(new WashDoingSpaceButton0(this));
		goForwardButton = (ImageButton)findViewById(R.id.goforwardbutton);
		goForwardButton.setOnClickListener(new WashDoingSpaceButton2(this));	
		
	}

	@Override
	protected void onPause() {
		soundPlayer.releaseAll();
		super.onPause();
		Log.i("onPause", "WashDoingonPause");
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		soundPlayer.playInAudio(context, R.raw.washdoing);
        Log.i("washdoing","resumebegin");
        bubbleView1.startAnimation(bubbleAnim1);       
        // The delays stagger the bubbles: bubble 1 starts at once, then bubble 5 at 500 ms, bubble
        // 3 at 1000, bubble 4 at 2000 and bubble 2 at 3000.
        bubbleView2.postDelayed(new WashDoingAnimateRunnable(this, bubbleView2, bubbleAnim2), 3000);
        bubbleView3.postDelayed(new WashDoingAnimateRunnable(this, bubbleView3, bubbleAnim3), 1000);
        bubbleView4.postDelayed(new WashDoingAnimateRunnable(this, bubbleView4, bubbleAnim4), 2000);
        bubbleView5.postDelayed(new WashDoingAnimateRunnable(this, bubbleView5, bubbleAnim5), 500);
        // These listeners are set after the posts but still in time, since the earliest delayed
        // runnable runs 500 ms later, and bubble 1 cannot draw its first frame before onResume
        // returns.
        bubbleAnim1.setAnimationListener(new WashDoingFadeAnimationListener(this, bubbleView1));
        bubbleAnim2.setAnimationListener(new WashDoingFadeAnimationListener(this, bubbleView2));
        bubbleAnim3.setAnimationListener(new WashDoingFadeAnimationListener(this, bubbleView3));
        bubbleAnim4.setAnimationListener(new WashDoingFadeAnimationListener(this, bubbleView4));
        bubbleAnim5.setAnimationListener(new WashDoingFadeAnimationListener(this, bubbleView5));
        washDoingView.postDelayed(new WashDoingStartRunnable(this), 1000);              
        // start resets the animation's start time, so it begins on its next drawn frame.
        bubbleAnim1.start();
        lightView.startAnimation(cardAnimation);
        // The click listener is set on every resume, replacing any earlier one.
        lightView.setOnClickListener(new WashDoingToggleWaterClick(this));
        hideButtonsDelayed(goForwardButton, goBackButton, chooseButton);
        super.onResume();
        com.umeng.analytics.MobclickAgent.onResume(this);
	}
	
	@Override
	protected void onStop() {
		Log.i("onPause", "WashDoingonPause");
		this.finish();
		super.onStop();
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		boolean result;
		// Only the first finger down spawns a bubble and consumes the event; moves, ups and any
		// other action fall through to the default handling.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			
			// The pop sound is played with no completion callback, unlike on the choice screens.
			soundPlayer.playDt1Audio(context, R.raw.paopao, null);
			result = true;
			int y = (int) event.getY();
			int x = (int) event.getX();
			// A fresh Animation for each touch lets overlapping bubbles run at the same time
			// without sharing state.
			Animation ani = AnimationUtils.loadAnimation(this, R.anim.paopaoanim);
			ImageView view = new ImageView(this);
			Log.i("TviewHashCode","hashcode=" + view.hashCode());
			view.setMaxHeight(20);
			view.setMaxWidth(20);
			
			// nextInt(5) returns 0 to 4 with equal chance, selecting one of the five bubble
			// images.
			int which = random.nextInt(5);
			switch (which) {
			case 0:
				view.setImageResource(R.drawable.paopao1);

				break;
			case 1:
				view.setImageResource(R.drawable.paopao2);

				break;
			case 2:
				view.setImageResource(R.drawable.paopao3);

				break;
			case 3:
				view.setImageResource(R.drawable.paopao4);

				break;
			case 4:
				view.setImageResource(R.drawable.paopao5);

				break;
			default: view.setImageResource(R.drawable.paopao1);
				break;
				
			}
			
			FrameLayout layout = (FrameLayout)findViewById(R.id.washdoinglayout);
	    	FrameLayout.LayoutParams param = 
	    			new FrameLayout.LayoutParams(bubbleSizePx, bubbleSizePx);
	        Log.i("testdp","dp=" + bubbleSizePx);  	
	    	param.gravity = Gravity.LEFT;
	    	// Offsets the top-left corner 25 raw pixels up and left of the touch point; a touch at
	    	// (100, 200) places the bubble at (75, 175).
	    	param.setMargins(x -= 25, y -= 25, 10, 10);  	  
	    	// Each touch adds a new child to washdoinglayout; what happens to it afterwards is
	    	// left to the hide listener set below.
	    	layout.addView(view,param);  	
	    	
	    	view.startAnimation(ani);    
	        // The listener is set after startAnimation; the first frame still waits until this
	        // handler returns.
	        ani.setAnimationListener(new WashDoingHideAnimationListener(this, view));
	        Log.e("test", "truch-done");
		} else {
			result = super.onTouchEvent(event);
		}
		return result;	
	}	
}
