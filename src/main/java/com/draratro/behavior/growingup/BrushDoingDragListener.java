/*
 * Lets the user drag a view with a finger. A touch-down records where the finger sits inside the
 * view, and each move re-lays the view so that this point stays under the finger. The first move
 * also sets the activity's brushing flag and starts its dirt animation.
 */
package com.draratro.behavior.growingup;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

final class BrushDoingDragListener implements View.OnTouchListener
{
	final BrushDoingActivity activity;
    /**
     * Finger offset from the view's top-left corner at touch-down, x then y, in view-local pixels.
     */
    int downPoint[];

    BrushDoingDragListener(BrushDoingActivity brushDoingActivityIn)
    {
        activity = brushDoingActivityIn;
        downPoint = new int[2];
    }
    
    @Override
    public final boolean onTouch(View view, MotionEvent event)
    {
    	Log.i("onTouch","RomeOntouchonTouch");
		int rawX = (int)event.getRawX();
		int rawY = (int)event.getRawY();
        switch(event.getAction())
        {
        case MotionEvent.ACTION_DOWN:
            downPoint[0] = (int)event.getX();
            downPoint[1] = (int)event.getY();
            break;
        case MotionEvent.ACTION_MOVE:
        	// Example: a finger at raw (300, 500) with a down offset of (20, 30) puts the view's
        	// top-left at (280, 470).
        	int left = rawX - downPoint[0];
            int top = rawY - downPoint[1];
            int right = left + view.getWidth();
            int bottom = top + view.getHeight();
            view.layout(left, top, right, bottom);
            // the first drag starts the brushing animation once
            if(!activity.brushing)
            {
            	activity.brushing = true;
            	activity.dirtyView.startAnimation(activity.dirtyAnimation);
            }
        }
        // Returning true consumes every event, including the down, which is what keeps the move
        // events coming to this listener.
        return true;
    }
}
