/*
 * When invoked, opens EatChooseActivity, reaching EatCallActivity through the listener that
 * created it. Navigation is left to the audio call that receives this callback.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;

final class EatCallChooseCallback implements ActionCallback {
    final EatCallChooseListener listener;

    EatCallChooseCallback(EatCallChooseListener eatCallChooseListener) {
        listener = eatCallChooseListener;
    }

    @Override
    public final void invoke() {
        final Intent intent = new Intent(listener.activity.context, EatChooseActivity.class);
        listener.activity.startActivity(intent);
    }
}
