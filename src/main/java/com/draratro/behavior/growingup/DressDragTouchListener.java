/*
 * Lets the user drag the cloth, trousers and shoes views of DressDoingActivity and drop each on
 * its target rectangle. Down records where the finger sits in the view, move re-lays the view so
 * that point stays under the finger, and up tests the raw release point against the item's
 * rectangle. A hit snaps the view into the rectangle, plays the dress sound and sets the item's
 * placed flag. A miss restores the view's start size and margins and clears the flag. Any release
 * with all three flags set plays dressgood.
 */
package com.draratro.behavior.growingup;

import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public final class DressDragTouchListener implements View.OnTouchListener {
    final DressDoingActivity activity;
    
    // Touch position inside the dragged view
    int[] offset;

    public DressDragTouchListener(DressDoingActivity dressDoingActivity) {
        activity = dressDoingActivity;
        offset = new int[2];
    }

    @Override
    public final boolean onTouch(final View dragView, final MotionEvent event) {
        Log.i("onTouch", "SamOntouchonTouch");
        FrameLayout.LayoutParams params = null;

        final int x = (int) event.getRawX();
        final int y = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The x offset comes from getX, relative to the view, while the y offset is raw y
                // minus the view's top in its parent. Example: top 200 and raw y 350 give an
                // offset of 150, so a move to raw y 400 puts the top at 250.
                offset[0] = (int)event.getX();
                offset[1] = y - dragView.getTop();
                break;
            case MotionEvent.ACTION_UP:
                // Views other than the three clothing ids keep their dragged position, but the
                // all-placed check below still runs.
                switch (dragView.getId()) {
                    // The test is strict on every edge, so a release exactly on the border misses.
                    // With left 100 and width 200, raw x must lie strictly between 100 and 300.
                    case R.id.dressclothview:
                        // 判断当前衣服的位置是否在放置衣服的区域内
                        if (activity.clothDroppedLeft < event.getRawX()
                                && event.getRawX() < activity.clothDroppedLeft + activity.clothDroppedWidth
                                && event.getRawY() > activity.clothDroppedTop
                                && event.getRawY() < activity.clothDroppedTop + activity.clothDroppedHeight) {


                            activity.soundPlayer.playDt1Audio(activity.context, R.raw.jh_dress, null);
                            activity.clothPlaced = true;

                            // The casts truncate the float fields. Gravity.LEFT with these margins
                            // puts the view at the rectangle's left and top inside the
                            // FrameLayout.
                            params = new FrameLayout.LayoutParams((int)activity.clothDroppedWidth, (int)activity.clothDroppedHeight, Gravity.LEFT);
                            params.setMargins((int)activity.clothDroppedLeft, (int)activity.clothDroppedTop, 0, 0);
                            // setLayoutParams triggers a new layout, so this position replaces the
                            // one set by layout() during the drag.
                            activity.dressClothView.setLayoutParams(params);
                        } else {
                            // Clearing the flag means an item dragged back out of its target no
                            // longer counts toward completion.
                            activity.clothPlaced = false;

                            params = new FrameLayout.LayoutParams((int)activity.clothWidth, (int)activity.clothHeight, Gravity.LEFT);
                            params.setMargins((int)activity.clothMarginLeft, (int)activity.clothMarginTop, 0, 0);
                            activity.dressClothView.setLayoutParams(params);
                        }
                        break;
                    // Same hit test, snap and reset as the cloth, using the trousers rectangle,
                    // start bounds and flag.
                    case R.id.dresstrousersview:
                        // 判断当前裤子的位置是否在放置裤子的区域内
                        if (activity.trousersDroppedLeft < event.getRawX()
                                && event.getRawX() < activity.trousersDroppedLeft + activity.trousersDroppedWidth
                                && event.getRawY() > activity.trousersDroppedTop
                                && event.getRawY() < activity.trousersDroppedTop + activity.trousersDroppedHeight) {


                            activity.soundPlayer.playDt1Audio(activity.context, R.raw.jh_dress, null);
                            activity.trousersPlaced = true;

                            params = new FrameLayout.LayoutParams((int)activity.trousersDroppedWidth, (int)activity.trousersDroppedHeight, Gravity.LEFT);
                            params.setMargins((int)activity.trousersDroppedLeft, (int)activity.trousersDroppedTop, 0, 0);
                            activity.dressTrousersView.setLayoutParams(params);
                        } else {
                            activity.trousersPlaced = false;

                            params = new FrameLayout.LayoutParams((int)activity.trousersWidth, (int)activity.trousersHeight, Gravity.LEFT);
                            params.setMargins((int)activity.trousersMarginLeft, (int)activity.trousersMarginTop, 0, 0);
                            activity.dressTrousersView.setLayoutParams(params);
                        }
                        break;
                    // Same pattern again for the shoes.
                    case R.id.dressshoesview:
                        // 判断当前鞋子的位置是否在放置鞋子的区域内
                        if (activity.shoesDroppedLeft < event.getRawX()
                                && event.getRawX() < activity.shoesDroppedLeft + activity.shoesDroppedWidth
                                && event.getRawY() > activity.shoesDroppedTop
                                && event.getRawY() < activity.shoesDroppedTop + activity.shoesDroppedHeight) {

                            activity.soundPlayer.playDt1Audio(activity.context, R.raw.jh_dress, null);
                            activity.shoesPlaced = true;

                            params = new FrameLayout.LayoutParams((int)activity.shoesDroppedWidth, (int)activity.shoesDroppedHeight, Gravity.LEFT);
                            params.setMargins((int)activity.shoesDroppedLeft, (int)activity.shoesDroppedTop, 0, 0);
                            activity.dressShoesView.setLayoutParams(params);
                        } else {
                            activity.shoesPlaced = false;

                            params = new FrameLayout.LayoutParams((int)activity.shoesWidth, (int)activity.shoesHeight, Gravity.LEFT);
                            params.setMargins((int)activity.shoesMarginLeft, (int)activity.shoesMarginTop, 0, 0);
                            activity.dressShoesView.setLayoutParams(params);
                        }
                        break;
                    default:
                        break;
                }
                
                // 在当前的情况下判断裤子、鞋子、衣服有没有都放在框框里面
                if (activity.clothPlaced && activity.trousersPlaced && activity.shoesPlaced) {
                    // Plays on any release while all three flags are set, so dropping an already
                    // placed item back in replays it.
                    activity.soundPlayer.playSecondaryAudio(activity.context, R.raw.dressgood);
                }
                
                break;

            case MotionEvent.ACTION_MOVE:
                // Example: an offset of (30, 150) with the finger at (300, 400) gives left 270 and
                // top 250. Width and height are unchanged.
                final int left = x - offset[0];
                final int top = y - offset[1];
                final int right = left + dragView.getWidth();
                final int bottom = top + dragView.getHeight();
                // layout() moves the view without changing its layout params, so a later layout
                // pass can move it back until the release sets params.
                dragView.layout(left, top, right, bottom);
                break;
        }
        // Returning true consumes the down event as well, which the view needs in order to keep
        // receiving move and up events.
        return true;
    }
}
