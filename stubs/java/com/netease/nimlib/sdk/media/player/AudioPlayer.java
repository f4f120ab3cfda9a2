/* Stand-in for the NIM IM SDK, which is not served: plays a voice file or URL with android.media.MediaPlayer. */
package com.netease.nimlib.sdk.media.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

public class AudioPlayer {
    private final String path;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPlayListener listener;
    private MediaPlayer player;
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (player != null && player.isPlaying()) {
                if (listener != null) {
                    listener.onPlaying(player.getCurrentPosition());
                }
                handler.postDelayed(this, 500);
            }
        }
    };

    public AudioPlayer(Context context, String path, OnPlayListener listener) {
        this.path = path;
        this.listener = listener;
    }

    public void setOnPlayListener(OnPlayListener listener) {
        this.listener = listener;
    }

    public void start(int streamType) {
        release();
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        try {
            mp.setAudioStreamType(streamType);
            mp.setDataSource(path);
            mp.setOnPreparedListener(p -> {
                if (listener != null) {
                    listener.onPrepared();
                }
                p.start();
                handler.post(progress);
            });
            mp.setOnCompletionListener(p -> {
                release();
                if (listener != null) {
                    listener.onCompletion();
                }
            });
            mp.setOnErrorListener((p, what, extra) -> {
                fail("play error " + what + "/" + extra);
                return true;
            });
            mp.prepareAsync();
        } catch (Exception e) {
            fail(String.valueOf(e));
        }
    }

    private void fail(String error) {
        release();
        if (listener != null) {
            listener.onError(error);
        }
    }

    public void seekTo(int position) {
        if (player != null) {
            player.seekTo(position);
        }
    }

    public void stop() {
        if (player != null) {
            release();
            if (listener != null) {
                listener.onInterrupt();
            }
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    private void release() {
        handler.removeCallbacks(progress);
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
