/*
 * Press-and-release handler: pressing plays the jh_wsz sound and starts wszDrawable, and releasing
 * swaps a freshly loaded copy onto wszView so the next press starts clean.
 */
package com.draratro.behavior.growingup;

import android.graphics.drawable.AnimationDrawable;
import android.view.MotionEvent;
import android.view.View;

final class WcCallTouchListener implements View.OnTouchListener {
    final WcCallActivity activity;

    WcCallTouchListener(WcCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activity.soundPlayer.playSecondaryAudio(activity.context, R.raw.jh_wsz);
                activity.wszDrawable.start();
                break;
            case MotionEvent.ACTION_UP:
                // Reload the drawable so the animation starts from its first frame next time
                activity.wszDrawable = (AnimationDrawable) activity.getResources().getDrawable(R.anim.wsz);
                activity.wszView.setBackgroundDrawable(activity.wszDrawable);
                break;
        }
        // Returning true consumes ACTION_DOWN, which Android requires for this listener to receive
        // the matching ACTION_UP; other actions such as ACTION_MOVE or ACTION_CANCEL change
        // nothing.
        return true;
    }
}
