/*
 * Groups the callback interfaces a player reports through: play, loading, first-frame and ready
 * states; video size; completion; and playback errors. The outer abstract class only serves as a
 * namespace and declares no members of its own.
 */
package com.talvomex.olddating.common.widget.exoplayer;

import com.google.android.exoplayer2.ExoPlaybackException;

public abstract class OnPlayerStateListener {

    public interface OnPlayStateListener {
        void onPlay();

        void onLoading();

        void onRenderFirstFrame();

        void onPrepare();
    }

    public interface OnVideoInfoListener {
        void onRenderFirstFrame();

        void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);
    }

    public interface OnCompleteListener {
        void onComplete();
    }


    public interface OnErrorListener {
        void onError(ExoPlaybackException error);
    }
}
