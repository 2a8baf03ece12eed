/*
 * Chains an action to the end of a clip: when the MediaPlayer this listener is set on completes,
 * the stored ActionCallback's invoke runs, for example CallRouter's screen switch.
 */
package com.draratro.behavior.growingup;

import android.media.MediaPlayer;

final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    final SoundPlayer manager;
    private final ActionCallback callback;

    PlaybackCompletionListener(SoundPlayer manager, ActionCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    public void onCompletion(MediaPlayer mp) {
        this.callback.invoke();
    }
}
