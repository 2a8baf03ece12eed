/*
 * Adapts a MediaPlayer completion event to an ActionCallback: when the player it is registered on
 * finishes, onCompletion runs the stored callback's invoke and ignores which player finished.
 */
package com.draratro.behavior.growingup;

import android.media.MediaPlayer;

final class CompletionCallbackListener implements MediaPlayer.OnCompletionListener {
    final SoundPlayer owner;
    private final ActionCallback callback;

    CompletionCallbackListener(SoundPlayer owner, ActionCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        this.callback.invoke();
    }
}
