/*
 * Bridges MediaPlayer's end-of-playback event to an ActionCallback: onCompletion ignores the
 * finished player and runs the stored callback, which must be non-null.
 */
package com.draratro.behavior.growingup;

import android.media.MediaPlayer;

final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {

    private final ActionCallback callback;
    final SoundPlayer player;

    AudioCompletionListener(SoundPlayer sp, ActionCallback callback) {
        player = sp;
        this.callback = callback;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        callback.invoke();
    }
}
