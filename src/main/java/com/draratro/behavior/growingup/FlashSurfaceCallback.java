package com.draratro.behavior.growingup;

import android.view.SurfaceHolder;

final class FlashSurfaceCallback implements SurfaceHolder.Callback {
    final FlashActivity activity;

    FlashSurfaceCallback(FlashActivity flashActivity) {
        activity = flashActivity;
    }

    @Override
    public final void surfaceChanged(final SurfaceHolder holder, final int format, final int width, final int height) {
    }

    @Override
    public final void surfaceCreated(final SurfaceHolder holder) {
        // Starts the intro video once the surface exists; its completion or failure goes home.
        // Size changes and destruction are ignored.
        FlashActivity.startVideo(activity);
    }

    @Override
    public final void surfaceDestroyed(final SurfaceHolder holder) {
    }
}
