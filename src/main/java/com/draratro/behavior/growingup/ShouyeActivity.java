/*
 * Drives the home screen. onCreate registers the app's site and channel ids, requests the remote
 * promotion config and prepares the updater. It then places the more, help, read, ad, eye, play
 * and bottom banner views at fixed fractions of the display. When the config arrives,
 * onConfigReceived starts up to two image tasks that fill the ad and banner views. onResume starts
 * the title voice, looping music and eye animation and attaches the button listeners; onPause
 * releases all sound. A double press of Back within a short window finishes the activity.
 */
package com.draratro.behavior.growingup;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import cn.solratra.ad.AdBackgroundTask;
import cn.solratra.ad.AdImageTask;
import cn.solratra.ad.PromoteSwitch;
import cn.solratra.base.ApplicationAppContext;
import cn.solratra.config.AdConfigReceiver;
import cn.solratra.config.AppConfig;
import cn.solratra.config.ConfigManager;
import cn.solratra.update.Updater;
import cn.solratra.update.XutilsCallback;

import com.umeng.analytics.MobclickAgent;

public class ShouyeActivity extends android.app.Activity
implements AdConfigReceiver,XutilsCallback {
	//右边按钮
	private ImageView moreView;
	private ImageView adView;

	
	
	//更多
	private double moreLeft; 
	private  double moreTop; 
	private double moreWidth; 
	private double moreHeight;  
    //帮助
  	private double helpLeft; 
  	private double helpTop;
  	private double helpWidth; 
  	private double helpHeight; 
  	
  	//看一本书
  	private double readLeft; 
  	private double readTop;
  	private double readWidth; 
  	private double readHeight; 
  	
  	
    //视图层的顶点坐标、宽和高
  	private double adLeft; 
  	private double adTop;
  	private double adWidth; 
  	private double adHeight; 	
  	
  	AnimationDrawable eyeAnimation;
  	
  	private double eyeLeft; 
  	private double eyeTop;
   	private double eyeWidth; 
   	private double eyeHeight; 
  	
  	
  	private ImageView eyeView;
  	
  	private ImageView playView;
  	private Animation playAnimation;
  	private double playLeft; 
  	private  double playTop; 
  	private double playWidth; 
  	private double playHeight; 
  	
    Context context;
     
    SoundPlayer soundPlayer;
    //读按钮View
    ImageView readView;

        
    ImageView helpView;
    
    //分享按钮
    private ImageView shareView;

    /*
     * Config获取服务器配置参数
     */
    private PromoteSwitch adConfig;
    private int siteId,channelId;
		
	@Override
	public final void onConfigReceived(AppConfig config) {
		// The cast relies on the object passed to requestConfig in onCreate being a PromoteSwitch.
		adConfig = (PromoteSwitch) config;
		
		switch (adConfig.getPromoteOther()) {
		case 0:Log.e("getConfig", "ad---off");
			break;
		case 1:
			Log.e("getConfig", "ad---on");
			
			// The query carries the site and channel ids read in onCreate, the platform name, the
			// OS release string and the language.
			String urlNewGetAdSetting = "http://www.kids-habits.example/getadlist.jsp?SID="
				+ siteId
				+ "&CID="+ channelId
			    + "&platform=" + "Android"
				+ "&osVersion=" + android.os.Build.VERSION.RELEASE
				+ "&lang=zh";
			
			// Loads into the bottom banner view guanggaoView.
			AdImageTask task = new AdImageTask(urlNewGetAdSetting,guanggaoView,this);
			task.execute(1);
			break;
		default:
			break;
		}
		
		switch (adConfig.getPromoteSelf()) {
		case 0:Log.e("getConfig", "ad---off");
			break;
		case 1:
			Log.e("getConfig", "ad---on");
			
			String urlAdsources = "http://www.kids-habits.example/project/GrowingUp/?SID="
				+ siteId
				+ "&CID="+ channelId
			    + "&platform=" + "Android"
				+ "&osVersion=" + android.os.Build.VERSION.RELEASE
				+ "&lang=zh";
			
			// This task targets adView, not the banner, and uses a different request path.
			AdBackgroundTask task2 = new AdBackgroundTask(urlAdsources,adView,this);
			task2.execute(1);
			break;
		default:
			break;
		}
			
	}
	
	//底部广告
	private ImageView guanggaoView;	
	private double guanggaoLeft;
    private double guanggaoTop;
    private double guanggaoWidth;
    private double guanggaoHeight;
	
    
    
    /*
     * Xutils
     *Updater
     */
    private Updater updater;
	
	
		
	@Override
	public void finish() {
	 
	    Log.v("shouyefinish","shouyefinishshouyefinish");
	    super.finish();
	}



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,  
        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
        Display currentDisplay = getWindowManager().getDefaultDisplay();
        int screenWidth = currentDisplay.getWidth();
        int screenHeight = currentDisplay.getHeight();
		
        
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shouye);
		this.context=this;
		
		//1.广告设置
		prefs = context.getSharedPreferences("GoodHabit", Context.MODE_PRIVATE);
	    prefsEditor=prefs.edit();
		
	    ApplicationAppContext myapp= (ApplicationAppContext) getApplicationContext();
	    // initialize runs before the site and channel ids are read from the same application
	    // object, so the ids used in the URLs below come after it.
	    myapp.initialize();
	    
	    ConfigManager configManager = ConfigManager.getInstance();
		configManager.init(myapp);
		
	    siteId=myapp.getSiteId();
	    channelId=myapp.getChannelId();				

	    this.adConfig = new PromoteSwitch();
	    
		String url = "http://www.kids-habits.example/getconfig.jsp?SID="+siteId+"&CID="+
		channelId+"&platform=" +"Android"+"&osVersion="+android.os.Build.VERSION.RELEASE
		+"&lang=zh"+"&jailbreak="+0; 
		// The request goes out with adConfig as the object to fill; the result comes back through
		// onConfigReceived, because this activity is the receiver.
		configManager.requestConfig(adConfig,url , this);
         
		//2.版本检测
		updater = Updater.getInstance();
		// The updater gets the same site and channel ids, and this activity as its context and
		// XutilsCallback, which is why exitApp exists below.
		updater.init(myapp, siteId, channelId, "http://update.media-player.example/update/");
		updater.setContext(this);
		updater.setXutilsCallback(this);
		
		/*
		 * 语音触发后台管理
		 */
		soundPlayer = SoundPlayer.getInstance();
		
		//装载眼睛动画资源
        eyeAnimation = (AnimationDrawable)getResources().getDrawable(R.anim.eye);
        
		
		moreView = (ImageView)findViewById(R.id.more);
		//布局调整
		//帮助按钮
		helpView = (ImageView)findViewById(R.id.help);
		//读按钮调整
		readView = (ImageView)findViewById(R.id.read);
		//广告调整
		adView = (ImageView)findViewById(R.id.ad);
		//眼睛调整
		eyeView = (ImageView)findViewById(R.id.eye);
		
		playView = (ImageView)findViewById(R.id.play);
		
		
		//分享按钮
		shareView = (ImageView)findViewById(R.id.share);
		shareView.setOnClickListener(new ShouyeMainClickListener(this));
		//广告按钮
		guanggaoView = (ImageView)findViewById(R.id.guanggao);
		
		// The pulse animation is loaded here and started on playView once its size has been set.
		playAnimation = AnimationUtils.loadAnimation(this, R.anim.play);
		
		
		//调整更多按钮
				 moreLeft =screenWidth*0.8313 ; 
	             moreTop = screenHeight*0.578; 
	             moreWidth = screenWidth*0.1275;
	             moreHeight = screenHeight*0.118;  
	             
	             FrameLayout.LayoutParams moreParams= new FrameLayout.LayoutParams((int)moreWidth,
	            		 (int)moreHeight, Gravity.LEFT);
	             // With LEFT gravity in a FrameLayout, only the left and top margins place the
	             // view, so they act as absolute x and y.
	             moreParams.setMargins((int)moreLeft,(int)moreTop, 0, 0);
	              
	             moreView.setLayoutParams(moreParams); 
			//调整帮助按钮
				 helpLeft =screenWidth*0.8313 ; 
	             helpTop = screenHeight*0.458; 
	             helpWidth = screenWidth*0.1275;
	             helpHeight = screenHeight*0.12;  
	             
	             FrameLayout.LayoutParams helpParams= new FrameLayout.LayoutParams((int)helpWidth,
	            		 (int)helpHeight, Gravity.LEFT);
	             helpParams.setMargins((int)helpLeft,(int)helpTop, 0, 0);
	              
	             helpView.setLayoutParams(helpParams); 
			//调整读按钮
				 readLeft =screenWidth*0.8313 ; 
	             readTop = screenHeight*0.334; 
	             readWidth = screenWidth*0.1275;
	             readHeight = screenHeight*0.124;  
	             
	             FrameLayout.LayoutParams readParams= new FrameLayout.LayoutParams((int)readWidth,
	            		 (int)readHeight, Gravity.LEFT);
	             readParams.setMargins((int)readLeft,(int)readTop, 0, 0);
	              
	             readView.setLayoutParams(readParams); 
			//调整广告
				 adLeft =screenWidth*0.1043 ; 
	             adTop = screenHeight*0.656; 
	             adWidth = screenWidth*0.145;
	             adHeight = screenHeight*0.159;  
	             
	             FrameLayout.LayoutParams adParams= new FrameLayout.LayoutParams((int)adWidth,
	            		 (int)adHeight, Gravity.LEFT);
	             adParams.setMargins((int)adLeft,(int)adTop, 0, 0);
	              
	             adView.setLayoutParams(adParams); 
			//调整眼睛
				 eyeLeft =screenWidth*0.0888 ; 
	             eyeTop = screenHeight*0.386; 
	             eyeWidth = screenWidth*0.16;
	             eyeHeight = screenHeight*0.242;  
	             
	             FrameLayout.LayoutParams eyeParams= new FrameLayout.LayoutParams((int)eyeWidth,
	            		 (int)eyeHeight, Gravity.LEFT);
	             eyeParams.setMargins((int)eyeLeft,(int)eyeTop, 0, 0);
	              
	             eyeView.setLayoutParams(eyeParams); 
	             //设置眼睛动画
	             eyeView.setBackgroundDrawable(eyeAnimation);		
	             
	             
		//调整播放按钮
	             playLeft =screenWidth*0.4513; 
	             playTop = screenHeight*0.478; 
	             playWidth = screenWidth*0.1463;
	             playHeight = screenHeight*0.238;  
	             FrameLayout.LayoutParams playParams= new FrameLayout.LayoutParams((int)playWidth,
	            		 (int)playHeight, Gravity.LEFT);
	             playParams.setMargins((int)playLeft,(int)playTop, 0, 0);
	              
	             playView.setLayoutParams(playParams); 
				playView.startAnimation(playAnimation);
	             
	        // The play button is the only view whose click listener is set in onCreate besides
	        // share; the others are reattached on every resume.
	        playView.setOnClickListener(new ShouyeFirstRunClickListener(this));
	        
	        //广告按钮
	        
	             guanggaoLeft =screenWidth*0.3238 ; 
	             guanggaoTop = screenHeight*0.842; 
	             guanggaoWidth = screenWidth*0.4113;
	             guanggaoHeight = screenHeight*0.158;  
	             
	             FrameLayout.LayoutParams guanggaoParams= new FrameLayout.LayoutParams((int)guanggaoWidth,
	            		 (int)guanggaoHeight, Gravity.LEFT);
	             guanggaoParams.setMargins((int)guanggaoLeft,(int)guanggaoTop, 0, 0);
	              
	             guanggaoView.setLayoutParams(guanggaoParams);
	}

	Boolean exitPressed = false; 

	@Override  
    public boolean onKeyDown(int keyCode, KeyEvent event) {  
	    // Repeat count 0 ignores auto-repeat events from a held key. The first press sets the
	    // flag, posts ShouyeResetFlagRunnable to run 2000 ms later and shows a toast. A second
	    // press while the flag is still true finishes the activity.
	    if (keyCode==KeyEvent.KEYCODE_BACK&&event.getRepeatCount() == 0) {
	    	  if (exitPressed) {  
		            this.finish();  
	    	  } else 
	    	  {  
		            exitPressed = true;  
		            shareView.postDelayed(new ShouyeResetFlagRunnable(this), 2000);
		            Toast.makeText(context, "请再按一次退出程序", Toast.LENGTH_SHORT).show();  
		        }  
	    }
	      
	      // Back is handled here; volume and the other keys go on to the system.
	      return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }
	
	SharedPreferences prefs;
	
	SharedPreferences.Editor prefsEditor;
	
	@Override
	protected void onPause() {   
		soundPlayer.releaseAll();
		 super.onPause(); 
	    MobclickAgent.onPause(this);
	}
	
	
	 @Override
	 protected void onResume() 
	 {
			// The title voice is started before the looping background music.
			soundPlayer.playInAudio(this, R.raw.title);

		 soundPlayer.playLoopAudio(this, R.raw.shouyeyinyue,true);
		 // Posting starts the eye animation from the view's queue once onResume has returned.
		 eyeView.post(new ShouyeEyeStartRunnable(this));

	        //设置读按钮图片
	        if (soundPlayer.isReadAloudEnabled()) {
	            // Only the enabled state changes the image; otherwise the read button keeps its
	            // layout background.
	            readView.setBackgroundResource(R.drawable.readyes_btn);
	        }

	        //开关读按钮
	        readView.setOnClickListener(
	        		new ShouyeReadToggleListener(this)	        		
	        		);
	        //帮助按钮
	        helpView.setOnClickListener(
	        		new ShouyeHelpClickListener(this));
	        //多列表按钮
	        moreView.setOnClickListener(
	        		new ShouyeMoreClickListener(this));
	        
	        super.onResume(); 
	        MobclickAgent.onResume(this);
	 }
	 
	 @Override
	 protected void onStop() { 
	     super.onStop(); 
	 }//end of onStop  
	
	//退出应用
	@Override
	public final void exitApp() {
		// Called back by the update flow registered in onCreate; it simply finishes the home
		// screen.
		finish();
	}
	
}
