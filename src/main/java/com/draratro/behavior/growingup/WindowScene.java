/*
 * Holds one shared room scene: the clock and lamp hit rectangles, the curtain, bird, light and
 * overlay views, and the on/off flags. SceneTouchListener and CurtainTouchListener read and write
 * these directly. initScene must run first: it stores the activity and the day flag, resets the
 * flags, computes the rectangles, finds and sizes the views as fractions of the screen, and
 * installs both listeners. Because there is only one instance, a later call to initScene from
 * another activity replaces all of this state.
 */
package com.draratro.behavior.growingup;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class WindowScene {
	/**
	 * Created when the class loads and returned by every call to getInstance, so all callers share
	 * one set of views and flags.
	 */
	private static WindowScene instance = new WindowScene();
	
	/**
	 * Clock hit rectangle in screen pixels. initScene sets it and SceneTouchListener tests raw
	 * touch coordinates against it.
	 */
	double clockX;
	double clockY;
	double clockWidth;
	double clockHeight;
	
	/**
	 * Lamp hit rectangle, in the same units and read by the same listener as the clock rectangle.
	 */
	double lampX;
	double lampY;
	double lampWidth;
	double lampHeight;
	
	/**
	 * The last activity passed to initScene. The listeners use it as the context for sounds.
	 */
	Activity activity;
	
	ImageView curtainView;
	ImageView birdView;
	ImageView lightView;
	
	/**
	 * The light, curtain and bird geometry is written and read only inside initScene, where it
	 * builds the layout params.
	 */
	private double lightLeft;
	private double lightTop;
	private double lightWidth; 
	private double lightHeight; 
	
	
	private double curtainLeft;
	private double curtainTop;
	private double curtainWidth; 
	private double curtainHeight; 
	
	private double birdLeft;
	private double birdTop;
	private double birdWidth; 
	private double birdHeight; 
	
	/**
	 * SceneTouchListener runs birdOutAnim when birdVisible is false and birdInAnim when it is
	 * true.
	 */
	Animation birdOutAnim;
	Animation birdInAnim;
	
	/**
	 * The dimming layer. The listeners set its background alpha to 0 or 100, and initScene starts
	 * it at 0.
	 */
	ImageView nightOverlay;
	
	/**
	 * Unboxed in if tests by initScene and SceneTouchListener, so a null value throws a
	 * NullPointerException.
	 */
	Boolean isDay;
	
	/**
	 * initScene sets these back to false, so each screen's scene starts with the curtain closed,
	 * the bird in and the lamp off.
	 */
	boolean curtainOpen = false;
	boolean birdVisible = false;
	boolean lampOn = false;
	
	private WindowScene() {
		
	}
	
	public static WindowScene getInstance() {
		return instance;
	}
	
	 /**
	  * Adds the view to the FrameLayout with id layoutId, with size and top-left margins as
	  * fractions of the screen. Casts truncate: width 800 and x 0.25 give a left margin of 200.
	  * The id must refer to a FrameLayout or the cast fails.
	  */
	 public static void addViewToLayout(Activity activity, ImageView view, int layoutId, double xFraction, double yFraction, double widthFraction, double heightFraction, int screenWidth, int screenHeight)
	 {
	        Log.i("onCreate", "onCreate3");
	        FrameLayout layout = (FrameLayout) activity.findViewById(layoutId);
	        
	        FrameLayout.LayoutParams lParams = new FrameLayout.LayoutParams(
					(int)(screenWidth*widthFraction), (int)(screenHeight*heightFraction),
					Gravity.LEFT);

			lParams.setMargins((int)(screenWidth*xFraction), (int)(screenHeight*yFraction), 0, 0);
	        
	        layout.addView(view, lParams);
	 }

	

	/**
	 * 初始化场景并加入场景内的所有动画、可互动精灵
	 * @param isDay
	 * @param screenWidth
	 * @param screenHeight
	 * @param mainPage
	 * 
	 */
	public void initScene(Boolean isDay, Activity activity,ImageView mainPage, int screenWidth, int screenHeight) {

		// Must run before any touch reaches the listeners, since they read the activity, isDay and
		// the rectangles set here.
		this.activity = activity;
		this.isDay = isDay;
		curtainOpen = false;
		birdVisible = false;
		lampOn = false;
		FrameLayout.LayoutParams lParams;

		// 设置时间感应区域
		clockX = screenWidth * 0.8013;
		clockY = screenHeight * 0.134;
		clockWidth = screenWidth * 0.1125;
		clockHeight = screenHeight * 0.188;

		// 设置台灯感应区域
		lampX = screenWidth * 0.8925;
		lampY = screenHeight * 0.384;
		lampWidth = screenWidth * 0.1075;
		lampHeight = screenHeight * 0.25;

		mainPage.setOnTouchListener(new SceneTouchListener(this));

		nightOverlay = (ImageView) activity.findViewById(R.id.woshihei);
		// The overlay starts fully transparent, so the scene is undimmed, day or night, until the
		// curtain or the lamp sets it to 100.
		nightOverlay.getBackground().setAlpha(0);

		birdOutAnim = AnimationUtils.loadAnimation(activity, R.anim.birdout);// 小鸟移动
		birdInAnim = AnimationUtils.loadAnimation(activity, R.anim.birdin);// 小鸟移动

		curtainView = (ImageView) activity.findViewById(R.id.sleepcallchuanglian);

		// At night the curtain and the bird keep the images from the layout; only daytime swaps in
		// the day images.
		if (isDay)
			curtainView.setBackgroundResource(R.drawable.chuangliand1);

		birdView = (ImageView) activity.findViewById(R.id.bridview);

		if (isDay)
			birdView.setImageResource(R.drawable.bridday);

		lightView = (ImageView) activity.findViewById(R.id.tdlight);

		// 设置窗帘图层区域
		curtainLeft = screenWidth * 0.2388;
		curtainTop = screenHeight * 0.0;
		curtainWidth = screenWidth * 0.2238;
		curtainHeight = screenHeight * 0.426;

		lParams = new FrameLayout.LayoutParams((int) curtainWidth, (int) curtainHeight, Gravity.LEFT);
		lParams.setMargins((int) curtainLeft, (int) curtainTop, 0, 0);
		
		curtainView.setLayoutParams(lParams);
		// The listener gets its own copy of isDay and reads curtainOpen and the views back from
		// this scene.
		curtainView.setOnTouchListener(new CurtainTouchListener(this,isDay,activity));
		
		// 设置小鸟图层区域
		birdLeft = screenWidth * 0.8040;
		birdTop = screenHeight * 0.16800;
		birdWidth = screenWidth * 0.0463;
		birdHeight = screenHeight * 0.0480;

		lParams = new FrameLayout.LayoutParams((int) birdWidth, (int) birdHeight, Gravity.LEFT);
		lParams.setMargins((int) birdLeft, (int) birdTop, 0, 0);
		
		birdView.setLayoutParams(lParams);
		// Hidden until the first clock tap, which makes it visible before running birdOutAnim.
		birdView.setVisibility(View.GONE);
		
		// 设置灯光图层区域
		lightLeft = screenWidth * 0.8375;
		lightTop = screenHeight * 0.2700;
		lightWidth = screenWidth * 0.1625;
		lightHeight = screenHeight * 0.4420;

		lParams = new FrameLayout.LayoutParams((int) lightWidth, (int) lightHeight, Gravity.LEFT);
		lParams.setMargins((int) lightLeft, (int) lightTop, 0, 0);
		
		lightView.setLayoutParams(lParams);
		// Hidden to match lampOn, which was set to false above.
		lightView.setVisibility(View.GONE);
		
	}
}
