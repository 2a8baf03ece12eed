/*
 * Shows the 'more' page: background music, an ad page loaded into a WebView, and home and back
 * image buttons, all three sized and placed as fractions of the screen. onCreate reads the display
 * size and gets the channel id from the application context. It builds the ad request from that id
 * and the OS release, then sets FrameLayout parameters on each view. Click listeners for the two
 * buttons are attached in onResume, and finish releases every SoundPlayer sound before closing.
 */
package com.draratro.behavior.growingup;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import cn.solratra.base.ApplicationAppContext;

public class MoreActivity extends Activity {
	/**
	 * 控件的位置与大小，按屏幕宽高的比例计算(像素)
	 */
	private double layoutLeft;
	private double layoutTop;
	private double layoutWidth;
	private double layoutHeight;
	
	private double homeButtonLeft;
	private double homeButtonTop;
	private double homeButtonWidth;
	private double homeButtonHeight;
	
	private double backButtonLeft;
	private double backButtonTop;
	private double backButtonWidth;
	private double backButtonHeight;
	
	Context context;
	private ApplicationAppContext appContext;
	private WebView adWebView;
	
	private FrameLayout moreLayout;
	private ImageView homeButton;
	private ImageView backButton;
	
	private String defaultValue = "0";
	
	@Override
	public void finish() {	
		SoundPlayer.getInstance().releaseAll();
		super.finish();
	}

	/**
	 * Only shows a toast asking the user to wait three seconds; it does not navigate.
	 */
	public void goBack(View view) {		
		Toast.makeText(this, "~三秒后可点击任意处返回~", Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		/**
		 * 保持屏幕常亮
		 */
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
		WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		/**
		 * 屏幕宽高属性
		 */
	    Display disp = getWindowManager().getDefaultDisplay();
		int screenWidth = disp.getWidth();
		int screenHeight = disp.getHeight();
		
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.more);
		// 播放背景音乐
		SoundPlayer.getInstance()
		.playInAudio(this,R.raw.shouyeyinyue);
		
		this.adWebView = (WebView) this.findViewById(R.id.adView);
		// 获取ApplicationContext对象
		this.appContext = (ApplicationAppContext)getApplicationContext();
		// initialize() runs before getChannelId() and getSiteId() are called, and that order is kept here.
		this.appContext.initialize();
		// 获取所需的参数
		int channelId = this.appContext.getChannelId();
		this.appContext.getSiteId();
		String osVersion = Build.VERSION.RELEASE;
		// JavaScript, zoom, wide viewport and overview mode are turned on so the ad page can run
		// scripts and be fitted to the WebView's width.
		WebSettings webSettings = this.adWebView.getSettings();   
        webSettings.setJavaScriptEnabled(true);    
        webSettings.setSupportZoom(true);    
        webSettings.setBuiltInZoomControls(true);    
        webSettings.setUseWideViewPort(true);    
        webSettings.setLoadWithOverviewMode(true);  
		
		// 在WebView中加载广告页
       this.adWebView.loadUrl("http://www.ad-portal.example/adweb/index.jsp?SID=1100"
       		+"&CID="+channelId+"&platform=Android &osVersion="+ osVersion +"&lang=zh");
       
       homeButton = (ImageView) findViewById(R.id.morehome);
       backButton = (ImageView) findViewById(R.id.moreback);
       moreLayout = (FrameLayout) findViewById(R.id.morelayout);
       
       // On an 800x480 screen the ad view gets margins 65 and 148 and a size of 300x301 px,
       // because each cast truncates (480*0.628=301.44).
       layoutLeft = screenWidth * 0.0813;
	   layoutTop = screenHeight * 0.31;
	   layoutWidth = screenWidth * 0.375;
	   layoutHeight = screenHeight * 0.628;	   
	   FrameLayout.LayoutParams params;
	   params = new FrameLayout.LayoutParams(
	   			(int)(layoutWidth), (int)(layoutHeight),Gravity.LEFT); 			
	   params.setMargins((int)layoutLeft, (int)layoutTop, 0, 0);//4个参数（左，上，右，下）
	   adWebView.setLayoutParams(params);
       
       // The home button sits at the top right. On an 800x480 screen it has a left margin of 729
       // (800*0.9113=729.04), a top margin of 35 and a size of 52x47 px.
       homeButtonLeft = screenWidth * 0.9113;
	   homeButtonTop = screenHeight * 0.074;
	   homeButtonWidth = screenWidth * 0.065;
	   homeButtonHeight = screenHeight * 0.098;
	   params = new FrameLayout.LayoutParams(
    			(int)(homeButtonWidth), (int)(homeButtonHeight),Gravity.LEFT); 
	   params.setMargins((int)homeButtonLeft, (int)homeButtonTop,
			   0,  0);//4个参数（左，上，右，下）
	   homeButton.setLayoutParams(params);
	   
	   // The back button has the same size and top as the home button but sits at the left edge,
	   // 17 px in on an 800x480 screen.
	   backButtonLeft = screenWidth * 0.0213;
	   backButtonTop = screenHeight * 0.074;
	   backButtonWidth = screenWidth * 0.065;
	   backButtonHeight = screenHeight * 0.098;
	   params = new FrameLayout.LayoutParams(
   			(int)(backButtonWidth), (int)(backButtonHeight),Gravity.LEFT); 
	   params.setMargins((int)backButtonLeft, (int)backButtonTop,
			0,  0);//4个参数（左，上，右，下）
	   backButton.setLayoutParams(params);       
	}
	

	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
	}
     
	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
		// Listeners are attached in onResume, so they are set again each time the page comes back
		// to the foreground.
		backButton.setOnClickListener(new MoreSpaceClickListener(this));
		homeButton.setOnClickListener(new FinishToHomeListener(this));		
	}
}
