/*
 * Keeps all audio playback in one eagerly built singleton reached through getInstance. Each
 * channel pairs a MediaPlayer with a ready flag. While the flag is true, the next play call frees
 * the old player, builds one from the given resource id and clears the flag; while it is false,
 * the call just starts the existing player again. Apart from the constructor, releaseAll is the
 * only place that sets the flags back to true. playInAudio also applies soundEnabled through
 * adjustVolume or muteAll, and picks its completion listener by readAloudEnabled.
 */
package com.draratro.behavior.growingup;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

public final class SoundPlayer {
    /**
     * Built when the class loads, so getInstance never returns null and every caller shares these
     * players.
     */
    static SoundPlayer instance = new SoundPlayer();
    /**
     * Each ready flag guards the player of the same name: true means the next play call builds a
     * fresh player, false means it restarts the current one.
     */
    private boolean callbackReady;
    protected MediaPlayer callbackAudioPlayer;
    protected MediaPlayer chooseAudioPlayer;
    private boolean chooseReady;
    String contextName;
    protected MediaPlayer dt1AudioPlayer;
    private boolean dt1Ready;
    protected MediaPlayer effectAudioPlayer;
    private boolean effectReady;
    protected MediaPlayer extraAudioPlayer;
    private boolean extraReady;
    /**
     * True until playInAudio has built its player; releaseAll sets it back to true.
     */
    private boolean firstPlay;
    protected MediaPlayer inAudioPlayer;
    protected MediaPlayer outAudioPlayer;
    private boolean outAudioReady;
    Intent pendingIntent;
    /**
     * Set by click listeners before they launch spaceActivity and read back through getPlayMode;
     * it starts at 0.
     */
    private int playMode;
    /**
     * Read only when playInAudio builds a new in player, to choose its completion listener.
     */
    private boolean readAloudEnabled;
    protected MediaPlayer pausableAudioPlayer;
    private boolean pausableReady;
    private boolean secondaryReady;
    protected MediaPlayer secondaryAudioPlayer;
    /**
     * Checked only by playInAudio, so changing it does not alter a player that is already
     * sounding.
     */
    private boolean soundEnabled;
    protected MediaPlayer tailAudioPlayer;
    private boolean tailReady;

    /**
     * Every player starts null and every ready flag true, so the first call on each channel
     * creates its player; sound starts enabled and read-aloud disabled.
     */
    private SoundPlayer() {
        playMode = 0;
        inAudioPlayer = null;
        outAudioPlayer = null;
        chooseAudioPlayer = null;
        dt1AudioPlayer = null;
        callbackAudioPlayer = null;
        pausableAudioPlayer = null;
        secondaryAudioPlayer = null;
        effectAudioPlayer = null;
        extraAudioPlayer = null;
        tailAudioPlayer = null;
        firstPlay = true;
        outAudioReady = true;
        dt1Ready = true;
        callbackReady = true;
        pausableReady = true;
        secondaryReady = true;
        effectReady = true;
        extraReady = true;
        tailReady = true;
        chooseReady = true;
        soundEnabled = true;
        readAloudEnabled = false;
    }

    public static SoundPlayer getInstance() {
        return instance;
    }

    /**
     * Only stores the value; nothing in this class reacts to it.
     */
    public final void setPlayMode(int playMode) {
        this.playMode = playMode;
    }

    /**
     * The music stream's level is divided by its maximum, so level 7 of
     * 10 gives a volume of 0.7 and the top level 1.0. Besides setting the volume, this rewinds and
     * starts the in and out players, so calling it restarts their playback from the beginning.
     */
    public final void adjustVolume(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The float cast makes this a real division; with two ints, any level below the maximum
        // would give 0 and silence the players.
        float current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        Log.e("curentsoudn", "current=" + current);
        // Each player is touched only if it exists, since releaseAll leaves them null.
        if (inAudioPlayer != null) {
            Log.e("curentsoudn", "inAudioPlayer=" + current);
            inAudioPlayer.setVolume(current, current);
            inAudioPlayer.seekTo(0);
            inAudioPlayer.start();
        }
        if (outAudioPlayer != null) {
            Log.e("curentsoudn", "outAudioPlayer=" + current);
            outAudioPlayer.setVolume(current, current);
            outAudioPlayer.seekTo(0);
            outAudioPlayer.start();
        }
    }

