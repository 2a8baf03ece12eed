/*
 * Hit-tests raw screen touches against two fixed rectangles on SleepCallActivity, a clock and a
 * switch, each given once at construction. A press in the clock toggles the bird animation through
 * birdOut. A press in the switch plays a sound and toggles blackView's alpha and lightView through
 * lightOn. Both tests run on the same press, so a point inside both rectangles toggles both.
 */
package com.draratro.behavior.growingup;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

final class SleepCallClockTouchListener implements View.OnTouchListener {
    final SleepCallActivity activity;
    /**
     * The rectangles are compared with getRawX and getRawY, so they must be in screen coordinates,
     * not coordinates relative to the view.
     */
    private final double switchWidth;
    private final double switchHeight;
    private final double switchX;
    private final double switchY;
    private final double clockWidth;
    private final double clockHeight;
    private final double clockX;
    private final double clockY;

    /**
     * Argument order differs between the two rectangles: the clock takes X, Y, width, height,
     * while the switch takes X, width, Y, height.
     */
    SleepCallClockTouchListener(SleepCallActivity activity, double clockX, double clockY, double clockWidth, double clockHeight, double switchX, double switchWidth, double switchY, double switchHeight) {
        this.activity = activity;
        this.clockX = clockX;
        this.clockY = clockY;
        this.clockWidth = clockWidth;
        this.clockHeight = clockHeight;
        this.switchX = switchX;
        this.switchWidth = switchWidth;
        this.switchY = switchY;
        this.switchHeight = switchHeight;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Log.i("onTouch", "onTouch");
        Log.i("sleepcallView", "event.getRawX=" + event.getRawX() + "event.getRawY()=" + event.getRawY());
        Log.i("sleepcallView", "clockX=" + this.clockX + "clockY=" + this.clockY);
        // Only ACTION_DOWN acts. Every other action skips the body but is still consumed.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch inside the clock toggles the bird, a touch inside the switch toggles the light.
                if (this.clockX < event.getRawX() && event.getRawX() < this.clockX + this.clockWidth && event.getRawY() > this.clockY && event.getRawY() < this.clockY + this.clockHeight) {
                    // Bounds are strict: with clockX 100 and width 50, only raw X between 100 and
                    // 150 exclusive hits. When birdOut is true, birdInAnimation plays and the
                    // flag is cleared. Otherwise the bird is made visible, the out animation plays
                    // and the flag is set.
                    if (this.activity.birdOut) {
                        Log.i("bridout", "true");
                        this.activity.birdView.startAnimation(this.activity.birdInAnimation);
                        // Fill-after keeps the bird at the animation's final state instead of
                        // snapping back when the animation ends.
                        this.activity.birdInAnimation.setFillAfter(true);
                        this.activity.birdOut = false;
                    } else {
                        Log.i("bridout", "false");
                        // Only the outward direction plays the bird sound; the inward direction is
                        // silent.
                        this.activity.soundPlayer.playEffectAudio(this.activity.context, R.raw.jh_buguniao);
                        this.activity.birdView.setVisibility(View.VISIBLE);
                        this.activity.birdView.startAnimation(this.activity.birdOutAnimation);
                        this.activity.birdOutAnimation.setFillAfter(true);
                        this.activity.birdOut = true;
                    }
                }
                // Same strict bounds test as the clock. The switch sound plays on every hit,
                // before the lightOn state is checked.
                if (this.switchX < event.getRawX() && event.getRawX() < this.switchX + this.switchWidth && event.getRawY() > this.switchY && event.getRawY() < this.switchY + this.switchHeight) {
                    this.activity.soundPlayer.playExtraAudio(this.activity.context, R.raw.jh_taideng);
                    // Turning off sets blackView's background alpha to 100 out of 255, so it is
                    // partly opaque, and hides lightView. Turning on sets alpha 0 and shows
                    // lightView.
                    if (this.activity.lightOn) {
                        this.activity.blackView.getBackground().setAlpha(100);
                        this.activity.lightView.setVisibility(View.GONE);
                        this.activity.lightOn = false;
                        break;
                    }
                    this.activity.blackView.getBackground().setAlpha(0);
                    this.activity.lightView.setVisibility(View.VISIBLE);
                    this.activity.lightOn = true;
                    break;
                }
                break;
        }
        // Returning true consumes every event, including the moves and ups that this method
        // ignores.
        return true;
    }
}
