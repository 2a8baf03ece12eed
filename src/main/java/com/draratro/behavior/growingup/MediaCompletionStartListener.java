/*
 * When the watched MediaPlayer finishes, starts the owner SoundPlayer's pausableAudioPlayer, so
 * playback hands straight over to that player.
 */
package com.draratro.behavior.growingup;

import android.media.MediaPlayer;

final class MediaCompletionStartListener implements MediaPlayer.OnCompletionListener {
    final SoundPlayer owner;

    MediaCompletionStartListener(SoundPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        owner.pausableAudioPlayer.start();
    }
}
