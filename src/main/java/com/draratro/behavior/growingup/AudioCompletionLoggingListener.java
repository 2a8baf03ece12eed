/*
 * Works like the plain completion bridge, but first logs an error-level line that includes the
 * callback's string form, then runs the callback, which must be non-null.
 */
package com.draratro.behavior.growingup;

import android.media.MediaPlayer;
import android.util.Log;

final class AudioCompletionLoggingListener implements MediaPlayer.OnCompletionListener {

    private final ActionCallback callback;
    final SoundPlayer player;

    AudioCompletionLoggingListener(SoundPlayer sp, ActionCallback callback) {
        player = sp;
        this.callback = callback;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        Log.e("playdt1AudioPlayer", "aPlay.afterAudioPlay();" + callback);
        callback.invoke();
    }
}
