/*
 * A single shared controller places the eating view and the cat view of the activity that calls
 * setupFoodViews, sizing both as fractions of the screen, and attaches their click listeners. The
 * listeners and FoodResetRunnable read and replace its package-visible fields, so each call to
 * setupFoodViews swaps in the views and drawables they act on.
 */
package com.draratro.behavior.growingup;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class FoodFeedController
{
	
	/**
	 * Created when the class loads; the private constructor means getInstance is the only way to
	 * reach it.
	 */
	private static FoodFeedController instance = new FoodFeedController();
	
	ImageView chiFanView;
	AnimationDrawable chiFanAnim,catAnim;
	String lastActivityName;
	private ImageView catView;
	private double catLeft, catTop, catWidth, catHeight;
	private double chiFanLeft, chiFanTop, chiFanWidth, chiFanHeight;
	
	private FoodFeedController() {}
	
	public static FoodFeedController getInstance() {
		return instance;
	}
	
	/**
	 * The cat arguments are fractions of the screen size. For example, catLeftIn 0.2 on a
	 * 1280-pixel-wide screen gives a left margin of 256 pixels.
	 */
	public final void setupFoodViews(int catSoundIndex, Boolean canEat, Activity fromActivity,
			double catLeftIn, double catTopIn, double catWidthIn, double catHeightIn,
			int catImgId, int screenWidthIn, int screenHeightIn)
	{
		catLeft		= screenWidthIn  * catLeftIn;
		catTop		= screenHeightIn * catTopIn;
		catWidth	= screenWidthIn	 * catWidthIn;
		catHeight	= screenHeightIn * catHeightIn;
		// The eating view uses fixed fractions: on a 1280 by 800 screen it becomes 356 by 128
		// pixels with its left edge at 417 and its top at 532.
		chiFanLeft	= screenWidthIn  * 0.3263;
		chiFanTop	= screenHeightIn * 0.666;
		chiFanWidth	= screenWidthIn  * 0.2788;
		chiFanHeight= screenHeightIn * 0.1600;
		
		chiFanAnim = (AnimationDrawable) fromActivity.getResources().getDrawable(R.anim.chifan);
		catAnim = (AnimationDrawable) fromActivity.getResources().getDrawable(catImgId);
		
		chiFanView = (ImageView)fromActivity.findViewById(R.id.chifan);
		catView = (ImageView)fromActivity.findViewById(R.id.catchifan);
		
		// The int casts drop the fractional pixels. Gravity LEFT with left and top margins places
		// the view by offset.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int)chiFanWidth, (int)chiFanHeight, Gravity.LEFT);                				
		params.setMargins((int)chiFanLeft, (int)chiFanTop, 0, 0);
		chiFanView.setLayoutParams(params);
		chiFanView.setBackgroundDrawable(chiFanAnim);
		// canEat is a Boolean and is unboxed here, so it must not be null. Only when it is true
		// does the eating view get a click listener and the caller's name get recorded.
		if(canEat)
		{
			// Holds the calling activity's toString() text, which FoodEatClickListener reads.
			lastActivityName=fromActivity.toString();
			Log.v("cantingjiaohu",lastActivityName);
			
			chiFanView.setOnClickListener(new FoodEatClickListener(this,fromActivity));
		}

		FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams((int)catWidth, (int)catHeight, Gravity.LEFT);                				
		params1.setMargins((int)catLeft, (int)catTop, 0, 0);
		catView.setBackgroundDrawable(catAnim);
		catView.setLayoutParams(params1);
		// The cat view gets a click listener whether or not canEat is true.
		catView.setOnClickListener(new CatSoundClickListener(this,catSoundIndex,fromActivity));
	}
}
