package com.draratro.behavior.growingup;

import android.content.Context;
import android.content.Intent;

/**
 * Completion action that opens the next screen according to the activity name SoundPlayer recorded
 * in contextName.
 */
final class CallRouter implements ActionCallback {
    final SoundPlayer manager;
    private final Context context;

    CallRouter(SoundPlayer manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void invoke() {
        // Matching uses contains, so the first branch whose name is a substring wins; mind
        // overlapping names when adding entries. An unmatched name opens nothing.
        if (manager.contextName.contains("HomeActivity")) {
            // Only the home branch changes the play mode, and it goes through the shared static
            // instance rather than manager.
            SoundPlayer.instance.setPlayMode(1);
            // Each branch stores its intent on manager before starting it, so pendingIntent always
            // holds the last screen opened here.
            manager.pendingIntent = new Intent(context, spaceActivity.class);
            context.startActivity(manager.pendingIntent);
        } else if (manager.contextName.contains("WashCallActivity")) {
            manager.pendingIntent = new Intent(context, WashChooseActivity.class);
            context.startActivity(manager.pendingIntent);
        } else if (manager.contextName.contains("SleepCallActivity")) {
            manager.pendingIntent = new Intent(context, SleepChooseActivity.class);
            context.startActivity(manager.pendingIntent);
        } else if (manager.contextName.contains("GetupCallActivity")) {
            manager.pendingIntent = new Intent(context, GetupChooseActivity.class);
            context.startActivity(manager.pendingIntent);
        } else if (manager.contextName.contains("DressCallActivity")) {
            manager.pendingIntent = new Intent(context, DressChooseActivity.class);
            context.startActivity(manager.pendingIntent);
        } else if (manager.contextName.contains("FoldCallActivity")) {
            manager.pendingIntent = new Intent(context, FoldChooseActivity.class);
            context.startActivity(manager.pendingIntent);
        } else if (manager.contextName.contains("BrushCallActivity")) {
            manager.pendingIntent = new Intent(context, BrushChooseActivity.class);
            context.startActivity(manager.pendingIntent);
        } else if (manager.contextName.contains("EatCallActivity")) {
            manager.pendingIntent = new Intent(context, EatChooseActivity.class);
            context.startActivity(manager.pendingIntent);
        } else if (manager.contextName.contains("PiddleCallActivity")) {
            manager.pendingIntent = new Intent(context, PiddleChooseActivity.class);
            context.startActivity(manager.pendingIntent);
        } else if (manager.contextName.contains("TidyCallActivity")) {
            manager.pendingIntent = new Intent(context, TidyChooseActivity.class);
            context.startActivity(manager.pendingIntent);
        } else if (manager.contextName.contains("WcCallActivity")) {
            manager.pendingIntent = new Intent(context, WcChooseActivity.class);
            context.startActivity(manager.pendingIntent);
        } else if (manager.contextName.contains("WashhandsCallActivity")) {
            manager.pendingIntent = new Intent(context, WashhandsChooseActivity.class);
            context.startActivity(manager.pendingIntent);
        } else if (manager.contextName.contains("WalkCallActivity")) {
            manager.pendingIntent = new Intent(context, WalkChooseActivity.class);
            context.startActivity(manager.pendingIntent);
        }
    }
}
