/*
 * Builds one full-screen story scene: a background frame animation, a tappable cat animation
 * placed by screen-size fractions, a result card and three navigation buttons. onCreate wires the
 * views and listeners. onResume starts the background animation, plays the scene's narration and
 * schedules the buttons to hide, while onPause releases every sound held by the shared
 * SoundPlayer. Because onStop calls finish, the scene is removed instead of staying on the back
 * stack once another screen covers it.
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

public class FoldNotDoActivity extends ActivitiesControl {

	private ImageView foldNotDoView;
	AnimationDrawable foldNotDoAnim;
	Context context;
	SoundPlayer soundPlayer ;
	private ImageView catView;
	AnimationDrawable catAnim;
	private ImageButton backButton;
	private ImageButton goBackButton;
	private ImageButton goForwardButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,    
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//让屏幕不锁屏
        Log.i("onCreat","FoldNotDoit is begin");
        // Screen size is read before super.onCreate so that WindowScene and showCardResult can
        // turn their fractions into pixels.
        Display disp = getWindowManager().getDefaultDisplay();
		int screenWidth = disp.getWidth();
		int screenHeight = disp.getHeight();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foldnotdoactivity);
		context = this;
		foldNotDoAnim = (AnimationDrawable) this.getResources().getDrawable(R.anim.foldnotdo);
		foldNotDoView = (ImageView) findViewById(R.id.foldnotdoview);
		soundPlayer = SoundPlayer.getInstance();
		layoutSettings= LayoutSettings.getInstance();
	    showText(R.string.foldnotdo);
	    foldNotDoView.setBackgroundDrawable(foldNotDoAnim);
	    WindowScene.getInstance().initScene(true,this,foldNotDoView, 
	    		screenWidth,screenHeight);	    
	    //小猫动画
	    catView = new ImageView(this);
	    // The four fractions are taken relative to the screen width and height passed last, so the
	    // cat keeps its place on any display size.
	    WindowScene.addViewToLayout(this,catView,R.id.foldnotdolayout, 
	    		0.1638, 
	    		0.648, 
	    		0.1925, 
	    		0.264, 
	    		screenWidth,screenHeight);
	    catAnim = (AnimationDrawable) this.getResources().getDrawable(R.anim.catfoldnotdo);
	    catView.setBackgroundDrawable(catAnim);
	    catView.setOnClickListener(new FoldNotDoShoutClickListener(this));
	    
		// Unlike initScene and addViewToLayout, showCardResult takes the height before the width.
		showCardResult(false,5,R.id.foldnotdolayout,screenHeight,screenWidth);
	    
	    backButton = (ImageButton) findViewById(R.id.backbutton);
		backButton.setOnClickListener(new FoldNotDoScene5ClickListener(this));
		goBackButton = (ImageButton) findViewById(R.id.gobackbutton);
		goBackButton.setOnClickListener(new FoldNotDoScene4ClickListener(this));
		goForwardButton = (ImageButton) findViewById(R.id.goforwardbutton);
		goForwardButton.setOnClickListener(new FoldNotDoScene6ClickListener(this));
	}
	
	@Override
	protected void onPause() {
		Log.i("onPause", "FoldNotDoonPause");		
		soundPlayer.releaseAll();
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onResume() {
		// Posting the start runnable puts it on the view's message queue, so it runs after
		// onResume returns rather than inside it.
		foldNotDoView.post(new FoldNotDoStartRunnable(this));
		soundPlayer.playInAudio(context, R.raw.flodnotdo);	
		
		// setupButtons is called before hideButtonsDelayed, which also receives the inherited
		// chooseButton field.
		setupButtons(this);
		hideButtonsDelayed(goForwardButton,goBackButton,chooseButton);
		super.onResume();
		MobclickAgent.onResume(this);
	}
	
	@Override
	protected void onStop() {
		Log.i("onStop", "FoldNotDoonStop");
		finish();
		super.onStop();

	}
}
