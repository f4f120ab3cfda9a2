/*
 * Plays one sound asset through a single MediaPlayer, optionally looping it. Each new prompt frees
 * and replaces the previous player. stop halts playback but keeps the player, and release frees
 * it.
 */
package com.bravatro.erban.liveness.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

/**
 * Plays one sound prompt from the app's assets at a time; a new prompt replaces the current one.
 */
public class OcrMediaPlayer {

    private MediaPlayer player;

    public void setMediaSource(Context context, String assetName, boolean loop) {
        // Frees any earlier prompt first, so two prompts never play at once.
        release();
        try (AssetFileDescriptor fd = context.getAssets().openFd(assetName)) {
            player = new MediaPlayer();
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            player.setLooping(loop);
            // prepare is synchronous, so this call blocks until the asset is ready to start.
            player.prepare();
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the half-built player is freed and the field left null, so later stop
            // and release calls do nothing.
            release();
        }
    }

    public void stop() {
        // The isPlaying check skips players that already finished or were never started.
        if (player != null && player.isPlaying()) {
            player.stop();
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
