/*
 * Concrete audio bar for layout_audio_bar. It shows the clip length, swaps the play and pause
 * icons, and gives the base class the voice icon's frame animation. When timing is enabled, it
 * counts up in a Chronometer during playback. The delete icon is shown according to the base-class
 * attribute, and its taps go to an OnChildClickListener. setAudioInfo should run before playback
 * so the displayed length and the tick limit are known.
 */
package com.talvomex.olddating.common.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.Chronometer;

import com.talvomex.olddating.R;
import com.talvomex.olddating.databinding.LayoutAudioBarBinding;
import com.bravatro.xchat_android_library.utils.TimeUtils;

public class AudioBar extends BaseAudioBar<LayoutAudioBarBinding> {

    public interface PlayState {
        int NORMAL = 0;
        int PLAYING = 1;
    }

    /**
     * -1 means no tick has happened since startChronometer; after that it holds the elapsed
     * seconds shown on the timer.
     */
    long chronometerValue = -1;

    private OnChildClickListener mChildClickListener;

    public AudioBar(Context context) {
        this(context, null);
    }

    public AudioBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_audio_bar;
    }

    @Override
    protected void initView(Context context, boolean showDelButton) {
        super.initView(context, showDelButton);
        mBinding.ivVoiceDelete.setVisibility(showDelButton ? VISIBLE : GONE);
        mBinding.ivVoiceDelete.setOnClickListener(v -> {
            if (mChildClickListener != null) {
                mChildClickListener.clickDelete();
            }
        });
    }


    @Override
    public void setAudioInfo(String audioFilePath, int audioDuration) {
        super.setAudioInfo(audioFilePath, audioDuration);
        // audioDuration is treated as seconds and passed on as milliseconds, e.g. 75 becomes
        // 75000.
        mBinding.tvVoiceTime.setText(TimeUtils.ms2MS(audioDuration * 1000));
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.mChildClickListener = listener;
    }

    @Override
    public void showNormalPlayState() {
        super.showNormalPlayState();
        mBinding.tvVoiceTime.stop();
        // Stops the count and restores the full length, so a stopped or finished clip shows its
        // total again.
        mBinding.tvVoiceTime.setText(TimeUtils.ms2MS(audioDuration * 1000));
    }

    @Override
    public void startChronometer() {
        mBinding.tvVoiceTime.setVisibility(VISIBLE);
        chronometerValue = -1;
        mBinding.tvVoiceTime.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // The first tick after setBase(0) reads a base of 0, so the count starts at 0 and
                // then rises by one for each tick, which the Chronometer fires about once a
                // second.
                if (chronometerValue == -1) {
                    chronometerValue = chronometer.getBase();
                } else {
                    chronometerValue++;
                }
                // Once the count passes the length, stop() resets the base state, and its
                // showNormalPlayState stops this Chronometer. For example, a 5-second clip shows 0
                // through 5 and stops on the tick that reaches 6.
                if (chronometerValue > audioDuration) {
                    stop();
                    return;
                }
                chronometer.setText(TimeUtils.ms2MS(chronometerValue * 1000));
            }
        });
        mBinding.tvVoiceTime.setBase(0);
        mBinding.tvVoiceTime.start();
    }

    @Override
    public AnimationDrawable getVoiceAnimDrawable() {
        // The base class calls this during initView and keeps the result; the cast fails unless
        // the voice icon's background is an AnimationDrawable.
        return (AnimationDrawable) mBinding.voiceIcon.getBackground();
    }

    @Override
    public void showPauseUi() {
        mBinding.ivVoicePause.setVisibility(VISIBLE);
        mBinding.ivVoicePlay.setVisibility(GONE);
    }

    @Override
    public void showPlayUi() {
        mBinding.ivVoicePause.setVisibility(GONE);
        mBinding.ivVoicePlay.setVisibility(VISIBLE);
    }

    public interface OnChildClickListener {
        void clickDelete();
    }
}
