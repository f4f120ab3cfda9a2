/*
 * Base LinearLayout for voice-clip bars. It inflates and binds the subclass layout and, when click
 * control is on, toggles playback of the set file through an ExoMediaPlayer on each tap. Player
 * callbacks and stop() write playState, and showByPlayState maps it to the subclass hooks for
 * icons, frame animation and optional timer. setAudioInfo should precede a tap. stopAndRelease
 * drops the player and clears the clip, and the next tap builds a new player.
 */
package com.talvomex.olddating.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvomex.core.Constants;
import com.talvomex.olddating.R;
import com.talvomex.olddating.common.widget.exoplayer.ExoMediaPlayer;
import com.talvomex.olddating.common.widget.exoplayer.OnPlayerStateListener;
import com.bravatro.xchat_android_library.utils.file.StorageUtils;

import java.io.File;
import java.io.FileNotFoundException;

public abstract class BaseAudioBar<T extends ViewDataBinding> extends LinearLayout {
    /**
     * 播放状态
     */
    public interface PlayState {
        int NORMAL = 0;
        int PLAYING = 1;
    }

    /**
     * Only NORMAL or PLAYING; written by the player callbacks, stop and stopAndRelease.
     */
    protected int playState = PlayState.NORMAL;

    /**
     * Value given to setAudioInfo; -1 until then and again after stopAndRelease.
     */
    protected int audioDuration = -1;

    protected String audioFilePath = "";

    protected ExoMediaPlayer mPlayer;

    protected int type;

    protected AnimationDrawable voiceAnimDrawable;

    protected T mBinding;


    //控制是否支持点击播放
    protected boolean mEnableCtrl;

    //控制播放时是否显示计时
    protected boolean mEnableTimer;

