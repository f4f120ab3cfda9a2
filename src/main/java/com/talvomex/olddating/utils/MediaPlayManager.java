/*
 * Keeps at most one MediaPlayer for the ringtone in a shared instance; start replaces any playing
 * one and stop releases it.
 */
package com.talvomex.olddating.utils;

import android.media.MediaPlayer;

import com.talvomex.olddating.R;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;

/**
 * Plays the incoming-call ringtone in a loop until stopped.
 */
public class MediaPlayManager {

    private static final MediaPlayManager INSTANCE = new MediaPlayManager();

    private MediaPlayer player;

    public static MediaPlayManager get() {
        return INSTANCE;
    }

    public void start() {
        // Releases any running player first, so repeated starts never overlap.
        stop();
        player = MediaPlayer.create(BasicConfig.INSTANCE.getAppContext(), R.raw.jieting);
        // create returns null when the sound can't be prepared; then nothing plays and no error
        // surfaces.
        if (player != null) {
            player.setLooping(true);
            player.start();
        }
    }

    public void stop() {
        if (player != null) {
            player.stop();
            player.release();
            // Cleared so a second stop does nothing.
            player = null;
        }
    }
}
