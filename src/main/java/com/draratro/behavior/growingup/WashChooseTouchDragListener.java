/*
 * Drag handler for the wash-choose screen. Every touch event stores the view's current centre and
 * a water point 60px from it on the activity. ACTION_MOVE then moves the view and points waterView
 * at that water point.
 */
package com.draratro.behavior.growingup;

import android.view.MotionEvent;
import android.view.View;

public final class WashChooseTouchDragListener implements View.OnTouchListener {
    final WashChooseActivity activity;

    public WashChooseTouchDragListener(WashChooseActivity wca) {
        activity = wca;
        lastOffset = new int[2];
    }

    int lastOffset[];

    public boolean onTouch(View view, MotionEvent event) {
        int bottom = view.getBottom();
        int left = view.getLeft();
        int right = view.getRight();
        int top = view.getTop();
        activity.scratchX = (left + right) / 2;
        activity.scratchY = (bottom + top) / 2;
        // water point lies 60px from the view centre toward (250, 0)
        double angle = Math.atan((double) (activity.scratchX - 250)
                / activity.scratchY);
        activity.waterX = (int) (activity.scratchX - Math.sin(angle)
                * 60.0D);
        activity.waterY = (int) (activity.scratchY - Math.cos(angle)
                * 60.0D);
        int action = event.getAction();
        int x = (int) event.getRawX();
        // keep the dragged view below y = 200
        int y;
        if (event.getRawY() > 200F) {
            y = (int) event.getRawY();
        } else {
            y = 200;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // The offsets record where inside the view the touch landed, so the view keeps
                // that point under the finger during the drag.
                lastOffset[0] = (int) event.getX();
                lastOffset[1] = y - view.getTop();
                break;
            case MotionEvent.ACTION_MOVE:
                view.layout(x - lastOffset[0], y - lastOffset[1], x + view.getWidth() - lastOffset[0],
                        y - lastOffset[1] + view.getHeight());
                activity.waterView.setEndPoint(activity.waterX, activity.waterY);
                break;
        }
        // Returning false leaves the event to the view's own touch handling as well.
        return false;
    }
}