    public final void playInAudio(Context context, int id) {
        Log.v("playinaudioplayer", "context=" + context);
        // Recorded on every call, not only on the call that builds the player.
        contextName = context.toString();
        Log.v("playinaudioplayer", contextName);
        try {
            // Only the first call after construction or releaseAll rebuilds the player; later
            // calls reuse it and ignore id.
            if (firstPlay) {
                // releaseAll frees every channel and sets firstPlay back to true, which is why
                // firstPlay is cleared after this call rather than before.
                releaseAll();
                Log.e("playInAudioPlayer", "infirst=" + firstPlay);
                firstPlay = false;
                if (inAudioPlayer != null) {
                    Log.e("playInAudioPlayer", "inAudioPlayer!=null");
                    inAudioPlayer.stop();
                    inAudioPlayer.release();
                }
                inAudioPlayer = MediaPlayer.create(context, id);
                Log.e("playInAudioPlayer", "inAudioPlayer.creat");
                // The listener is fixed when the player is created, so toggling read-aloud later
                // has no effect until the next rebuild.
                if (instance.isReadAloudEnabled()) {
                    ActivityNavigator playAction = new ActivityNavigator(this, context);
                    inAudioPlayer.setOnCompletionListener(new CompletionCallbackListener(this, playAction));
                } else {
                    CallRouter callRouter = new CallRouter(this, context);
                    inAudioPlayer.setOnCompletionListener(new PlaybackCompletionListener(this, callRouter));
                }
            }
            // With sound on, adjustVolume rewinds and starts the player, so each call replays from
            // the start at the current stream level. With sound off, muteAll silences it and the
            // start below resumes from the current position.
            if (soundEnabled) {
                Log.e("playInAudioPlayer", "sound=" + soundEnabled);
                adjustVolume(context);
            } else {
                muteAll();
            }
            Log.e("playInAudioPlayer", "inAudioPlayer.start();");
            // When adjustVolume already started the player this keeps it playing; when sound is
            // off, this is the call that starts it.
            if (inAudioPlayer != null) {
                inAudioPlayer.start();
                Log.e("playInAudioPlayer", "inAudioPlayer.start()==========" + inAudioPlayer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void playChooseAudio(Context context, int id, ActionCallback aPlay) {
        try {
            // When the flag is true, this call frees the old player and builds one from id with
            // aPlay as its completion action. When it is false, id and aPlay are ignored and the
            // existing player starts again.
            if (chooseReady) {
                chooseReady = false;
                Log.e("chooseAudio", "" + chooseAudioPlayer);
                if (chooseAudioPlayer != null) {
                    chooseAudioPlayer.stop();
                    chooseAudioPlayer.release();
                }
                chooseAudioPlayer = MediaPlayer.create(context, id);
                // A null aPlay leaves the new player without a completion listener.
                if (aPlay != null) {
                    chooseAudioPlayer.setOnCompletionListener(new AudioCompletionListener(this, aPlay));
                }
            }
            // If create returned null this throws; the flag is already false, so every later call
            // fails the same way until releaseAll.
            chooseAudioPlayer.start();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public final void playLoopAudio(Context context, int id, boolean isLoop) {
        try {
            if (pausableReady) {
                pausableReady = false;
                if (pausableAudioPlayer != null) {
                    pausableAudioPlayer.stop();
                    pausableAudioPlayer.release();
                }
                pausableAudioPlayer = MediaPlayer.create(context, id);
                // isLoop matters only when the player is built; a later call with a different
                // isLoop keeps the listener chosen the first time.
                if (isLoop) {
                    pausableAudioPlayer.setOnCompletionListener(new MediaCompletionStartListener(this));
                }
            }
            pausableAudioPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes effect at the next playInAudio call; players already sounding keep their volume.
     */
    public final void setSoundEnabled(boolean enabled) {
        this.soundEnabled = enabled;
    }

    /**
     * A false flag means the channel was built since the last releaseAll, so there is a player to
     * pause; the next playLoopAudio resumes it with start instead of rebuilding.
     */
    public final void pauseLoopAudio() {
        if (!pausableReady) {
            pausableAudioPlayer.pause();
        }
    }

    /**
     * Follows the same channel rule as playChooseAudio, without a completion action.
     */
    public final void playSecondaryAudio(Context context, int id) {
        try {
            if (secondaryReady) {
                secondaryReady = false;
                if (secondaryAudioPlayer != null) {
                    secondaryAudioPlayer.stop();
                    secondaryAudioPlayer.release();
                }
                secondaryAudioPlayer = MediaPlayer.create(context, id);
            }
            secondaryAudioPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same channel rule as playChooseAudio, attaching an
     * AudioCompletionLoggingListener for a non-null aPlay.
     */
    public final void playDt1Audio(Context context, int id, ActionCallback aPlay) {
        try {
            if (dt1Ready) {
                Log.e("playdt1AudioPlayer", "playdt1AudioPlayer=" + dt1Ready);
                dt1Ready = false;
                if (dt1AudioPlayer != null) {
                    Log.e("playdt1AudioPlayer", "dt1AudioPlayer!=null" + dt1AudioPlayer);
                    dt1AudioPlayer.stop();
                    dt1AudioPlayer.release();
                }
                dt1AudioPlayer = MediaPlayer.create(context, id);
                Log.e("playdt1AudioPlayer", "MediaPlayer.create(context, id)=" + dt1AudioPlayer);
                if (aPlay != null) {
                    Log.e("playdt1AudioPlayer", "(aPlay!=null=" + aPlay);
                    dt1AudioPlayer.setOnCompletionListener(new AudioCompletionLoggingListener(this, aPlay));
                }
            }
            Log.e("playdt1AudioPlayer", "dt1AudioPlayer.start();" + dt1AudioPlayer);
            dt1AudioPlayer.start();
            Log.e("playdt1AudioPlayer", "dt1AudioPlayer.start()-----------done" + dt1AudioPlayer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Read only when playInAudio builds its player.
     */
    public final void setReadAloudEnabled(boolean enabled) {
        this.readAloudEnabled = enabled;
    }

    /**
     * Stops, frees and nulls every player, and sets firstPlay and every ready flag back to true,
     * so the next call on each channel builds a fresh player with its new id. A second call finds
     * every player null and only resets the flags again. playMode, soundEnabled,
     * readAloudEnabled and contextName are left as they are.
     */
    public final void releaseAll() {
        Log.v("releaseAllAudio", "releaseAllAudio");
        firstPlay = true;
        // Each player is stopped before it is released and then nulled, so no later call touches a
        // released player.
        if (inAudioPlayer != null) {
            Log.v("releaseAllAudio", "inAudioPlayer");
            inAudioPlayer.stop();
            inAudioPlayer.release();
            inAudioPlayer = null;
        }
        outAudioReady = true;
        if (outAudioPlayer != null) {
            outAudioPlayer.stop();
            outAudioPlayer.release();
            outAudioPlayer = null;
        }
        chooseReady = true;
        if (chooseAudioPlayer != null) {
            chooseAudioPlayer.stop();
            chooseAudioPlayer.release();
            chooseAudioPlayer = null;
        }
        dt1Ready = true;
        if (dt1AudioPlayer != null) {
            dt1AudioPlayer.stop();
            dt1AudioPlayer.release();
            dt1AudioPlayer = null;
        }
        callbackReady = true;
        if (callbackAudioPlayer != null) {
            callbackAudioPlayer.stop();
            callbackAudioPlayer.release();
            callbackAudioPlayer = null;
        }
        pausableReady = true;
        if (pausableAudioPlayer != null) {
            pausableAudioPlayer.stop();
            pausableAudioPlayer.release();
            pausableAudioPlayer = null;
        }
        secondaryReady = true;
        if (secondaryAudioPlayer != null) {
            secondaryAudioPlayer.stop();
            secondaryAudioPlayer.release();
            secondaryAudioPlayer = null;
        }
        effectReady = true;
        if (effectAudioPlayer != null) {
            effectAudioPlayer.stop();
            effectAudioPlayer.release();
            effectAudioPlayer = null;
        }
        extraReady = true;
        if (extraAudioPlayer != null) {
            extraAudioPlayer.stop();
            extraAudioPlayer.release();
            extraAudioPlayer = null;
        }
        tailReady = true;
        if (tailAudioPlayer != null) {
            tailAudioPlayer.stop();
            tailAudioPlayer.release();
            tailAudioPlayer = null;
        }
    }

    /**
     * Follows the same channel rule as playSecondaryAudio.
     */
    public final void playEffectAudio(Context context, int id) {
        try {
            if (effectReady) {
                effectReady = false;
                if (effectAudioPlayer != null) {
                    effectAudioPlayer.stop();
                    effectAudioPlayer.release();
                }
                effectAudioPlayer = MediaPlayer.create(context, id);
            }
            effectAudioPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every shout listener shares this one channel, so whichever clip id arrives first after
     * releaseAll is the one later taps restart.
     */
    public final void playCallbackAudio(Context context, int id, ActionCallback aPlay) {
        try {
            if (callbackReady) {
                callbackReady = false;
                if (callbackAudioPlayer != null) {
                    callbackAudioPlayer.stop();
                    callbackAudioPlayer.release();
                }
                callbackAudioPlayer = MediaPlayer.create(context, id);
                if (aPlay != null) {
                    callbackAudioPlayer.setOnCompletionListener(new MediaCompletionCallbackListener(this, aPlay));
                }
            }
            callbackAudioPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the in and out players are silenced, and they keep playing at volume 0; adjustVolume
     * later restores the stream level.
     */
    public final void muteAll() {
        Log.e("curentsoudn", "shutdownAllAudio");
        if (inAudioPlayer != null) {
            inAudioPlayer.setVolume(0.0F, 0.0F);
        }
        if (outAudioPlayer != null) {
            outAudioPlayer.setVolume(0.0F, 0.0F);
        }
    }

    /**
     * Follows the same channel rule as playSecondaryAudio.
     */
    public final void playExtraAudio(Context context, int id) {
        try {
            if (extraReady) {
                extraReady = false;
                if (extraAudioPlayer != null) {
                    extraAudioPlayer.stop();
                    extraAudioPlayer.release();
                }
                extraAudioPlayer = MediaPlayer.create(context, id);
            }
            extraAudioPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same channel rule as playSecondaryAudio.
     */
    public final void playTailAudio(Context context, int id) {
        try {
            if (tailReady) {
                tailReady = false;
                if (tailAudioPlayer != null) {
                    tailAudioPlayer.stop();
                    tailAudioPlayer.release();
                }
                tailAudioPlayer = MediaPlayer.create(context, id);
            }
            tailAudioPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final boolean isSoundEnabled() {
        return soundEnabled;
    }

    /**
     * Returns the last value given to setPlayMode, or 0 if none has been set.
     */
    public final int getPlayMode() {
        return playMode;
    }

    public final boolean isReadAloudEnabled() {
        return readAloudEnabled;
    }
}
