/*
 * Tracks a horizontal drag on SleepCallActivity to close and reopen a curtain animation. The raw X
 * of the press is stored in _xDown. Each move compares the current raw X against it and against
 * the activity's curtainPlayed flag. The flag keeps one animation from starting again until the
 * other direction has run.
 */
package com.draratro.behavior.growingup;

import android.graphics.drawable.AnimationDrawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

final class SleepCallSwipeTouchListener implements View.OnTouchListener {
    final SleepCallActivity activity;
    /**
     * Starts at 0, so a move that arrives before any press measures its distance from the screen's
     * left edge. The int cast on press drops the fractional part.
     */
    int _xDown;

    SleepCallSwipeTouchListener(SleepCallActivity activity) {
        this.activity = activity;
        this._xDown = 0;
    }

    @Override
    @SuppressWarnings("deprecation")
    public final boolean onTouch(View v, MotionEvent event) {
        Log.i("MotionEvent", "Start");
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.i("MotionEvent", "ACTION_DOWN");
                this._xDown = (int) event.getRawX();
                Log.i("MotionEvent", "event.getX()=" + event.getX());
                Log.i("MotionEvent", "event.getRawX()=" + this._xDown);
                break;
            case MotionEvent.ACTION_UP:
                Log.i("MotionEvent", "ACTION_UP");
                break;
            case MotionEvent.ACTION_MOVE:
                Log.i("MotionEvent", "ACTION_MOVE");
                Log.i("MotionEvent", "event.getX()=" + event.getX());
                Log.i("MotionEvent", "event.getRawX()=" + event.getRawX());
                // Swiping right closes the curtain, moving back opens it again.
                if (event.getRawX() - this._xDown > 50.0f && !this.activity.curtainPlayed) {
                    // On each qualifying move, the frame animation is fetched from resources and
                    // installed as curtainView's background before it is started.
                    AnimationDrawable curtainAnim = (AnimationDrawable) this.activity.getResources().getDrawable(R.anim.chuanglian);
                    this.activity.curtainView.setBackgroundDrawable(curtainAnim);
                    if (!curtainAnim.isRunning()) {
                        curtainAnim.start();
                        this.activity.soundPlayer.playSecondaryAudio(this.activity.context, R.raw.switchpage);
                        curtainAnim.setOneShot(true);
                        this.activity.curtainPlayed = true;
                    }
                }
                if (event.getRawX() - this._xDown < 50.0f && this.activity.curtainPlayed) {
                    AnimationDrawable curtainOffAnim = (AnimationDrawable) this.activity.getResources().getDrawable(R.anim.chuanglianoff);
                    this.activity.curtainView.setBackgroundDrawable(curtainOffAnim);
                    if (!curtainOffAnim.isRunning()) {
                        curtainOffAnim.start();
                        this.activity.soundPlayer.playSecondaryAudio(this.activity.context, R.raw.switchpage);
                        curtainOffAnim.setOneShot(true);
                        this.activity.curtainPlayed = false;
                    }
                }
                break;
        }
        // Returning true on the press is what keeps the following move events coming to this
        // listener.
        return true;
    }
}
