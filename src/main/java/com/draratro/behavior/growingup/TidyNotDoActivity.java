/*
 * Shows the tidy-not-done scene: six toy pieces are scattered through
 * SceneLayoutManager.placeTidyNotDoPiece, each with a single group of fractional values, over a
 * main frame animation in tidynotdolayout, and a cat overlay takes clicks. onCreate also loads a
 * cat view animation that does not keep its end state and reports to a listener built with this
 * activity. onResume posts the start runnable, plays the scene's audio and schedules the arrow
 * buttons to hide; onPause releases all sound. onStop finishes the activity, so everything is
 * rebuilt on each visit.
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

public class TidyNotDoActivity extends ActivitiesControl {
	
SoundPlayer soundPlayer;
AnimationDrawable tidyNotDoAnimation;
Context context;

private ImageButton backButton;
private ImageButton goBackButton;
private ImageButton goForwardButton;
private ImageView tidyNotDoView;

private ImageView tidyOneView;
private ImageView tidyTwoView;
private ImageView tidyThreeView;
private ImageView tidyFourView;
private ImageView tidyFiveView;
private ImageView tidyJoyView;
ImageView catView;

Animation catTidyAnimation;
AnimationDrawable catAnimation;



@Override
protected void onCreate(Bundle savedInstanceState) {
	// 设置屏幕的属性 long bright
	getWindow()
			.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
					WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	Log.i("onCreat", " TidyNotDoit is begin");
	//得到分辨率
    Display dm = getWindowManager().getDefaultDisplay();
    int screenWidth = dm.getWidth();
    // Locals only; every placement call below scales its fractions with these two values.
    int screenHeight = dm.getHeight();	
	
	super.onCreate(savedInstanceState);
	setContentView(R.layout.tidynotdoactivity);
	
	context = this;
	
	tidyNotDoAnimation = (AnimationDrawable) getResources().getDrawable(
			R.anim.tidynotdo);
	tidyNotDoView = (ImageView)findViewById(R.id.tidynotdoview);
	soundPlayer =SoundPlayer.getInstance();
	
	layoutSettings = LayoutSettings.getInstance();
	catTidyAnimation = AnimationUtils.loadAnimation(this,R.anim.cattidyno);
	// With fillAfter false the view returns to its untransformed state once the animation ends
	// instead of holding the final frame.
	catTidyAnimation.setFillAfter(false);//动画结束后
	catTidyAnimation.setAnimationListener(new TidyNotDoAnimationListener(this));//添加动画监听事件
	showText(R.string.tidynotdo);
	
	
	tidyNotDoView.setBackgroundDrawable(tidyNotDoAnimation);	
	
    tidyOneView= new ImageView(this);
    // Unlike placeTidyPiece on the doing screen, this takes one group of four fractions; for
    // pieces one to four the last two values match those used on the call and doing screens.
    SceneLayoutManager.getInstance().placeTidyNotDoPiece(this, this.tidyOneView, 
            R.drawable.tidyones,
            0.0913, 0.552, 0.0638, 0.116, 
            screenWidth, screenHeight);
	
    tidyTwoView = new ImageView(this);
    SceneLayoutManager.getInstance().placeTidyNotDoPiece(this, this.tidyTwoView, 
            R.drawable.tidytwos,
            0.0988, 0.682, 0.1288, 0.118, 
            screenWidth, screenHeight);
	
    tidyThreeView = new ImageView(this);
    SceneLayoutManager.getInstance().placeTidyNotDoPiece(this, this.tidyThreeView, 
            R.drawable.tidythrees,
            0.2613, 0.662, 0.0800, 0.086, 
            screenWidth, screenHeight);
	
    tidyFourView= new ImageView(this);
    SceneLayoutManager.getInstance().placeTidyNotDoPiece(this, this.tidyFourView, 
            R.drawable.tidyfours,
            0.8075, 0.696, 0.0725, 0.104,
            screenWidth, screenHeight);
	
    tidyFiveView= new ImageView(this);
    // Only the fifth piece is tagged, and its last two values, 0.4438 and 0.350, are several times
    // those of the other pieces; it also uses tidyfives instead of tidyfivel.
    tidyFiveView.setTag("fives");
    SceneLayoutManager.getInstance().placeTidyNotDoPiece(this, this.tidyFiveView, 
            R.drawable.tidyfives,
            0.3388, 0.448, 0.4438, 0.350,
            screenWidth, screenHeight);
	
    tidyJoyView= new ImageView(this);
    // Same drawable and values as the joy toy on the tidy-call screen.
    SceneLayoutManager.getInstance().placeTidyNotDoPiece(this, this.tidyJoyView, 
            R.drawable.tidyjoy,
            0.7438, 0.458, 0.1263, 0.126,
            screenWidth, screenHeight);

		//mao和球
    catView = new ImageView(this);
	WindowScene.addViewToLayout(this,catView,R.id.tidynotdolayout,0.8063,0.522,0.1688,0.380,screenWidth,screenHeight);
	catAnimation = (AnimationDrawable) getResources().getDrawable(R.anim.cattidynot);
	catView.setBackgroundDrawable(catAnimation);
	// The cat's clicks go to CatHitClickListener, built with this activity like the other
	// listeners.
	catView.setOnClickListener(new CatHitClickListener(this));	
    
      
	//判断输出结果
	showCardResult(false, 9, R.id.tidynotdolayout, screenHeight, screenWidth);
    
    
	backButton = (ImageButton) findViewById(R.id.backbutton);
	backButton
			.setOnClickListener(new TidyNotDoHomeOneListener(
					this));
	
	goBackButton = (ImageButton) findViewById(R.id.gobackbutton);
	goBackButton
			.setOnClickListener(new TidyNotDoHomeTwoListener(
					this));

	goForwardButton = (ImageButton) findViewById(R.id.goforwardbutton);
	goForwardButton
			.setOnClickListener(new TidyNotDoHomeThreeListener(
					this));
	
}

@Override
protected void onStop() {
   Log.i("onStop", " TidyNotDoonStop");
   this.finish();
   super.onStop();

}

@Override
protected void onPause() {
	Log.i("onPause", " TidyNotDoonPause");
	soundPlayer.releaseAll();
	super.onPause();
	MobclickAgent.onPause(this);	
}

@Override
protected void onResume() {
	//开始动画,先等的播放完毕
	tidyNotDoView.post(new TidyNotDoStartRunnable (this));
	
	soundPlayer.playInAudio(context, R.raw.tidynotdo);
	
    setupButtons(this);
	//隐藏按钮
	hideButtonsDelayed(goForwardButton,goBackButton,chooseButton);
	 
    super.onResume();
    MobclickAgent.onResume(this);
}

}
