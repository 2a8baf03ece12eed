/*
 * ActionCallback that reaches the activity through the runnable it was built with. When invoked,
 * it stops washNotDrawable and clears flysView's animation.
 */
package com.draratro.behavior.growingup;

final class WashNotDoCompletionListener implements ActionCallback {
    final WashNotDoSoundRunnable runnable;

    WashNotDoCompletionListener(WashNotDoSoundRunnable washnotdosoundrunnable) {
        runnable = washnotdosoundrunnable;
    }

    @Override
    public final void invoke() {
        runnable.activity.washNotDrawable.stop();
        runnable.activity.flysView.clearAnimation();
    }
}
