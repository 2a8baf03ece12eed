package com.draratro.behavior.growingup;

import android.widget.FrameLayout;
import android.widget.ImageView;

final class DragRestoreRunnable implements Runnable {
    final WalkDragTouchListener outer;
    private final ImageView view;
    private final FrameLayout.LayoutParams params;

    DragRestoreRunnable(WalkDragTouchListener outer, ImageView view, FrameLayout.LayoutParams params) {
        this.outer = outer;
        this.view = view;
        this.params = params;
    }

    /**
     * 0 is View.VISIBLE. Reapplying params triggers a layout that undoes the direct layout() moves
     * made while dragging.
     */
    public void run() {
        this.view.setVisibility(0);
        this.view.setLayoutParams(this.params);
    }
}
