package com.talvomex.olddating.common.widget.exoplayer;

import android.view.Surface;

import java.io.FileNotFoundException;

/**
 * Playback control for one media source. Positions and durations are in milliseconds.
 */
public interface ExoPlayerImp {

    /**
     * 设置需要播放的Surface
     * @param surface
     */
    void setSurface(Surface surface);

    /**
     * 准备播放，准备播放之前必须设置播放资源，也可以直接在构造函数中传入
     * @throws FileNotFoundException 缓存路径不存在时抛出
     */
    void prepare()throws FileNotFoundException;

    /**
     * 是否重复播放
     * @param isRepeat
     */
    void setIsLoop(boolean isRepeat);

    /**
     * 调整浏览位置
     * @param mms
     */
    void seekTo(int mms);

    /**
     * 播放
     */
    void play();

    /**
     * 暂停
     */
    void pause();

    /**
     * 停止
     */
    void stop();

    /**
     * Returns 0 before prepare() or after release().
     */
    int getDuration();

    int getCurrentPosition();

    int getBufferedPosition();

    /**
     * Reports whether playback was started and not since paused, stopped or finished.
     */
    boolean isPlaying();

    void setVolume(float iVolume);

    /**
     * 释放播放器。
     */
    void release();

}
