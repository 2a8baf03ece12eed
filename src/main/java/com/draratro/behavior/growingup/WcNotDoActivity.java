/*
 * Builds a smaller scene screen than the doing variant: a background frame animation plus hand,
 * wcmts and light image views placed at screen fractions, with no cat, water or wash view.
 * Listener classes receive this activity and use its package-visible fields. onResume posts the
 * animation start and plays the scene's audio, onPause releases all sounds, and onStop finishes
 * the activity.
 */
package com.draratro.behavior.growingup;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;

public class WcNotDoActivity extends ActivitiesControl
{
	Context context;
	AnimationDrawable backgroundAnim;
	ImageView handView,lightView,wcmtsView;
	private ImageView backgroundView;
	private ImageButton backButton,goBackButton,forwardButton;
	SoundPlayer soundPlayer;
	AnimationDrawable handAnim;
	Animation cardAnim;
    @Override
    protected void onCreate(Bundle savedInstanceState) 
	{
    	// Keeps the screen on while this activity's window is showing.
    	getWindow().setFlags(LayoutParams.FLAG_KEEP_SCREEN_ON, LayoutParams.FLAG_KEEP_SCREEN_ON);
    	Log.i("onCreat","WcNotDoit is begin");
    	WindowManager manager = getWindowManager();
		Display display = manager.getDefaultDisplay();
		int width = display.getWidth();
		// The display size in pixels is read before super.onCreate and scales every
		// addViewToLayout fraction below.
		int height = display.getHeight();
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wcnotdoactivity);
		context = this;
		
		backgroundAnim = (AnimationDrawable) getResources().getDrawable(R.anim.wcnotdo);
		backgroundView = (ImageView)findViewById(R.id.wcnotdoview);
		soundPlayer = SoundPlayer.getInstance();
		// Stores the shared LayoutSettings in the layoutSettings field that ActivitiesControl
		// provides.
		layoutSettings = LayoutSettings.getInstance();
		
		backgroundView.setBackgroundDrawable(backgroundAnim);
		showText(R.string.wcnotdo);
		handView = new ImageView(this);
		WindowScene.addViewToLayout(this, handView, R.id.wcnotdolayout, 0.545, 0.484, 0.0825, 0.192, width, height);
		handAnim = (AnimationDrawable) getResources().getDrawable(R.anim.wsz);
		handView.setBackgroundDrawable(handAnim);
		// The hand view is driven by touch through WcNotDoTouchListener, not by clicks.
		handView.setOnTouchListener(new WcNotDoTouchListener(this));
		
		cardAnim = AnimationUtils.loadAnimation(this, R.anim.cardicon);
		// The single card icon animation here is the one started on the light view, and
		// WcNotDoAnimRestartListener receives its callbacks.
		cardAnim.setAnimationListener(new WcNotDoAnimRestartListener(this));
		wcmtsView = new ImageView(this);
		WindowScene.addViewToLayout(this, wcmtsView, R.id.wcnotdolayout, 0.7425, 0.672, 0.0925, 0.022, width, height);
		wcmtsView.setBackgroundResource(R.drawable.wcmts2);
		
		lightView= new ImageView(this);
		WindowScene.addViewToLayout(this, lightView, R.id.wcnotdolayout, 0.755, 0.378, 0.185, 0.468, width, height);
		lightView.setBackgroundResource(R.drawable.washlight);
		lightView.startAnimation(cardAnim);
		lightView.setOnClickListener(new WcNotDoChongmtClickListener(this));
		
		// Passes false where the doing screen passes true; the height again comes before the
		// width.
		this.showCardResult(false, 10, R.id.wcnotdolayout, height, width);
		backButton = (ImageButton)findViewById(R.id.backbutton);
		backButton.setOnClickListener(new WcNotDoOpenSpaceTenListener(this));
		goBackButton = (ImageButton)findViewById(R.id.gobackbutton);
		goBackButton.setOnClickListener(new WcNotDoOpenSpaceNineListener(this));
		forwardButton = (ImageButton)findViewById(R.id.goforwardbutton);
		forwardButton.setOnClickListener(new WcNotDoOpenSpaceElevenListener(this));
	}
    
    @Override
    protected void onPause() 
	{
    	Log.i("onPause","WcNotDoonPause");
    	// Releases every sound before the framework's pause handling, so audio stops when the
    	// screen leaves the foreground.
    	soundPlayer.releaseAll();
    	super.onPause();
    	com.umeng.analytics.MobclickAgent.onPause(this);
	}
    
    @Override
    protected void onResume() 
    {
    	// Posting to the background view defers WcNotDoStartAnimRunnable until the view's queue
    	// runs it after the window is attached, so the frame animations can start.
    	backgroundView.post(new WcNotDoStartAnimRunnable(this));
    	soundPlayer.playInAudio(context, R.raw.wcnotdo);
    	this.setupButtons(this);
    	// Passes the three buttons to hideButtonsDelayed only after setupButtons has configured
    	// them.
    	this.hideButtonsDelayed(forwardButton,goBackButton,chooseButton);
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}
    
	@Override
	protected void onStop() 
	{
		Log.i("onStop","WcNotDoonStop");
		// Finishing on stop means every return to this screen goes through onCreate again.
		finish();
		super.onStop();
	}
}
