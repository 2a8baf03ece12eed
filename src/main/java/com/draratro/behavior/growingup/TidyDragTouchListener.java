/*
 * Drag-and-drop handler for one tidy piece, identified by its tag "one" to "five". During a move
 * it rebuilds the LayoutParams so the piece follows the finger. On release it tests the raw touch
 * point against the target area. A hit snaps the piece to normalParams and sets its flag in
 * SceneLayoutManager; a miss returns it to startParams and clears the flag. When a drop makes all
 * five flags true, tidygood plays instead of the ordinary jh_dress drop sound. Every event returns
 * true, so the MOVE and UP events keep arriving.
 */
package com.draratro.behavior.growingup;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

final class TidyDragTouchListener implements View.OnTouchListener {
    final SceneLayoutManager manager;
    /**
     * The piece's size in pixels, reused for the LayoutParams rebuilt on every move.
     */
    private final double layoutWidth;
    private final double layoutHeight;
    /**
     * The target area in raw screen pixels, compared with getRawX and getRawY at release.
     */
    private final double hitLeft;
    private final double hitWidth;
    private final double hitTop;
    private final double hitHeight;
    /**
     * The resting layout applied when the piece lands inside the area.
     */
    private final FrameLayout.LayoutParams normalParams;
    private final Activity activity;
    /**
     * The layout the piece returns to when it is released outside the area.
     */
    private final FrameLayout.LayoutParams startParams;
    int[] touchOffset;

    TidyDragTouchListener(SceneLayoutManager manager, double layoutWidth, double layoutHeight,
                          double hitLeft, double hitWidth, double hitTop, double hitHeight,
                          FrameLayout.LayoutParams normalParams, Activity activity,
                          FrameLayout.LayoutParams startParams) {
        this.manager = manager;
        this.layoutWidth = layoutWidth;
        this.layoutHeight = layoutHeight;
        this.hitLeft = hitLeft;
        this.hitWidth = hitWidth;
        this.hitTop = hitTop;
        this.hitHeight = hitHeight;
        this.normalParams = normalParams;
        this.activity = activity;
        this.startParams = startParams;
        this.touchOffset = new int[2];
    }

