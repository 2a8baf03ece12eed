/*
 * Runs the tidy-doing scene, where five toy pieces are placed through SceneLayoutManager over a
 * main frame animation in tidydoinglayout. onCreate resets the manager's five completion flags,
 * tags each new piece view, and passes it to placeTidyPiece with two groups of fractional values
 * and the screen size; it then shows the card result and wires the three navigation buttons.
 * onResume posts the start runnable, plays the scene's audio and schedules the arrow buttons to
 * hide, and onPause releases all sound. onStop finishes the activity, so the reset and placement
 * repeat on each visit.
 */
package com.draratro.behavior.growingup;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.umeng.analytics.MobclickAgent;

public class TidyDoingActivity extends ActivitiesControl {

	
SoundPlayer soundPlayer;
AnimationDrawable tidyDoingAnimation;
Context context;
private ImageButton backButton;
private ImageButton goBackButton;
private ImageButton goForwardButton;
private ImageView tidyDoingView;

private ImageView tidyOneView;
private ImageView  tidyTwoView;
private ImageView  tidyThreeView;
private ImageView  tidyFourView;
private ImageView  tidyFiveView;
private Animation toyAnimation;



@Override
protected void onCreate(Bundle savedInstanceState) {
	// 设置屏幕的属性 long bright
	getWindow()
			.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
					WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	Log.i("onCreat", "TidyDoingit is begin");
	//得到分辨率
    Display dm = getWindowManager().getDefaultDisplay();
    int screenWidth = dm.getWidth();
    // Locals only; passed to each placement call and to showCardResult below.
    int screenHeight = dm.getHeight();	
	super.onCreate(savedInstanceState);
	
	setContentView(R.layout.tidydoingactivity);
	context = this;

	tidyDoingAnimation = (AnimationDrawable) getResources().getDrawable(R.anim.tidydoing);
	tidyDoingView = (ImageView)findViewById(R.id.tidydoingview);
	// toyAnimation is loaded each time the activity is created.
	toyAnimation = AnimationUtils.loadAnimation(this,R.anim.toy);	
	
	soundPlayer =SoundPlayer.getInstance();
	
	layoutSettings = LayoutSettings.getInstance();
	showText(R.string.tidydoing);	
	
	tidyDoingView.setBackgroundDrawable(tidyDoingAnimation);	
	
    // Each visit starts with no piece placed.
    SceneLayoutManager.getInstance().pieceOneDone = Boolean.valueOf(false);
    // The flags live on a singleton obtained through getInstance, which outlives this activity, so
    // they are reset here, ahead of the placements, rather than relying on a fresh object.
    SceneLayoutManager.getInstance().pieceTwoDone = Boolean.valueOf(false);
    SceneLayoutManager.getInstance().pieceThreeDone = Boolean.valueOf(false);
    SceneLayoutManager.getInstance().pieceFourDone = Boolean.valueOf(false);
    SceneLayoutManager.getInstance().pieceFiveDone = Boolean.valueOf(false);
	
    tidyOneView = new ImageView(this);
    // Each piece gets a distinct tag, one to five, before it is handed over, so the view can later
    // be told apart by its tag alone.
    tidyOneView.setTag("one");
    
    // Each piece takes two groups of four fractions plus the screen size; the first group's last
    // two values equal the same toy's values on the tidy-call screen.
    SceneLayoutManager.getInstance().placeTidyPiece(this,
            this.tidyOneView,
            R.drawable.tidyonel,
            0.8663, 0.684, 0.0638, 0.116,//边框大小
            0.1375, 0.690, 0.0863, 0.158,//出现的大小
            screenWidth, screenHeight);
	
    tidyTwoView = new ImageView(this);
    tidyTwoView.setTag("two");
    SceneLayoutManager.getInstance().placeTidyPiece(this, 
            this.tidyTwoView,
            R.drawable.tidytwol,
            0.5613, 0.732, 0.1288, 0.118, 
            0.2463, 0.476, 0.1363, 0.124, 
            screenWidth, screenHeight);
	
    tidyThreeView = new ImageView(this);
    tidyThreeView.setTag("three");
    SceneLayoutManager.getInstance().placeTidyPiece(this,
            this.tidyThreeView,
            R.drawable.tidythreel,
            0.5738, 0.580, 0.0800, 0.086,
            0.1250, 0.498, 0.1050, 0.106,
            screenWidth, screenHeight);
	
    tidyFourView = new ImageView(this);
    tidyFourView.setTag("four");
    SceneLayoutManager.getInstance().placeTidyPiece(this, 
            this.tidyFourView,
            R.drawable.tidyfourl,
            0.4238, 0.470, 0.0725, 0.104, 
            0.2463, 0.708, 0.0938, 0.130, 
            screenWidth, screenHeight);
	
    tidyFiveView = new ImageView(this);
    tidyFiveView.setTag("five");
    SceneLayoutManager.getInstance().placeTidyPiece(this, 
            this.tidyFiveView,
            R.drawable.tidyfivel,
            0.4238, 0.684, 0.0750, 0.086, 
            0.1625, 0.276, 0.0963, 0.114,
            screenWidth, screenHeight);
    
    //判断是否展示结果
	showCardResult(true, 9, R.id.tidydoinglayout, screenHeight, screenWidth);
    
	backButton = (ImageButton) findViewById(R.id.backbutton);
	backButton
			.setOnClickListener(new TidyDoingHomeOneListener(
					this));
	
	goBackButton = (ImageButton) findViewById(R.id.gobackbutton);
	goBackButton
			.setOnClickListener(new TidyDoingHomeTwoListener(
					this));

	goForwardButton = (ImageButton) findViewById(R.id.goforwardbutton);
	goForwardButton
			.setOnClickListener(new TidyDoingHomeThreeListener(
					this));
	
}

@Override
protected void onStop() {
   Log.i("onStop", "TidyDoingonStop");
   this.finish();
   super.onStop();

}

@Override
protected void onPause() {
	Log.i("onPause", "TidyDoingonPause");
	soundPlayer.releaseAll();
	super.onPause();
	MobclickAgent.onPause(this);
}

@Override
protected void onResume() {
	
	// Posted rather than started directly, which defers the start until after the view has been
	// attached.
	tidyDoingView.post(new TidyDoingStartRunnable(this));
	Log.i("onResume", "TidyDoingonResume");
		
	// Audio starts at once, while the animation waits on the posted runnable.
	soundPlayer.playInAudio(context, R.raw.tidydoing);
	
	setupButtons(this);
	//隐藏按钮
	hideButtonsDelayed(goForwardButton,goBackButton,chooseButton);
	
	
	super.onResume();
	MobclickAgent.onResume(this);	
}


}
