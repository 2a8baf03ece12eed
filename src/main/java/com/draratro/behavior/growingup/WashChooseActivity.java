/*
 * Shows the wash choice, with a full-screen LineView laid over the layout and a touch listener on
 * the no button. washNo and washYes play their choice audio with a listener built from this
 * activity. Unlike the other scenes, it extends Activity directly and calls no showText or button
 * helpers.
 */
package com.draratro.behavior.growingup;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;

public class WashChooseActivity extends Activity{

	private SoundPlayer soundPlayer;
	LineView waterView;
	ImageButton washYesButton;
	ImageButton washNoButton;
	Context context;
	int waterX;
	int waterY;
	int scratchY;
	int scratchX;
	
	/**
	 * Rounds half away from zero: at density 1.5, 200 dp gives 300.5, which truncates to 300, and
	 * -3 dp gives -5.0, so -5.
	 */
	private static int dpToPx(Context context, int dp) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dp * scale + (dp >= 0 ? 0.5f : -0.5f));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.washchoose);
		context = WashChooseActivity.this;
		soundPlayer = SoundPlayer.getInstance();
		washYesButton = (ImageButton) findViewById(R.id.washyesbutton);
		washNoButton = (ImageButton) findViewById(R.id.washnobutton);
		washNoButton.setOnTouchListener(new WashChooseTouchDragListener(this));
		
		waterView = new LineView(this);
		// addContentView adds the line view on top of the inflated layout, filling the window.
		addContentView(waterView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// The end point is converted from dp, so it scales with screen density.
		waterX = dpToPx(context, 200);
		// At density 2.0 the end point lands at (400, 300) px.
		waterY = dpToPx(context, 150);
		waterView.setEndPoint(waterX, waterY);
		

		
	}

	@Override
	protected void onPause() {
		soundPlayer.releaseAll();
		super.onPause();
		Log.e("onPause", "WashChooselonPause");
	}
	
	@Override
	protected void onStop() {
		Log.e("onStop", "WashChooseonStop");
		finish();
		super.onStop();
	}

	public void washNo(View v) {
		soundPlayer.playChooseAudio(context, R.raw.washno0, new WashChooseToWashNotDoListener(this));
	}
	
	public void washYes(View v) {
		soundPlayer.playChooseAudio(context, R.raw.wash0, new WashChooseToWashDoingListener(this));
	}
	
	
}