    public BaseAudioBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseAudioBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The styleable is read by index: 0 shows the delete button (default true), 1 enables
        // tap-to-play (default true), 2 enables the play timer (default false).
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AudioBar);
        boolean showDelButton = typedArray.getBoolean(0, true);
        mEnableCtrl = typedArray.getBoolean(1,true);
        mEnableTimer=typedArray.getBoolean(2,false);
        typedArray.recycle();
        // Called from the constructor, so subclass overrides run before the subclass's own fields
        // are initialized.
        initView(context, showDelButton);
    }

    public BaseAudioBar(Context context) {
        this(context, null);
    }

    protected void initView(Context context, boolean showDelButton) {
        // inflate
        View view = LayoutInflater.from(context).inflate(getLayoutId(), this, false);
        this.addView(view);
        // bind returns null when the inflated view is not a data-binding layout, so a wrong
        // getLayoutId fails here at construction.
        mBinding = DataBindingUtil.bind(view);
        if (mBinding == null) {
            throw new AssertionError();
        }

        if(mEnableCtrl){
            //实例化播放器
            initAudioPlayer(context);
        }
        // The drawable is captured once here; stopAndRelease clears it, and only changeUiByState
        // fetches it again.
        voiceAnimDrawable = this.getVoiceAnimDrawable();
        setOnClickListener(v -> {
            // A tap stops playback if the player is playing, and otherwise plays the clip from the
            // start. A player released by stopAndRelease is created anew on the next tap.
            if(!mEnableCtrl){
                return;
            }
            if (mPlayer != null) {
                // 已存在播放器对象进行播放、暂停
                if (mPlayer.isPlaying()) {
                    //暂停
                    stop();
                } else {
                    // 开始
                    try {
                        play();
                    } catch (FileNotFoundException e) {
                        // A missing file is only printed; playState and the UI are not changed
                        // here.
                        e.printStackTrace();
                    }
                }
            } else {
                // 首次播放初始化播放器
                initAudioPlayer(context);
                try {
                    play();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initAudioPlayer(Context context) {
        //实例化播放器
        mPlayer = new ExoMediaPlayer(context.getApplicationContext());
        File cacheDirectory = StorageUtils.getCacheDirectory(context, Constants.CACHE_DIR);
        mPlayer.setCachePath(cacheDirectory.getAbsolutePath() + File.separator + ".myAudioTemp");
        // 设置播放完成监听
        mPlayer.setOnCompleteListener(new OnPlayerStateListener.OnCompleteListener() {
            @Override
            public void onComplete() {
                //完成时改变状态
                playState = PlayState.NORMAL;
                showByPlayState();
            }
        });

        // 设置播放状态监听器
        mPlayer.setOnPlayStateListener(new OnPlayerStateListener.OnPlayStateListener() {
            @Override
            public void onRenderFirstFrame() {

            }

            @Override
            public void onPlay() {
                // 开始播放则改变状态
                playState = PlayState.PLAYING;
                showByPlayState();
                mPlayer.play();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onPrepare() {

            }
        });
    }

    /**
     * 播放音频(具体需求具体处理)
     */
    private void play() throws FileNotFoundException {
        mPlayer.stop();//从第一个开始播放
        mPlayer.setDataSourcePath(audioFilePath);
        // The UI does not change here; it follows later through the onPlay and onComplete
        // callbacks.
        mPlayer.prepare();
        mPlayer.play();
    }

    public abstract int getLayoutId();

    public abstract void startChronometer();

    public abstract AnimationDrawable getVoiceAnimDrawable();

    public abstract void showPauseUi();

    public abstract void showPlayUi();

    /**
     * Only stores the values; the next play reads the path, and subclasses decide how to show the
     * duration.
     */
    public void setAudioInfo(String audioFilePath, int audioDuration) {
        this.audioFilePath = audioFilePath;
        this.audioDuration = audioDuration;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 停止播放
     */
    public void stop() {
        // mPlayer is null when click control is off or after stopAndRelease; the state and UI
        // still reset.
        if (mPlayer != null) {
            mPlayer.stop();
        }
        playState = PlayState.NORMAL;
        showByPlayState();
    }

    /**
     * 停止播放并清除数据
     */
    public void stopAndRelease() {
        // The clip is cleared and the UI reset before the player goes. Listeners are set to null
        // before release, so the bar leaves no callbacks on the discarded player.
        audioFilePath = "";
        audioDuration = -1;
        playState = PlayState.NORMAL;
        showByPlayState();
        if (voiceAnimDrawable != null) {
            voiceAnimDrawable.stop();
        }
        voiceAnimDrawable = null;
        if (mPlayer != null) {
            mPlayer.setOnCompleteListener(null);
            mPlayer.setOnPlayStateListener(null);
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * Any value other than NORMAL or PLAYING leaves the UI as it is.
     */
    private void showByPlayState() {
        if (playState == PlayState.NORMAL) {
            showNormalPlayState();
        } else if (playState == PlayState.PLAYING) {
            showPlayingPlayState();
        }
    }

    public void showNormalPlayState() {
        showPlayUi();
        if (voiceAnimDrawable != null) {
            voiceAnimDrawable.stop();
        }
    }

    /**
     * When mEnableTimer is set, the timer starts on every move to PLAYING; AudioBar's
     * startChronometer resets its count each time.
     */
    public void showPlayingPlayState() {
        showPauseUi();
        if (voiceAnimDrawable != null && !voiceAnimDrawable.isRunning()) {
            voiceAnimDrawable.start();
        }
        if(mEnableTimer){
            startChronometer();
        }
    }

    /**
     * Sets the icons and animation directly without changing playState or touching the player, and
     * fetches the animation again if stopAndRelease cleared it.
     */
    public void changeUiByState(boolean isPlay) {
        if (isPlay) {
            //更改为播放UI
            if (voiceAnimDrawable == null) {
                voiceAnimDrawable = getVoiceAnimDrawable();
            }
            if (voiceAnimDrawable != null) {
                voiceAnimDrawable.start();
            }
            showPauseUi();
        } else {
            //更改为停止UI
            if (voiceAnimDrawable == null) {
                voiceAnimDrawable = getVoiceAnimDrawable();
            }
            if (voiceAnimDrawable != null) {
                voiceAnimDrawable.stop();
            }
            showPlayUi();
        }
    }
}
