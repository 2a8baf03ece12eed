/*
 * Clears exitPressed on the owning ShouyeActivity each time it runs; whoever posts it decides
 * when.
 */
package com.draratro.behavior.growingup;

final class ShouyeResetFlagRunnable implements Runnable {
    final ShouyeActivity activity;

    ShouyeResetFlagRunnable(ShouyeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.exitPressed = false;
    }
}
