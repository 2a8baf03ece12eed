package com.draratro.behavior.growingup;

import android.content.Context;
import android.content.Intent;

/**
 * When invoked, picks the next page from the current page name held in the SoundPlayer, then
 * starts it through the stored context.
 */
final class ActivityNavigator implements ActionCallback {
	private final Context context;
	final SoundPlayer callback;

	ActivityNavigator(SoundPlayer callback, Context context) {
		this.callback = callback;
		this.context = context;
	}

	/**
	 * Branches are tested top to bottom with contains, and the first match wins. contextName must
	 * not be null or the first test throws. If no name matches, nothing starts and pendingIntent
	 * keeps its old value.
	 */
	@Override
	public void invoke() {
		// 根据当前页面名称跳转到下一页面
		if (callback.contextName.contains("HomeActivity")) {
			
			// Home comes first, so a name that also contains a later key still goes here. The mode
			// is set on SoundPlayer.instance, while the name and intent are read from callback.
			SoundPlayer.instance.setPlayMode(1);
			// Every branch overwrites the shared pendingIntent, so it only ever holds the most
			// recent target.
			callback.pendingIntent = new Intent(context, spaceActivity.class);
			context.startActivity(callback.pendingIntent);
		}else if (callback.contextName.contains("WashCallActivity")) {
			
			// Call pages go straight to their matching doing page and leave the play mode as it
			// was.
			callback.pendingIntent = new Intent(context, WashDoing.class);
			context.startActivity(callback.pendingIntent);
		}else if (callback.contextName.contains("WashDoing")) {
			// The doing and not-doing pages of one scene share a mode and both return to
			// spaceActivity. In branch order: Wash 2, Sleep 3, Getup 4, Dress 5, Fold 6, Brush 7,
			// Eat 8, Piddle 9, Tidy 10, Wc 11, Washhands 12, Walk 13.
			SoundPlayer.instance.setPlayMode(2);
			callback.pendingIntent = new Intent(context, spaceActivity.class);
			context.startActivity(callback.pendingIntent);
		}else if (callback.contextName.contains("WashNotDo")) {
			// Same mode as WashDoing, so both Wash endings lead to the same spaceActivity state.
			SoundPlayer.instance.setPlayMode(2);
			callback.pendingIntent = new Intent(context, spaceActivity.class);
			context.startActivity(callback.pendingIntent);
		}else if (callback.contextName.contains("SleepCallActivity")) {
			callback.pendingIntent = new Intent(context, SleepDoingActivity.class);
			context.startActivity(callback.pendingIntent);
		}else if (callback.contextName.contains("SleepDoingActivity")) {
			SoundPlayer.instance.setPlayMode(3);
			callback.pendingIntent = new Intent(context, spaceActivity.class);
			context.startActivity(callback.pendingIntent);
		}else if (callback.contextName.contains("SleepNotDoActivity")) {
			SoundPlayer.instance.setPlayMode(3);
			callback.pendingIntent = new Intent(context, spaceActivity.class);
			context.startActivity(callback.pendingIntent);
		}else if (callback.contextName.contains("GetupCallActivity")) {
			callback.pendingIntent = new Intent(context, GetupDoingActivity.class);
			context.startActivity(callback.pendingIntent);
		}else if (callback.contextName.contains("GetupDoingActivity")) {
			SoundPlayer.instance.setPlayMode(4);
			callback.pendingIntent = new Intent(context, spaceActivity.class);
			context.startActivity(callback.pendingIntent);
		}else if (callback.contextName.contains("GetupNotDoActivity")) {
			SoundPlayer.instance.setPlayMode(4);
			callback.pendingIntent = new Intent(context, spaceActivity.class);
			context.startActivity(callback.pendingIntent);
		}else if (callback.contextName.contains("DressCallActivity")) {
			callback.pendingIntent = new Intent(context, DressDoingActivity.class);
			context.startActivity(callback.pendingIntent);
		}else if (callback.contextName.contains("DressDoingActivity")) {
			SoundPlayer.instance.setPlayMode(5);
			callback.pendingIntent = new Intent(context, spaceActivity.class);
			context.startActivity(callback.pendingIntent);
		}else if (callback.contextName.contains("DressNotDoActivity")) {
			SoundPlayer.instance.setPlayMode(5);
			callback.pendingIntent = new Intent(context, spaceActivity.class);
			context.startActivity(callback.pendingIntent);
		}else if (callback.contextName.contains("FoldCallActivity")) {
			callback.pendingIntent = new Intent(context, FoldDoingActivity.class);
			context.startActivity(callback.pendingIntent);
		}else if (callback.contextName.contains("FoldDoingActivity")) {
			SoundPlayer.instance.setPlayMode(6);
			callback.pendingIntent = new Intent(context, spaceActivity.class);
			context.startActivity(callback.pendingIntent);
		}else if (callback.contextName.contains("FoldNotDoActivity")) {
			SoundPlayer.instance.setPlayMode(6);
			callback.pendingIntent = new Intent(context, spaceActivity.class);
			context.startActivity(callback.pendingIntent);
		}else if (callback.contextName.contains("BrushCallActivity")) {
			callback.pendingIntent = new Intent(context, BrushDoingActivity.class);
			context.startActivity(callback.pendingIntent);
		}else if (callback.contextName.contains("BrushDoingActivity")) {
			SoundPlayer.instance.setPlayMode(7);
			callback.pendingIntent = new Intent(context, spaceActivity.class);
			context.startActivity(callback.pendingIntent);
		}else if (callback.contextName.contains("BrushNotDoActivity")) {
			SoundPlayer.instance.setPlayMode(7);
			callback.pendingIntent = new Intent(context, spaceActivity.class);
			context.startActivity(callback.pendingIntent);
		}else if (callback.contextName.contains("EatCallActivity")) {
			callback.pendingIntent = new Intent(context, EatDoingActivity.class);
			context.startActivity(callback.pendingIntent);
		}else if (callback.contextName.contains("EatDoingActivity")) {
			SoundPlayer.instance.setPlayMode(8);
			callback.pendingIntent = new Intent(context, spaceActivity.class);
			context.startActivity(callback.pendingIntent);
		}else if (callback.contextName.contains("EatNotDoActivity")) {
			SoundPlayer.instance.setPlayMode(8);
			callback.pendingIntent = new Intent(context, spaceActivity.class);
			context.startActivity(callback.pendingIntent);	
		}else if (callback.contextName.contains("PiddleCallActivity")) {
			// Reached only through the navigator. The PiddleCall listeners open
			// PiddleChooseActivity or spaceActivity directly instead.
			callback.pendingIntent = new Intent(context, PiddleDoingActivity.class);
			context.startActivity(callback.pendingIntent);
		}else if (callback.contextName.contains("PiddleDoingActivity")) {
			SoundPlayer.instance.setPlayMode(9);
			callback.pendingIntent = new Intent(context, spaceActivity.class);
			context.startActivity(callback.pendingIntent);
		}else if (callback.contextName.contains("PiddleNotDoActivity")) {
			SoundPlayer.instance.setPlayMode(9);
			callback.pendingIntent = new Intent(context, spaceActivity.class);
			context.startActivity(callback.pendingIntent);	
		}else if (callback.contextName.contains("TidyCallActivity")) {
			callback.pendingIntent = new Intent(context, TidyDoingActivity.class);
			context.startActivity(callback.pendingIntent);
		}else if (callback.contextName.contains("TidyDoingActivity")) {
			SoundPlayer.instance.setPlayMode(10);
			callback.pendingIntent = new Intent(context, spaceActivity.class);
			context.startActivity(callback.pendingIntent);
		}else if (callback.contextName.contains("TidyNotDoActivity")) {
			SoundPlayer.instance.setPlayMode(10);
			callback.pendingIntent = new Intent(context, spaceActivity.class);
			context.startActivity(callback.pendingIntent);	
		}else if (callback.contextName.contains("WcCallActivity")) {
	callback.pendingIntent = new Intent(context, WcDoingActivity.class);
			context.startActivity(callback.pendingIntent);
		}else if (callback.contextName.contains("WcDoingActivity")) {
			SoundPlayer.instance.setPlayMode(11);
			callback.pendingIntent = new Intent(context, spaceActivity.class);
			context.startActivity(callback.pendingIntent);
		}else if (callback.contextName.contains("WcNotDoActivity")) {
			SoundPlayer.instance.setPlayMode(11);
			callback.pendingIntent = new Intent(context, spaceActivity.class);
			context.startActivity(callback.pendingIntent);	
		
		}else if (callback.contextName.contains("WashhandsCallActivity")) {
			// Washhands names contain none of "WashCallActivity", "WashDoing" or "WashNotDo", so
			// the Wash branches above do not shadow these. A new name that contains an earlier key
			// would be caught by that earlier branch.
			callback.pendingIntent = new Intent(context, WashhandsDoingActivity.class);
					context.startActivity(callback.pendingIntent);
				}else if (callback.contextName.contains("WashhandsDoingActivity")) {
					SoundPlayer.instance.setPlayMode(12);
					callback.pendingIntent = new Intent(context, spaceActivity.class);
					context.startActivity(callback.pendingIntent);
				}else if (callback.contextName.contains("WashhandsNotDoActivity")) {
					SoundPlayer.instance.setPlayMode(12);
					callback.pendingIntent = new Intent(context, spaceActivity.class);
					context.startActivity(callback.pendingIntent);	
		
		
		}else if (callback.contextName.contains("WalkCallActivity")) {
			callback.pendingIntent = new Intent(context, WalkDoingActivity.class);
			context.startActivity(callback.pendingIntent);
		}else if (callback.contextName.contains("WalkDoingActivity")) {
			// Walk is the last key checked. A page name matching none of the keys falls through
			// with no navigation.
			SoundPlayer.instance.setPlayMode(13);
			callback.pendingIntent = new Intent(context, spaceActivity.class);
			context.startActivity(callback.pendingIntent);	
		}else if (callback.contextName.contains("WalkNotDoActivity")) {
			SoundPlayer.instance.setPlayMode(13);
			callback.pendingIntent = new Intent(context, spaceActivity.class);
			context.startActivity(callback.pendingIntent);	
		}
	}
}
