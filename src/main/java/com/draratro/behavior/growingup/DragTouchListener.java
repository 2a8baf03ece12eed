/*
 * Touch handler for pieces placed by placeTidyNotDoPiece. A piece with no tag follows the finger
 * through direct layout() calls, while a tagged piece stays where it is and plays a cry sound when
 * pressed. There is no ACTION_UP case, so a released piece simply stays where the last move left
 * it. Every event returns true, so the MOVE events keep arriving after DOWN.
 */
package com.draratro.behavior.growingup;

import android.app.Activity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

final class DragTouchListener implements View.OnTouchListener {
    final SceneLayoutManager manager;
    private final ImageView view;
    private final Activity activity;
    /**
     * The finger's position inside the view at ACTION_DOWN, stored as [x, y], so the grabbed point
     * stays under the finger.
     */
    int[] touchOffset;

    DragTouchListener(SceneLayoutManager manager, ImageView view, Activity activity) {
        this.manager = manager;
        this.view = view;
        this.activity = activity;
        this.touchOffset = new int[2];
    }

    public boolean onTouch(View view, MotionEvent event) {
        Log.i("onTouch", "RomeOntouchonTouch");
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (this.view.getTag() != null) {
                    SoundPlayer.getInstance().playDt1Audio(this.activity, R.raw.jh_cry, null);
                }
                this.touchOffset[0] = (int) event.getX();
                this.touchOffset[1] = (int) event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // For example, a grab at (20, 30) followed by a move to raw (200, 400) puts the
                // view's left-top at (180, 370) and keeps its current size.
                int newLeft = rawX - this.touchOffset[0];
                int newTop = rawY - this.touchOffset[1];
                int newRight = view.getWidth() + newLeft;
                int newBottom = view.getHeight() + newTop;
                if (this.view.getTag() == null) {
                    // layout() moves the view without changing its LayoutParams.
                    view.layout(newLeft, newTop, newRight, newBottom);
                    break;
                }
                break;
        }
        return true;
    }
}
