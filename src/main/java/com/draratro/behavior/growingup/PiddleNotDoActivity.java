/*
 * Shows the "not doing it" counterpart of the scene. It uses the same steps as the doing screen,
 * with its own layout, animations, narration and listeners. The snack setup receives 3 and false,
 * and the card result is shown with false. Lifecycle handling is the same: the animation starts in
 * onResume, sound is released in onPause, and the activity finishes in onStop.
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

public class PiddleNotDoActivity extends ActivitiesControl {
	
	Context context;
	//内容页
	
    private ImageView backgroundView;
    AnimationDrawable backgroundAnimation;
   
    AnimationDrawable characterAnimation;
    
    private ImageButton backButton;
    private ImageButton goForwardButton;
    private ImageButton goBackButton;
    private ImageView characterView;
    SoundPlayer soundPlayer;
    	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// Stops the screen from dimming while the scene is showing.
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,  
	       WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Log.i("onCreat", "PiddleNotDoit is begin");
		//实例化页面需要用到的参数
		//获取屏幕参数
        Display currentDisplay = getWindowManager().getDefaultDisplay();
        // The size is read before super.onCreate and is only passed on as raw pixels next to the
        // fractional positions below.
        int screenWidth = currentDisplay.getWidth();
        int screenHeight = currentDisplay.getHeight();
        
		super.onCreate(savedInstanceState);
		setContentView(R.layout.piddlenotdoactivity);
		this.context=this;
		//装载动画资源
        backgroundAnimation = (AnimationDrawable)getResources().getDrawable(R.anim.piddlenotdo);
        backgroundView = (ImageView) findViewById(R.id.piddlenotdoview);//主页面View

        soundPlayer = SoundPlayer.getInstance();
        // Inherited field; it has to be set here before showText and showCardResult use the
        // activity.
        layoutSettings = LayoutSettings.getInstance(); //获取卡片显示层
        
        showText(R.string.piddlenotdo); //显示文字

        
        // The background animation is only attached at this point; StartPiddleNotDoAnimTask,
        // posted in onResume, is what starts it.
        backgroundView.setBackgroundDrawable(backgroundAnimation);  

        //装载零食
        FoodFeedController.getInstance()
        .setupFoodViews(3, false, this,
        		0.7775, 0.660, 
        		0.1538, 0.304, 
        		R.anim.catnoteat,
        		screenWidth,screenHeight);


        // Built in code and placed inside piddlenotdolayout by WindowScene, using four screen
        // fractions.
        characterView = new ImageView (this);
        WindowScene.addViewToLayout (this,characterView,R.id.piddlenotdolayout,
        		0.6888, 0.1320,0.2050, 0.400,
        		screenWidth,screenHeight);  
       
        characterAnimation = (AnimationDrawable)getResources().getDrawable(R.anim.piddlechaoren);            
        characterView.setBackgroundDrawable(characterAnimation);	   
        // A tap on the character is handled by PiddleNotDoToggleListener, which holds this
        // activity.
        characterView.setOnClickListener(
        		new PiddleNotDoToggleListener(this));
        //卡片显示
        showCardResult(false,8,
        		R.id.piddlenotdolayout,screenHeight,screenWidth);

        //回到首页按钮
        backButton = (ImageButton)findViewById(R.id.backbutton);
        backButton.setOnClickListener(new PiddleNotDoSkipEightListener(this)); 
        goBackButton = (ImageButton)findViewById(R.id.gobackbutton);
        goBackButton.setOnClickListener(new PiddleNotDoSkipSevenListener(this)); 
        goForwardButton = (ImageButton)findViewById(R.id.goforwardbutton);
        goForwardButton.setOnClickListener(new PiddleNotDoSkipNineListener(this)); 
	}
	
	@Override
	 protected void onPause() { 
		Log.i("onPause", "PiddleNotDoonPause");
		soundPlayer.releaseAll();
	    super.onPause(); 
	    MobclickAgent.onPause(this);
	 }
	
	 @Override
	 protected void onResume() {
		 // Posting defers the start until the view's queue runs it, after onResume has returned.
		 backgroundView.post(new StartPiddleNotDoAnimTask(this));
		 soundPlayer.playInAudio(context, R.raw.piddlenotdo); 

		 setupButtons(this);
		 // Called only after setupButtons, with the two arrow buttons and the inherited
		 // chooseButton.
		 hideButtonsDelayed(goForwardButton,goBackButton,chooseButton); 

	     super.onResume(); 
	     MobclickAgent.onResume(this);
	 }
	 
	 @Override
	 protected void onStop() {
		 Log.i("onStop", "PiddleNotDoonStop");
		 
		 // Finishing on every stop means this screen never stays in the back stack once hidden.
		 finish();
	     super.onStop(); 
	 }//end of onStop  
       
}
