/*
 * Picks the next screen from the name stored in soundPlayer.contextName and starts it, keeping the
 * new intent in soundPlayer.pendingIntent. Each Call screen leads straight to its own Doing
 * screen. Each Doing or NotDo screen, like Home, first sets a play mode on SoundPlayer.instance
 * and then opens spaceActivity. The keys are tested as substrings in a fixed order, so the first
 * match decides the route. A name that matches no key starts nothing.
 */
package com.draratro.behavior.growingup;

import android.content.Context;
import android.content.Intent;

final class ActivityNavigator implements ActionCallback {
	private final Context context;
	final SoundPlayer soundPlayer;

	/**
	 * Keeps both references for later calls of invoke: the context builds and starts every intent,
	 * and the SoundPlayer supplies the name to route on.
	 */
	ActivityNavigator(SoundPlayer soundPlayer, Context context) {
		this.soundPlayer = soundPlayer;
		this.context = context;
	}

	/**
	 * Tests the branches from top to bottom and acts on the first match only. contextName must not
	 * be null, or the first contains call throws a NullPointerException. A name that matches no
	 * branch leaves pendingIntent as it was.
	 */
	@Override
	public void invoke() {
		// 根据当前页面名称跳转到下一页面
		if (soundPlayer.contextName.contains("HomeActivity")) {
			
			// Home comes first, so a name that also contains a later key still goes here. The mode
			// is set on SoundPlayer.instance, while the name and intent are read from soundPlayer.
			SoundPlayer.instance.setPlayMode(1);
			soundPlayer.pendingIntent = new Intent(context, spaceActivity.class);
			context.startActivity(soundPlayer.pendingIntent);
		}else if (soundPlayer.contextName.contains("WashCallActivity")) {
			
			// Call screens set no play mode; they only move on to the matching Doing screen, here
			// WashDoing.
			soundPlayer.pendingIntent = new Intent(context, WashDoing.class);
			context.startActivity(soundPlayer.pendingIntent);
		}else if (soundPlayer.contextName.contains("WashDoing")) {
			// The Doing and NotDo screens of one activity share a mode and both open
			// spaceActivity, so either outcome arrives there in the same state; for Wash that mode
			// is 2.
			SoundPlayer.instance.setPlayMode(2);
			soundPlayer.pendingIntent = new Intent(context, spaceActivity.class);
			context.startActivity(soundPlayer.pendingIntent);
		}else if (soundPlayer.contextName.contains("WashNotDo")) {
			SoundPlayer.instance.setPlayMode(2);
			soundPlayer.pendingIntent = new Intent(context, spaceActivity.class);
			context.startActivity(soundPlayer.pendingIntent);
		}else if (soundPlayer.contextName.contains("SleepCallActivity")) {
			soundPlayer.pendingIntent = new Intent(context, SleepDoingActivity.class);
			context.startActivity(soundPlayer.pendingIntent);
		}else if (soundPlayer.contextName.contains("SleepDoingActivity")) {
			// Modes rise by one per activity in branch order: Home 1, Wash 2, Sleep 3, Getup 4,
			// Dress 5, Fold 6, Brush 7, Eat 8, Piddle 9, Tidy 10, Wc 11, Washhands 12, Walk 13.
			SoundPlayer.instance.setPlayMode(3);
			soundPlayer.pendingIntent = new Intent(context, spaceActivity.class);
			context.startActivity(soundPlayer.pendingIntent);
		}else if (soundPlayer.contextName.contains("SleepNotDoActivity")) {
			SoundPlayer.instance.setPlayMode(3);
			soundPlayer.pendingIntent = new Intent(context, spaceActivity.class);
			context.startActivity(soundPlayer.pendingIntent);
		}else if (soundPlayer.contextName.contains("GetupCallActivity")) {
			soundPlayer.pendingIntent = new Intent(context, GetupDoingActivity.class);
			context.startActivity(soundPlayer.pendingIntent);
		}else if (soundPlayer.contextName.contains("GetupDoingActivity")) {
			SoundPlayer.instance.setPlayMode(4);
			soundPlayer.pendingIntent = new Intent(context, spaceActivity.class);
			context.startActivity(soundPlayer.pendingIntent);
		}else if (soundPlayer.contextName.contains("GetupNotDoActivity")) {
			SoundPlayer.instance.setPlayMode(4);
			soundPlayer.pendingIntent = new Intent(context, spaceActivity.class);
			context.startActivity(soundPlayer.pendingIntent);
		}else if (soundPlayer.contextName.contains("DressCallActivity")) {
			soundPlayer.pendingIntent = new Intent(context, DressDoingActivity.class);
			context.startActivity(soundPlayer.pendingIntent);
		}else if (soundPlayer.contextName.contains("DressDoingActivity")) {
			SoundPlayer.instance.setPlayMode(5);
			soundPlayer.pendingIntent = new Intent(context, spaceActivity.class);
			context.startActivity(soundPlayer.pendingIntent);
		}else if (soundPlayer.contextName.contains("DressNotDoActivity")) {
			SoundPlayer.instance.setPlayMode(5);
			soundPlayer.pendingIntent = new Intent(context, spaceActivity.class);
			context.startActivity(soundPlayer.pendingIntent);
		}else if (soundPlayer.contextName.contains("FoldCallActivity")) {
			soundPlayer.pendingIntent = new Intent(context, FoldDoingActivity.class);
			context.startActivity(soundPlayer.pendingIntent);
		}else if (soundPlayer.contextName.contains("FoldDoingActivity")) {
			SoundPlayer.instance.setPlayMode(6);
			soundPlayer.pendingIntent = new Intent(context, spaceActivity.class);
			context.startActivity(soundPlayer.pendingIntent);
		}else if (soundPlayer.contextName.contains("FoldNotDoActivity")) {
			SoundPlayer.instance.setPlayMode(6);
			soundPlayer.pendingIntent = new Intent(context, spaceActivity.class);
			context.startActivity(soundPlayer.pendingIntent);
		}else if (soundPlayer.contextName.contains("BrushCallActivity")) {
			soundPlayer.pendingIntent = new Intent(context, BrushDoingActivity.class);
			context.startActivity(soundPlayer.pendingIntent);
		}else if (soundPlayer.contextName.contains("BrushDoingActivity")) {
			SoundPlayer.instance.setPlayMode(7);
			soundPlayer.pendingIntent = new Intent(context, spaceActivity.class);
			context.startActivity(soundPlayer.pendingIntent);
		}else if (soundPlayer.contextName.contains("BrushNotDoActivity")) {
			SoundPlayer.instance.setPlayMode(7);
			soundPlayer.pendingIntent = new Intent(context, spaceActivity.class);
			context.startActivity(soundPlayer.pendingIntent);
		}else if (soundPlayer.contextName.contains("EatCallActivity")) {
			soundPlayer.pendingIntent = new Intent(context, EatDoingActivity.class);
			context.startActivity(soundPlayer.pendingIntent);
		}else if (soundPlayer.contextName.contains("EatDoingActivity")) {
			// Mode 8 is also the value that the Piddle SkipEight listeners set before they open
			// spaceActivity.
			SoundPlayer.instance.setPlayMode(8);
			soundPlayer.pendingIntent = new Intent(context, spaceActivity.class);
			context.startActivity(soundPlayer.pendingIntent);
		}else if (soundPlayer.contextName.contains("EatNotDoActivity")) {
			SoundPlayer.instance.setPlayMode(8);
			soundPlayer.pendingIntent = new Intent(context, spaceActivity.class);
			context.startActivity(soundPlayer.pendingIntent);	
		}else if (soundPlayer.contextName.contains("PiddleCallActivity")) {
			// From PiddleCallActivity this callback goes straight to PiddleDoingActivity, while
			// PiddleCallSoundListener leads from the same screen to PiddleChooseActivity instead.
			soundPlayer.pendingIntent = new Intent(context, PiddleDoingActivity.class);
			context.startActivity(soundPlayer.pendingIntent);
		}else if (soundPlayer.contextName.contains("PiddleDoingActivity")) {
			// Mode 9 is the value the Piddle SkipNine listeners set, so both routes reach
			// spaceActivity with the same mode.
			SoundPlayer.instance.setPlayMode(9);
			soundPlayer.pendingIntent = new Intent(context, spaceActivity.class);
			context.startActivity(soundPlayer.pendingIntent);
		}else if (soundPlayer.contextName.contains("PiddleNotDoActivity")) {
			SoundPlayer.instance.setPlayMode(9);
			soundPlayer.pendingIntent = new Intent(context, spaceActivity.class);
			context.startActivity(soundPlayer.pendingIntent);	
		}else if (soundPlayer.contextName.contains("TidyCallActivity")) {
			soundPlayer.pendingIntent = new Intent(context, TidyDoingActivity.class);
			context.startActivity(soundPlayer.pendingIntent);
		}else if (soundPlayer.contextName.contains("TidyDoingActivity")) {
			SoundPlayer.instance.setPlayMode(10);
			soundPlayer.pendingIntent = new Intent(context, spaceActivity.class);
			context.startActivity(soundPlayer.pendingIntent);
		}else if (soundPlayer.contextName.contains("TidyNotDoActivity")) {
			SoundPlayer.instance.setPlayMode(10);
			soundPlayer.pendingIntent = new Intent(context, spaceActivity.class);
			context.startActivity(soundPlayer.pendingIntent);	
		}else if (soundPlayer.contextName.contains("WcCallActivity")) {
	soundPlayer.pendingIntent = new Intent(context, WcDoingActivity.class);
			context.startActivity(soundPlayer.pendingIntent);
		}else if (soundPlayer.contextName.contains("WcDoingActivity")) {
			SoundPlayer.instance.setPlayMode(11);
			soundPlayer.pendingIntent = new Intent(context, spaceActivity.class);
			context.startActivity(soundPlayer.pendingIntent);
		}else if (soundPlayer.contextName.contains("WcNotDoActivity")) {
			SoundPlayer.instance.setPlayMode(11);
			soundPlayer.pendingIntent = new Intent(context, spaceActivity.class);
			context.startActivity(soundPlayer.pendingIntent);	
		
		}else if (soundPlayer.contextName.contains("WashhandsCallActivity")) {
			// Matching is by substring, and WashhandsCallActivity does not contain
			// WashCallActivity, so the Wash branches above never catch the Washhands screens.
			soundPlayer.pendingIntent = new Intent(context, WashhandsDoingActivity.class);
					context.startActivity(soundPlayer.pendingIntent);
				}else if (soundPlayer.contextName.contains("WashhandsDoingActivity")) {
					SoundPlayer.instance.setPlayMode(12);
					soundPlayer.pendingIntent = new Intent(context, spaceActivity.class);
					context.startActivity(soundPlayer.pendingIntent);
				}else if (soundPlayer.contextName.contains("WashhandsNotDoActivity")) {
					SoundPlayer.instance.setPlayMode(12);
					soundPlayer.pendingIntent = new Intent(context, spaceActivity.class);
					context.startActivity(soundPlayer.pendingIntent);	
		
		
		}else if (soundPlayer.contextName.contains("WalkCallActivity")) {
			soundPlayer.pendingIntent = new Intent(context, WalkDoingActivity.class);
			context.startActivity(soundPlayer.pendingIntent);
		}else if (soundPlayer.contextName.contains("WalkDoingActivity")) {
			// Walk is the last key, and mode 13 is the highest value this method sets.
			SoundPlayer.instance.setPlayMode(13);
			soundPlayer.pendingIntent = new Intent(context, spaceActivity.class);
			context.startActivity(soundPlayer.pendingIntent);	
		}else if (soundPlayer.contextName.contains("WalkNotDoActivity")) {
			SoundPlayer.instance.setPlayMode(13);
			soundPlayer.pendingIntent = new Intent(context, spaceActivity.class);
			context.startActivity(soundPlayer.pendingIntent);	
		}
	}
}
