/*
 * Builds one animated scene screen. onCreate measures the display, loads the layout and background
 * animation, places snack views and a clickable character at fractional screen positions, shows
 * the card result and wires three navigation buttons. onResume starts the animation through a
 * posted task, plays the narration and prepares the buttons. onPause releases all sound, and
 * onStop finishes the activity, so every visit builds a fresh instance.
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

public class PiddleDoingActivity extends ActivitiesControl {
	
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
		// Keeps the display from sleeping while the scene plays.
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,  
       WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Log.i("onCreat", "PiddleDoingit is begin");
		//实例化页面需要用到的参数
		//获取屏幕参数
        Display currentDisplay = getWindowManager().getDefaultDisplay();
        // FoodFeedController and WindowScene receive only fractions plus these two pixel sizes, so
        // every placement below scales with the display.
        int screenWidth = currentDisplay.getWidth();
        int screenHeight = currentDisplay.getHeight();
        
		super.onCreate(savedInstanceState);
		setContentView(R.layout.piddledoingactivity);
		this.context=this;
		//装载动画资源
        backgroundAnimation = (AnimationDrawable)getResources().getDrawable(R.anim.piddledoing);
        backgroundView = (ImageView) findViewById(R.id.piddledoingview);//主页面View

        soundPlayer = SoundPlayer.getInstance();
        // Inherited field, assigned before showText and showCardResult run.
        layoutSettings = LayoutSettings.getInstance(); //获取卡片显示层
        
        showText(R.string.piddledoing); //显示文字

        
        // This only attaches the animation; it is started later from onResume through a posted
        // task.
        backgroundView.setBackgroundDrawable(backgroundAnimation);  

        //装载零食
        FoodFeedController.getInstance()
        .setupFoodViews(2, true,this,
        		0.750, 0.722, 
        		0.2488, 0.198, 
        		R.anim.cateat,
        		screenWidth,screenHeight);


        // The character view is created in code rather than in the layout, and WindowScene adds it
        // to piddledoinglayout using fractions of the screen size.
        characterView = new ImageView (this);
        WindowScene.addViewToLayout (this,characterView,R.id.piddledoinglayout,
        		0.710, 0.140,0.1675, 0.384,
        		screenWidth,screenHeight);  
       
        characterAnimation = (AnimationDrawable)getResources().getDrawable(R.anim.piddleaozai);            
        characterView.setBackgroundDrawable(characterAnimation);	   
        // Tapping the character hands this activity to PiddleDoingToggleListener.
        characterView.setOnClickListener(
        		new PiddleDoingToggleListener(this));
        
        //卡片显示
        showCardResult(true, 8,
        		R.id.piddledoinglayout,screenHeight,screenWidth);

        //回到首页按钮
        backButton = (ImageButton)findViewById(R.id.backbutton);
        // Each of the three buttons gets its own listener instance bound to this activity.
        backButton.setOnClickListener(new PiddleDoingSkipEightListener(this)); 
        goBackButton = (ImageButton)findViewById(R.id.gobackbutton);
        goBackButton.setOnClickListener(new PiddleDoingSkipSevenListener(this)); 
        goForwardButton = (ImageButton)findViewById(R.id.goforwardbutton);
        goForwardButton.setOnClickListener(new PiddleDoingSkipNineListener(this)); 
	}
	
	@Override
	 protected void onPause() { 
		Log.i("onPause", "PiddleDoingonPause");
		soundPlayer.releaseAll();
	    super.onPause(); 
	    MobclickAgent.onPause(this);
	 }
	 
	 @Override
	 protected void onResume() {
		 // Posting queues the start on the view's UI thread, so it runs after the current
		 // lifecycle call has returned.
		 backgroundView.post(new StartPiddleDoingAnimTask(this));
		 soundPlayer.playInAudio(context, R.raw.piddledoing); 

		 // setupButtons runs before hideButtonsDelayed, which is given both arrow buttons and the
		 // inherited chooseButton.
		 setupButtons(this);
		 hideButtonsDelayed(goForwardButton,goBackButton,chooseButton); 

	     super.onResume(); 
	     MobclickAgent.onResume(this);
	 }
	 
	 @Override
	 protected void onStop() {
		 Log.i("onStop", "PiddleDoingonStop");
		 // Because the activity finishes whenever it stops, going to the background also removes
		 // it from the back stack.
		 finish();
	     super.onStop(); 
	 }//end of onStop  
     
}
