/*
 * Runs the bedtime scene. onCreate sizes and places a rotated question mark, a curtain, a bird and
 * a lamp at fractions of the display, and hands two touch rectangles to a touch listener. It also
 * makes a black overlay fully transparent and wires the navigation buttons, with the home button
 * hidden. onResume attaches the question-mark click listener, starts the scene through a posted
 * runnable, plays the narration and prepares the buttons. onPause releases sound, and onStop
 * finishes the activity.
 */
package com.draratro.behavior.growingup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.umeng.analytics.MobclickAgent;

public class SleepCallActivity extends ActivitiesControl {

	Context context;

	//内容页
	private int screenWidth,screenHeight;	
    private ImageView sleepView;
    AnimationDrawable sleepAnimation;
    
	ImageView blackView;
	/**
	 * The question mark's animation gets a SleepCallAnimationListener; the bird in and out
	 * animations are only loaded here.
	 */
	Animation questionAnimation,birdOutAnimation,birdInAnimation;
	ImageView questionView,curtainView,birdView,lightView;

	private ImageButton backButton;
	private ImageButton goForwardButton;
	private ImageButton goBackButton;
    
    SoundPlayer soundPlayer;
 
	/**
	 * These flags start false and are package-private, so the listener classes given this activity
	 * can reach them.
	 */
	boolean curtainPlayed = false;
	boolean birdOut = false;
	boolean curtainOpened = false;
	boolean lightOn = false;

	
	@Override
	public void finish() {
		
		super.finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,  
		       WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Log.i("onCreate", "SleepCallonCreate");
		
		//获取屏幕参数
        Display currentDisplay = getWindowManager().getDefaultDisplay();
        
        screenWidth = currentDisplay.getWidth();
        screenHeight = currentDisplay.getHeight();
        
        Log.e("screeninfo","screenWidth ="+screenWidth+"/screenHeight = "+screenHeight);
        
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sleepcallactivity);
		this.context=this;
        //装载动画资源
        sleepAnimation = (AnimationDrawable)getResources().getDrawable(R.anim.sleepcall);
        sleepView = (ImageView) findViewById(R.id.sleepcallview);
        blackView = (ImageView) findViewById(R.id.woshihei);
        
        // The black overlay starts fully transparent (alpha 0), so the room is shown unshaded
        // until something raises it.
        blackView.getBackground().setAlpha(0);//黑色透明度为0        
        
        // The clock and switch rectangles are passed as unrounded doubles. On 800×480 the clock
        // box starts at x=641.04, y=64.32 and is 90 wide and 90.24 tall.
        final double clockX = 0.8013*screenWidth;
        final double clockWidth = 0.1125*screenWidth;
        final double clockHeight = 0.1880*screenHeight;
        final double clockY = 0.1340*screenHeight;
        
        final double switchWidth = 0.1075*screenWidth;
        final double switchY = 0.3840*screenHeight;
        final double switchHeight = 0.2500*screenHeight;
        final double switchX = 0.8925*screenWidth;
        
        //两个触摸区域的位置和大小
        sleepView.setOnTouchListener(new SleepCallClockTouchListener(this,
        		clockX, clockY, clockWidth, clockHeight,
        		switchX, switchWidth, switchY, switchHeight)); 
        //视图问号
        questionAnimation = AnimationUtils.loadAnimation(this,R.anim.wenhao);

        birdOutAnimation = AnimationUtils.loadAnimation(this,R.anim.birdout);
        birdInAnimation = AnimationUtils.loadAnimation(this,R.anim.birdin);
        
        //窗帘
        curtainView = (ImageView) findViewById(R.id.sleepcallchuanglian);
        //鸟
        birdView = (ImageView) findViewById(R.id.bridview);
        //台灯
        lightView = (ImageView) findViewById(R.id.tdlight);
        soundPlayer = SoundPlayer.getInstance();
      //获取卡片显示层
        layoutSettings =LayoutSettings.getInstance();
         
        showText(R.string.sleepcall); //显示文字
        
        Log.i("onCreate", "onCreate2");
        sleepView.setBackgroundDrawable(sleepAnimation);
        
        // The scene view has both this click listener and the touch listener set above.
        sleepView.setOnClickListener(new SleepCallChooseClickListener(this)); 
        
        Log.i("onCreate", "onCreate3");
        
