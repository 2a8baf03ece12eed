/*
 * Plays an intro video full screen on a SurfaceView and then moves to ShouyeActivity. onCreate
 * builds the SurfaceView inside the theater layout and registers FlashSurfaceCallback on its
 * holder. The static startVideo creates a MediaPlayer bound to that holder, prepares it and
 * registers this activity as its listener. onPrepared sizes the surface to the video and starts
 * playback. Both onCompletion and any setup exception go to goToHome, which opens the next screen
 * and finishes. The back key is swallowed, and onConfigReceived keeps a promotion flag in the
 * static adShow.
 */
package com.draratro.behavior.growingup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

public class FlashActivity extends Activity implements
		MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
		MediaPlayer.OnPreparedListener, cn.solratra.config.AdConfigReceiver, cn.solratra.update.XutilsCallback {

	private final String tag = "FlashActivity";

	/**
	 * Static, so the value outlives this activity, which finishes once the video ends.
	 */
	public static int adShow = 0; // 是否显示推广

	private RelativeLayout theaterLayout;

	private RelativeLayout.LayoutParams theaterParams;

	private SurfaceView surfaceView;

	private int videoWidth;
	private int videoHeight;

	SurfaceHolder surfaceHolder;
	/**
	 * Assigned only by startVideo; onPrepared reads its size and starts it, and onDestroy releases
	 * it.
	 */
	MediaPlayer mediaPlayer;

	// Sets up the intro video on the surface; falls back to the home screen on failure.
	static void startVideo(FlashActivity activity) {
		// Any exception from setting the data source, the display or prepare is logged, and the
		// user goes straight to the next screen instead of waiting on a blank surface.
		try {
			activity.mediaPlayer = new MediaPlayer();
			Uri uri = Uri.parse("android.resource://"
					+ activity.getPackageName() + "/2131034216");
			activity.mediaPlayer.setDataSource(activity, uri);
			// Uses activity.surfaceHolder, so onCreate must already have assigned the holder.
			activity.mediaPlayer.setDisplay(activity.surfaceHolder);
			activity.mediaPlayer.prepare();
			activity.mediaPlayer.setOnBufferingUpdateListener(activity);
			activity.mediaPlayer.setOnCompletionListener(activity);
			activity.mediaPlayer.setOnPreparedListener(activity);
			activity.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		} catch (Exception e) {
			Log.d(activity.tag, " e........................." + e);
			activity.goToHome();
		}
	}

	/**
	 * Finishing here takes the splash out of the back stack, so backing out of ShouyeActivity does
	 * not return to the video.
	 */
	final void goToHome() {
		Intent intent = new Intent(this, ShouyeActivity.class);
		startActivity(intent);
		// 结束开屏页面
		finish();
	}

	@Override
	public void onCompletion(MediaPlayer player) {
		goToHome();
	}

	@Override
	public void onBufferingUpdate(MediaPlayer player, int percent) {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.flash);

		theaterLayout = (RelativeLayout) findViewById(R.id.theater);

		cn.solratra.base.util.LogUtil.debug("theater", "theater=" + (theaterLayout == null));
		// Black fills any area the video does not cover once the surface is fixed to the video's
		// size.
		theaterLayout.setBackgroundColor(Color.BLACK);
		theaterParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.FILL_PARENT);
		theaterParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

		surfaceView = new SurfaceView(this);
		RelativeLayout.LayoutParams videoParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.FILL_PARENT);
		surfaceView.setLayoutParams(videoParams);
		surfaceHolder = surfaceView.getHolder();
	    surfaceHolder.addCallback(new FlashSurfaceCallback(this));
		// Push buffers is the surface type older Android versions need before a MediaPlayer can
		// draw video onto a SurfaceView.
		surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		theaterLayout.addView(surfaceView);

	}

	@Override
	public final void onConfigReceived(cn.solratra.config.AppConfig config) {

		// Requires config to be a PromoteSwitch; the cast would throw for any other AppConfig.
		adShow = ((cn.solratra.ad.PromoteSwitch) config).getPromoteOther();
		cn.solratra.base.util.LogUtil.debug(tag, "doAfterGetConfig..................AdShow="
				+ adShow);

	}

	
	@Override
	public final void exitApp() {
		finish();
	}

	@Override
	public void onPrepared(MediaPlayer player) {
		// Fixes the surface to the video's own pixel size before starting, so frames are not
		// stretched to the full-screen surface.
		videoWidth = mediaPlayer.getVideoWidth();
		videoHeight = mediaPlayer.getVideoHeight();

		surfaceHolder.setFixedSize(videoWidth, videoHeight);
		mediaPlayer.start();
		Log.d(tag, " mMediaPlayer.start().........................");
	}

	@Override
	protected void onDestroy() {

		super.onDestroy();
		// The null check covers the case where startVideo never ran; setting the field to null
		// afterwards keeps a second release from happening.
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}

	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onRestart() {
		super.onRestart();

	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) { // 不能按返回键
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