    public boolean onTouch(View view, MotionEvent event) {
        Log.i("onTouch", "RomeOntouchonTouch");
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Records where inside the piece the finger went down, so the piece does not jump
                // to put its corner under the finger.
                this.touchOffset[0] = (int) event.getX();
                this.touchOffset[1] = (int) event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // The drop counts only when the release point is strictly inside the area, so a
                // point exactly on an edge is a miss. For example, with hitLeft 640 and hitWidth
                // 128, a release at x 640 or 768 misses and x 700 hits.
                if (this.hitLeft >= event.getRawX() || event.getRawX() >= this.hitLeft + this.hitWidth
                        || event.getRawY() <= this.hitTop || event.getRawY() >= this.hitTop + this.hitHeight) {
                    // Sends the piece home and clears its flag, so a piece pulled back out of its
                    // area no longer counts toward completion.
                    view.setLayoutParams(this.startParams);
                    // getTag() must be non-null, because equals is called on it. A tag outside
                    // "one" to "five" only sends the piece back.
                    if (view.getTag().equals("one")) {
                        this.manager.pieceOneDone = Boolean.valueOf(false);
                        break;
                    } else if (view.getTag().equals("two")) {
                        this.manager.pieceTwoDone = Boolean.valueOf(false);
                        break;
                    } else if (view.getTag().equals("three")) {
                        this.manager.pieceThreeDone = Boolean.valueOf(false);
                        break;
                    } else if (view.getTag().equals("four")) {
                        this.manager.pieceFourDone = Boolean.valueOf(false);
                        break;
                    } else if (view.getTag().equals("five")) {
                        this.manager.pieceFiveDone = Boolean.valueOf(false);
                        break;
                    }
                    break;
                }
                Log.e("onTouch", "tidyoneViewup");
                Log.e("onTouch", "tidyoneViewup" + String.valueOf(view.getClass()));
                Log.e("onTouch", "tidyoneViewup" + view.toString());
                Log.e("onTouch", "tidyoneViewup" + view.getTag());
                // Applied before the flag check, so the piece shows in its slot whichever sound
                // follows.
                view.setLayoutParams(this.normalParams);
                if (view.getTag().equals("one")) {
                    this.manager.pieceOneDone = Boolean.valueOf(true);
                    // Each branch sets its own flag before checking all five, so the last piece to
                    // land completes the set. For example, with pieces two to five already placed,
                    // dropping piece one makes all five true and plays tidygood.
                    if (this.manager.pieceOneDone.booleanValue() && this.manager.pieceTwoDone.booleanValue()
                            && this.manager.pieceThreeDone.booleanValue() && this.manager.pieceFourDone.booleanValue()
                            && this.manager.pieceFiveDone.booleanValue()) {
                        SoundPlayer.getInstance().playSecondaryAudio(this.activity, R.raw.tidygood);
                        break;
                    }
                    // Not every piece is in place yet, so only the single drop sound plays,
                    // through playLoopAudio with false.
                    SoundPlayer.getInstance().playLoopAudio(this.activity, R.raw.jh_dress, false);
                    break;
                } else if (view.getTag().equals("two")) {
                    this.manager.pieceTwoDone = Boolean.valueOf(true);
                    if (this.manager.pieceOneDone.booleanValue() && this.manager.pieceTwoDone.booleanValue()
                            && this.manager.pieceThreeDone.booleanValue() && this.manager.pieceFourDone.booleanValue()
                            && this.manager.pieceFiveDone.booleanValue()) {
                        SoundPlayer.getInstance().playSecondaryAudio(this.activity, R.raw.tidygood);
                        break;
                    }
                    SoundPlayer.getInstance().playLoopAudio(this.activity, R.raw.jh_dress, false);
                    break;
                } else if (view.getTag().equals("three")) {
                    this.manager.pieceThreeDone = Boolean.valueOf(true);
                    if (this.manager.pieceOneDone.booleanValue() && this.manager.pieceTwoDone.booleanValue()
                            && this.manager.pieceThreeDone.booleanValue() && this.manager.pieceFourDone.booleanValue()
                            && this.manager.pieceFiveDone.booleanValue()) {
                        SoundPlayer.getInstance().playSecondaryAudio(this.activity, R.raw.tidygood);
                        break;
                    }
                    SoundPlayer.getInstance().playLoopAudio(this.activity, R.raw.jh_dress, false);
                    break;
                } else if (view.getTag().equals("four")) {
                    this.manager.pieceFourDone = Boolean.valueOf(true);
                    if (this.manager.pieceOneDone.booleanValue() && this.manager.pieceTwoDone.booleanValue()
                            && this.manager.pieceThreeDone.booleanValue() && this.manager.pieceFourDone.booleanValue()
                            && this.manager.pieceFiveDone.booleanValue()) {
                        SoundPlayer.getInstance().playSecondaryAudio(this.activity, R.raw.tidygood);
                        break;
                    }
                    SoundPlayer.getInstance().playLoopAudio(this.activity, R.raw.jh_dress, false);
                    break;
                } else if (view.getTag().equals("five")) {
                    this.manager.pieceFiveDone = Boolean.valueOf(true);
                    if (this.manager.pieceOneDone.booleanValue() && this.manager.pieceTwoDone.booleanValue()
                            && this.manager.pieceThreeDone.booleanValue() && this.manager.pieceFourDone.booleanValue()
                            && this.manager.pieceFiveDone.booleanValue()) {
                        SoundPlayer.getInstance().playSecondaryAudio(this.activity, R.raw.tidygood);
                        break;
                    }
                    SoundPlayer.getInstance().playLoopAudio(this.activity, R.raw.jh_dress, false);
                    break;
                }
                // A tag other than "one" to "five" snaps to normalParams but changes no flag and
                // plays no sound.
                break;
            case MotionEvent.ACTION_MOVE:
                // Builds new LayoutParams rather than calling layout(), so the position is kept by
                // the params themselves; the margins are offsets from the container's top-left,
                // with Gravity.LEFT as in SceneLayoutManager.
                int newLeft = rawX - this.touchOffset[0];
                int newTop = rawY - this.touchOffset[1];
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) this.layoutWidth, (int) this.layoutHeight, Gravity.LEFT);
                params.setMargins(newLeft, newTop, 0, 0);
                view.setLayoutParams(params);
                break;
        }
        return true;
    }
}
