/*
 * Adapts MediaPlayer completion to an ActionCallback: each completion event calls the stored
 * callback's invoke, and the player argument itself is not used.
 */
package com.draratro.behavior.growingup;

import android.media.MediaPlayer;

final class MediaCompletionCallbackListener implements MediaPlayer.OnCompletionListener {
    final SoundPlayer owner;
    private final ActionCallback callback;

    MediaCompletionCallbackListener(SoundPlayer owner, ActionCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        callback.invoke();
    }
}
