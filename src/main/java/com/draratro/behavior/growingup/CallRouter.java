/*
 * Runs as an ActionCallback that opens the next screen according to which activity the shared
 * SoundPlayer is serving, read from soundPlayer.contextName. Each Call screen leads to the Choose
 * screen of the same activity, and the home screen leads to spaceActivity. The substrings are
 * tested in a fixed order and only the first match runs. If nothing matches, no screen is started
 * and pendingIntent keeps whatever it held before.
 */
package com.draratro.behavior.growingup;

import android.content.Context;
import android.content.Intent;

final class CallRouter implements ActionCallback {
    /**
     * Supplies the contextName that picks the branch and holds the pendingIntent slot that each
     * branch writes.
     */
    final SoundPlayer soundPlayer;
    /**
     * Used both to build each Intent and to start it, so the new screen is launched from this
     * context.
     */
    private final Context context;

    CallRouter(SoundPlayer soundPlayer, Context context) {
        this.soundPlayer = soundPlayer;
        this.context = context;
    }

    /**
     * Calling contains on a null contextName would throw before any branch is chosen.
     */
    @Override
    public void invoke() {
        // contains matches anywhere in the string, so any name that merely includes "HomeActivity"
        // also takes this branch.
        if (soundPlayer.contextName.contains("HomeActivity")) {
            // Only the home branch changes the play mode, and it goes through the shared static
            // instance rather than soundPlayer.
            SoundPlayer.instance.setPlayMode(1);
            // Each branch stores its intent on soundPlayer before starting it, so pendingIntent
            // always holds the last screen opened here.
            soundPlayer.pendingIntent = new Intent(context, spaceActivity.class);
            context.startActivity(soundPlayer.pendingIntent);
        } else if (soundPlayer.contextName.contains("WashCallActivity")) {
            soundPlayer.pendingIntent = new Intent(context, WashChooseActivity.class);
            context.startActivity(soundPlayer.pendingIntent);
        } else if (soundPlayer.contextName.contains("SleepCallActivity")) {
            soundPlayer.pendingIntent = new Intent(context, SleepChooseActivity.class);
            context.startActivity(soundPlayer.pendingIntent);
        } else if (soundPlayer.contextName.contains("GetupCallActivity")) {
            soundPlayer.pendingIntent = new Intent(context, GetupChooseActivity.class);
            context.startActivity(soundPlayer.pendingIntent);
        } else if (soundPlayer.contextName.contains("DressCallActivity")) {
            soundPlayer.pendingIntent = new Intent(context, DressChooseActivity.class);
            context.startActivity(soundPlayer.pendingIntent);
        } else if (soundPlayer.contextName.contains("FoldCallActivity")) {
            soundPlayer.pendingIntent = new Intent(context, FoldChooseActivity.class);
            context.startActivity(soundPlayer.pendingIntent);
        } else if (soundPlayer.contextName.contains("BrushCallActivity")) {
            soundPlayer.pendingIntent = new Intent(context, BrushChooseActivity.class);
            context.startActivity(soundPlayer.pendingIntent);
        } else if (soundPlayer.contextName.contains("EatCallActivity")) {
            soundPlayer.pendingIntent = new Intent(context, EatChooseActivity.class);
            context.startActivity(soundPlayer.pendingIntent);
        } else if (soundPlayer.contextName.contains("PiddleCallActivity")) {
            soundPlayer.pendingIntent = new Intent(context, PiddleChooseActivity.class);
            context.startActivity(soundPlayer.pendingIntent);
        } else if (soundPlayer.contextName.contains("TidyCallActivity")) {
            soundPlayer.pendingIntent = new Intent(context, TidyChooseActivity.class);
            context.startActivity(soundPlayer.pendingIntent);
        } else if (soundPlayer.contextName.contains("WcCallActivity")) {
            soundPlayer.pendingIntent = new Intent(context, WcChooseActivity.class);
            context.startActivity(soundPlayer.pendingIntent);
        } else if (soundPlayer.contextName.contains("WashhandsCallActivity")) {
            soundPlayer.pendingIntent = new Intent(context, WashhandsChooseActivity.class);
            context.startActivity(soundPlayer.pendingIntent);
        } else if (soundPlayer.contextName.contains("WalkCallActivity")) {
            soundPlayer.pendingIntent = new Intent(context, WalkChooseActivity.class);
            context.startActivity(soundPlayer.pendingIntent);
        }
    }
}
