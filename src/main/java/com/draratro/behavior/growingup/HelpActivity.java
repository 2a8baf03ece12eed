/*
 * Shows the help page with background music. After a 3000 ms delay on the layout's queue,
 * HelpSetupRunnable runs with this activity; until then the goBack handler only shows a toast
 * asking the user to wait three seconds. finish releases every SoundPlayer sound before closing.
 */
package com.draratro.behavior.growingup;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

	public class HelpActivity extends Activity {
	FrameLayout helpLayout;
	Boolean ready = true;

	@Override
	public void finish() {	
		SoundPlayer.getInstance().releaseAll();
		super.finish();
	}

	public void goBack(View view) {		
		Toast.makeText(this, "~三秒后可点击任意处返回~", Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);
		SoundPlayer.getInstance().playInAudio(this,
				R.raw.shouyeyinyue);
		helpLayout = (FrameLayout) findViewById(R.id.helplayout);
		helpLayout.postDelayed(new HelpSetupRunnable(this),3000L);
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
	}
}
