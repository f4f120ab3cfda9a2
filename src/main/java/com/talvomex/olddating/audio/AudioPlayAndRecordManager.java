/*
 * Keeps one shared instance that holds at most one NIM AudioPlayer and one WavRecorder at a time.
 * Playback needs getAudioPlayer first, because play, seekTo and stopPlay call the player without a
 * null check. Recording runs startRecord and then stopRecord. startRecord deletes the previous
 * temp file, records into a new timestamped .wav file and stores the callback that stopRecord
 * later reports to. release stops both and deletes the last file.
 */
package com.talvomex.olddating.audio;

import android.content.Context;
import android.media.AudioManager;

import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.media.player.OnPlayListener;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;
import com.bravatro.xchat_android_library.utils.file.JXFileUtils;

import java.io.File;

/**
 * 语音播放和录制
 */
public class AudioPlayAndRecordManager {
    private static final String AUDIO_PREFIX = "audio_";
    private static AudioPlayAndRecordManager audioPlayManager;
    private AudioPlayer player;
    private WavRecorder recorder;
    private File mAudioFile;
    private IAudioRecordCallback mCallback;
    private long startedTime;

    private AudioPlayAndRecordManager() {
    }

    /**
     * Created on the first call; every later call returns that same instance.
     */
    public static AudioPlayAndRecordManager getInstance() {
        if (audioPlayManager == null) {
            audioPlayManager = new AudioPlayAndRecordManager();
        }
        return audioPlayManager;
    }

    /**
     * Stops any earlier player before replacing it, so only the newest one plays; play, seekTo and
     * stopPlay act on the player returned here.
     */
    public AudioPlayer getAudioPlayer(String path, OnPlayListener onPlayListener) {
        if (player != null) {
            player.stop();
        }
        player = new AudioPlayer(BasicConfig.INSTANCE.getAppContext(), path, onPlayListener);
        return player;
    }

    public void play() {
        player.start(AudioManager.STREAM_MUSIC);
    }

    public void seekTo(int pausedPostion) {
        player.seekTo(pausedPostion);
    }

    public void stopPlay() {
        player.stop();
    }

    public boolean isPlaying() {
        if (player != null) {
            return player.isPlaying();
        }
        return false;
    }

    public void startRecord(Context context, IAudioRecordCallback callback) {
        mCallback = callback;
        if (recorder == null) {
            recorder = WavRecorder.getInstance();
        }
        if (mAudioFile != null && mAudioFile.exists()) {
            JXFileUtils.removeFile(mAudioFile.getAbsolutePath());
        }
        // The name is the prefix plus the current milliseconds, for example audio_1234.wav at
        // millisecond 1234.
        String wavFile = AUDIO_PREFIX + System.currentTimeMillis() + ".wav";
        mAudioFile = JXFileUtils.getTempFile(context, wavFile);
        if (mAudioFile.getParentFile() != null && !mAudioFile.getParentFile().exists()) {
            mAudioFile.getParentFile().mkdirs();
        }
        recorder.setOutputFile(mAudioFile.getAbsolutePath());
        // onRecordReady fires after prepare, and onRecordStart fires after start; startedTime is
        // taken right after start.
        recorder.prepare();
        callback.onRecordReady();
        recorder.start();
        startedTime = System.currentTimeMillis();
        callback.onRecordStart(mAudioFile, RecordType.AAC);
    }

    public void stopRecord(boolean cancel) {
        if (recorder != null) {
            // Measured before stopping: started at 1000 ms and stopped at 4500 ms gives 3500 ms.
            long duration = System.currentTimeMillis() - startedTime;
            recorder.stop();
            recorder.release();
            // Once this is null, a repeated stopRecord does nothing, and the next startRecord
            // fetches WavRecorder.getInstance again.
            recorder = null;
            if (!cancel) {
                mCallback.onRecordSuccess(mAudioFile, duration, RecordType.AAC);
            }
        }
    }

    public void release() {
        if (isPlaying()) {
            stopPlay();
        }
        // cancel is true, so no success callback fires during release.
        stopRecord(true);
        mCallback = null;
        recorder = null;
        if (player != null) {
            player.setOnPlayListener(null);
        }
        // The file that was passed to onRecordSuccess no longer exists after this.
        if (mAudioFile != null && mAudioFile.exists()) {
            JXFileUtils.removeFile(mAudioFile.getAbsolutePath());
        }
    }
}
