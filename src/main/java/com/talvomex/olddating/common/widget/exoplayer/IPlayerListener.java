/*
 * Setters for a player's state callbacks, one per OnPlayerStateListener interface; in
 * ExoMediaPlayer each call replaces the earlier listener of that kind.
 */
package com.talvomex.olddating.common.widget.exoplayer;

public interface IPlayerListener {

    void setOnVideoInfoListener(OnPlayerStateListener.OnVideoInfoListener onListener);

    void setOnCompleteListener(OnPlayerStateListener.OnCompleteListener onListener);

    void setOnPlayStateListener(OnPlayerStateListener.OnPlayStateListener onListener);

    void setOnErrorListener(OnPlayerStateListener.OnErrorListener onListener);

}