        //视图问号
        double wenhaol = screenWidth*0.4890;
        double wenhaot = screenHeight*0.196;
        double wenhaow = screenWidth*0.114;
        double wenhaoh = screenHeight *0.258;
        questionView = new ImageView(this);
      //问号旋转-45度
        Bitmap wenhaobitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.wenhao)).getBitmap();
        Matrix wenhaomatrix = new Matrix();
        // Rotating by -45 degrees with filtering produces a new bitmap whose bounding box is
        // larger than the source. That bitmap is then fitted into the wenhaow × wenhaoh box.
        wenhaomatrix.setRotate(-45.0f);
        Bitmap wenhaobitmapRotate = Bitmap.createBitmap(wenhaobitmap, 0, 0,
        	 wenhaobitmap.getWidth(), wenhaobitmap.getHeight(), wenhaomatrix, true);
        questionView.setImageBitmap(wenhaobitmapRotate);
	        FrameLayout sleepCallLayout = (FrameLayout) findViewById(R.id.sleepcalllayout);
	        FrameLayout.LayoutParams questionParams  = new FrameLayout.LayoutParams((int)wenhaow, (int)wenhaoh, Gravity.LEFT);
	        questionParams.setMargins((int)wenhaol,(int)wenhaot,10,10);
	        // Added in code to sleepcalllayout with LEFT gravity, so the left and top margins act
	        // as its x and y.
	        sleepCallLayout.addView(questionView,questionParams);
        questionView.startAnimation(questionAnimation);
        questionAnimation.setAnimationListener(new SleepCallAnimationListener(this));
        //视图窗帘
	       double curtainl = screenWidth*0.23880;
	       // The curtain hangs from the very top of the screen (top fraction 0).
	       double curtaint = screenHeight*0.000;
	       double curtainw = screenWidth*0.22380;
	       double curtainh = screenHeight*0.426;
		    	
		       FrameLayout.LayoutParams curtainparam= new FrameLayout.LayoutParams((int)curtainw, (int)curtainh, Gravity.LEFT);
		       curtainparam.setMargins((int)curtainl,(int)curtaint,0,0);
		       curtainView.setLayoutParams(curtainparam);
	       
	       // Swipes on the curtain go to SleepCallSwipeTouchListener.
	       curtainView.setOnTouchListener(new SleepCallSwipeTouchListener(this)); 
	       
	       
      //视图鸟(露头部分)
	       double birdl = screenWidth*0.8040;
	       double birdt = screenHeight*0.168;
	       double birdw = screenWidth*0.0463;
	       double birdh = screenHeight*0.048;
		    	
		       FrameLayout.LayoutParams birdparam= new FrameLayout.LayoutParams((int)birdw, (int)birdh, Gravity.LEFT);
		       birdparam.setMargins((int)birdl,(int)birdt,0,0);
		       birdView.setLayoutParams(birdparam);
	       
		       // The bird and the lamp are placed now but hidden with GONE, so they take no space
		       // until made visible.
		       birdView.setVisibility(View.GONE);
       //视图灯
       double lightl = screenWidth*0.8375;
       double lightt = screenHeight*0.270;
       double lightw = screenWidth*0.1625;
       double lighth = screenHeight*0.442;
	    	
	       FrameLayout.LayoutParams lightparam= new FrameLayout.LayoutParams((int)lightw, (int)lighth, Gravity.LEFT);
	       lightparam.setMargins((int)lightl,(int)lightt,0,0);
	       lightView.setLayoutParams(lightparam);
	       lightView.setVisibility(View.GONE);
       
     //回到首页按钮
       backButton = (ImageButton)findViewById(R.id.backbutton);
       // The home button is hidden, but its listener is still set in case it is shown later.
       backButton.setVisibility(View.GONE);
       backButton.setOnClickListener(new SleepCallHomeToastListener(this)); 
       
       goBackButton = (ImageButton)findViewById(R.id.gobackbutton);
       goBackButton.setOnClickListener(new SleepCallSpaceOneListener(this)); 
       
       goForwardButton = (ImageButton)findViewById(R.id.goforwardbutton);
       goForwardButton.setOnClickListener(new SleepCallSpaceThreeListener(this)); 
	} 
  
	 
	 @Override
	 protected void onPause() {
	     Log.i("onPause", "SleepCallonPause");
		 soundPlayer.releaseAll();
	     super.onPause(); 
	     MobclickAgent.onPause(this);
	 }

	 @Override
	 protected void onResume() {
	     Log.i("onResume", "onResume");
	     
	     // The question-mark listener is set here instead of in onCreate, so it is reattached on
	     // every resume.
	     questionView.setOnClickListener(new SleepCallChooseSoundListener(this)); 
	     
	     sleepView.post(new SleepCallStartRunnable(this));
	    
	 	// The system stream volume is read only to write it to the log.
	 	AudioManager audioManager = (AudioManager)this.getSystemService(Context.AUDIO_SERVICE);
        double systemVolume = audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);
        Log.e("sysaudio", "xxxx=" + systemVolume);
	     
	     //播放声音
	     soundPlayer.playInAudio(context, R.raw.sleepcall);
	     
	     setupButtons(this);
	     
	   //是否显示按钮
	     hideButtonsDelayed(goForwardButton,goBackButton,chooseButton);
	     super.onResume(); 
	     MobclickAgent.onResume(this);
	 }
	 @Override 
	 protected void onStop() {
	     Log.i("onStop", "SleepCallonStop");
	     // Finishing on every stop removes the scene from the back stack whenever it is left.
	     finish();
	     super.onStop(); 
	 } 
	 	 
}
