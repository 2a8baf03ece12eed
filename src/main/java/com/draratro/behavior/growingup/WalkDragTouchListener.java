/*
 * Drag handler for the walk scene's piece, which follows the finger through direct layout() calls.
 * On release the raw touch point is tested against the drop box. A hit snaps the piece onto the
 * box, hides it and plays jh_yilaguan; 3000 ms later it posts DragRestoreRunnable to show the
 * piece again at originalParams. A miss reapplies originalParams at once, with no sound. Every
 * event returns true, so the gesture keeps arriving.
 */
package com.draratro.behavior.growingup;

import android.app.Activity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

final class WalkDragTouchListener implements View.OnTouchListener {
    final SceneLayoutManager manager;
    private final double hitLeft;
    private final double hitWidth;
    private final double hitTop;
    private final double hitHeight;
    private final ImageView piece;
    private final Activity activity;
    /**
     * The start layout built by placeWalkPiece; reapplying it sends the piece home after a miss or
     * after the delayed restore.
     */
    private final FrameLayout.LayoutParams originalParams;
    int[] touchOffset;

    WalkDragTouchListener(SceneLayoutManager manager, double hitLeft, double hitWidth, double hitTop, double hitHeight,
                          ImageView piece, Activity activity, FrameLayout.LayoutParams originalParams) {
        this.manager = manager;
        this.hitLeft = hitLeft;
        this.hitWidth = hitWidth;
        this.hitTop = hitTop;
        this.hitHeight = hitHeight;
        this.piece = piece;
        this.activity = activity;
        this.originalParams = originalParams;
        this.touchOffset = new int[2];
    }

    public boolean onTouch(View view, MotionEvent event) {
        Log.i("onTouch", "RomeOntouchonTouch");
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.touchOffset[0] = (int) event.getX();
                this.touchOffset[1] = (int) event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // The bounds are strict, so a release exactly on an edge misses. In
                // placeWalkPiece's 1280x800 example the box spans x 1092.864 to 1180.928 and y
                // 502.4 to 572.8, so a release at (1100, 520) hits.
                if (this.hitLeft < event.getRawX() && event.getRawX() < this.hitLeft + this.hitWidth
                        && event.getRawY() > this.hitTop && event.getRawY() < this.hitTop + this.hitHeight) {
                    Log.e("onTouch", "tidyoneViewup");
                    // Snaps the piece onto the box before hiding it.
                    this.piece.layout((int) this.hitLeft, (int) this.hitTop,
                            (int) (this.hitLeft + this.hitWidth), (int) (this.hitTop + this.hitHeight));
                    this.piece.setVisibility(View.GONE);
                    SoundPlayer.getInstance().playExtraAudio(this.activity, R.raw.jh_yilaguan);
                    // The piece stays hidden for 3000 ms before the runnable brings it back.
                    this.piece.postDelayed(new DragRestoreRunnable(this, this.piece, this.originalParams), 3000);
                    break;
                }
                this.piece.setLayoutParams(this.originalParams);
                break;
            case MotionEvent.ACTION_MOVE:
                int newLeft = rawX - this.touchOffset[0];
                int newTop = rawY - this.touchOffset[1];
                // Moves the view through layout() only and leaves its LayoutParams unchanged; the
                // same grab-offset math as the other drag listeners applies.
                view.layout(newLeft, newTop, view.getWidth() + newLeft, view.getHeight() + newTop);
                break;
        }
        return true;
    }
}
