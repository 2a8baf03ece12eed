package com.draratro.behavior.growingup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

final class DragRestoreRunnable implements Runnable {
    final WalkDragTouchListener listener;
    private final ImageView view;
    private final FrameLayout.LayoutParams params;

    DragRestoreRunnable(WalkDragTouchListener listener, ImageView view, FrameLayout.LayoutParams params) {
        this.listener = listener;
        this.view = view;
        this.params = params;
    }

    /**
     * Reapplying params triggers a layout that undoes the direct layout() moves
     * made while dragging.
     */
    public void run() {
        this.view.setVisibility(View.VISIBLE);
        this.view.setLayoutParams(this.params);
    }
}
