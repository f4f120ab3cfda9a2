/* Stand-in for the NIM IM SDK, which is not served: playback events of AudioPlayer, on the main thread. */
package com.netease.nimlib.sdk.media.player;

public interface OnPlayListener {
    void onPrepared();

    void onCompletion();

    /** Playback was stopped before its end. */
    void onInterrupt();

    void onError(String error);

    /** The position in milliseconds, about twice a second. */
    void onPlaying(long position);
}
