/*
 * Records a voice clip, lets the user play it back, and then either uploads it or sends it as an
 * audio message to a list of users. One field, audioState, moves through NORMAL, RECORDING,
 * SUCCESS and PLAYING, and showByState redraws the screen for whichever state is current. The
 * record callback and the play listener move the state forward, and the chronometer tick both
 * shows the elapsed seconds and stops recording at the cap. On save, chat-up mode sends one
 * message per target id. Otherwise the file is uploaded through FileModel, and the activity either
 * updates the user's attachment or returns the URL, local path and duration as its result.
 */
package com.talvomex.olddating.audio;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Chronometer;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.media.player.OnPlayListener;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.orhanobut.logger.Logger;
import com.talvomex.core.base.BaseViewModel;
import com.talvomex.core.circle.UserAttachInfo;
import com.talvomex.core.event.SayHiEvent;
import com.talvomex.olddating.R;
import com.talvomex.olddating.base.BaseVmActivity;
import com.talvomex.olddating.common.widget.DialogManager;
import com.talvomex.olddating.databinding.ActivityAudiorecordBinding;
import com.talvomex.olddating.file.FileModel;
import com.talvomex.olddating.voice.viewmodel.PersonAttachVm;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.SingleToastUtil;
import com.bravatro.xchat_android_library.utils.log.MLog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

//录音
@ActLayoutRes(R.layout.activity_audiorecord)
public class AudioRecordActivity extends BaseVmActivity<ActivityAudiorecordBinding, BaseViewModel> implements View.OnClickListener {

    /**
     * Result extra key for the UserAttachInfo returned after the user's voice attachment is
     * updated.
     */
    public static final String USER_AUDIO_ATTACH = "USER_AUDIO_ATTACH";
    public static final String IS_UPDATE_USER_VOICE_KEY = "is_update_user_voice";
    public static final String IS_PUBLISH = "is_publish";
    /**
     * Result extra keys for the uploaded URL, the local file path and the duration in whole
     * seconds.
     */
    public static final String AUDIO_FILE = "AUDIO_FILE";
    public static final String AUDIO_LOCAL_FILE="AUDIO_LOCAL_FILE";
    public static final String AUDIO_DURA = "AUDIO_DURA";
    private static final String TAG = "AudioRecordActivity";
    /**
     * When true, save updates the user's attachment instead of returning the URL, and the
     * recording cap drops to 20 seconds.
     */
    private boolean isUpdateUserVoice = false;
    private boolean isPublish = false;//是否是发布 主要用于ui变化界面
    public static final int STATE_RECORD_NORMAL = 0;
    public static final int STATE_RECORD_RECORDING = 1;
    public static final int STATE_RECORD_SUCCESS = 2;
    public static final int STATE_PLAY_PLAYING = 3;
    /**
     * Starts at NORMAL; startVoice only acts from this state, so a finished clip must be cleared
     * with retry before recording again.
     */
    private int audioState = STATE_RECORD_NORMAL;
    private String audioUrl;
    /**
     * Duration in whole seconds, rounded from the recorder's milliseconds; it is 0 when no clip is
     * kept.
     */
    private int audioDura;
    /**
     * Set only by a successful recording of at least the minimum length, and cleared to null by
     * retry.
     */
    private File audioFile;
    private AudioPlayAndRecordManager audioManager;
    private AudioPlayer audioPlayer;
    private AnimationDrawable voiceAnimDrawable;//播放动画;
    private boolean isChatUp;
    private CompositeDisposable mCompositeDisposable;
    /**
     * Compared against a length in milliseconds, so it is multiplied by 1000 where it is used.
     */
    private static int MIM_AUDIO_SECONDS = 5;//最小5s
    /**
     * The field is static and mutable, and init overwrites it on every launch, so the value from
     * the latest launch applies.
     */
    private static int MAX_AUDIO_SECONDS = 90;//最大90s

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this call runs ahead of
        // super.onCreate.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // From Lollipop on, the translucent status flag is cleared so the window draws its own
            // system bar backgrounds.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            // The window fills the screen and is anchored to the bottom.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM);
        }
        mCompositeDisposable = new CompositeDisposable();
        init();
        // Readable labels for the three permissions requested below; the on-grant callback does
        // nothing, so recording starts only from the record button.
        List<String> permName = new ArrayList<>();
        permName.add("麦克风");
        permName.add("读取内存");
        permName.add("读写内存");
        checkPermission(() -> {
            }, R.string.ask_again, permName, new String[]{Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE});
    }

    @Override
    protected void init() {

        // CHATUP makes save send audio messages instead of uploading the file.
        isUpdateUserVoice = getIntent().getBooleanExtra(IS_UPDATE_USER_VOICE_KEY, false);
        isPublish = getIntent().getBooleanExtra(IS_PUBLISH, false);
        isChatUp = getIntent().getBooleanExtra("CHATUP", false);
        // In publish mode the mask is clickable but starts invisible; showByState makes it opaque
        // once the state leaves NORMAL.
        if (isPublish) {
            mBinding.recordMask.setOnClickListener(this);
            mBinding.recordMask.setAlpha(0f);
            mBinding.flBack.setVisibility(View.GONE);
            mBinding.clRecordBg.setBackgroundResource(R.color.white);
        } else {
            mBinding.recordMask.setOnClickListener(null);
            mBinding.clRecordBg.setBackgroundResource(R.drawable.shape_white_top_15dp);
        }
        // For example, updating the user's voice caps the clip at 20 seconds, and every other use
        // caps it at 90.
        MAX_AUDIO_SECONDS=isUpdateUserVoice?20:90;
        audioManager = AudioPlayAndRecordManager.getInstance();
        // The null path only registers the listener here; the player is fetched again with the
        // real file path before each playback.
        audioPlayer = audioManager.getAudioPlayer(null, onPlayListener);
        mBinding.tvChronometer.setText("0s");
        // The cast requires the try-listen view's background to be an AnimationDrawable; otherwise
        // it throws ClassCastException.
        voiceAnimDrawable = (AnimationDrawable) mBinding.ivTryListen.getBackground();
        onSetListner();
    }

    private void onSetListner() {
        mBinding.ivTryListen.setOnClickListener(this);
        mBinding.tvRetryRecord.setOnClickListener(this);
        mBinding.tvRecordSave.setOnClickListener(this);
        mBinding.ivRecord.setOnClickListener(this);
        mBinding.ivStopRecord.setOnClickListener(this);
        // Asks for confirmation before leaving only when a kept clip with a positive duration
        // would be lost.
        mBinding.flBack.setOnClickListener(v -> {
            if (audioFile != null && audioDura > 0) {
                showFinishTips();
            } else {
                finish();
            }
        });
        mBinding.tvChronometer.setOnChronometerTickListener(chronometerTickListener);
    }

    /**
     * The last whole second computed by the tick listener; it is reset to -1 each time the
     * chronometer starts.
     */
    long value = -1;

    private void startVoice() {
        if (audioState == STATE_RECORD_RECORDING) {
            toast("已经在录音...");
        } else if (audioState == STATE_RECORD_NORMAL) {
            // The state is set before the recorder reports back, so a second tap during startup
            // shows a toast instead of starting another recording.
            audioState = STATE_RECORD_RECORDING;
            startChronometer();
            audioManager.startRecord(AudioRecordActivity.this, onRecordCallback);
        }
    }

    /**
     * The base uses wall-clock time, and the tick listener subtracts from the same clock and
     * writes the text itself, so the displayed seconds stay consistent.
     */
    private void startChronometer() {
        mBinding.tvChronometer.setVisibility(View.VISIBLE);
        mBinding.tvChronometer.setFormat("");
        value = -1L;
        mBinding.tvChronometer.setBase(System.currentTimeMillis());
        mBinding.tvChronometer.start();
    }

    /**
     * Recorder callbacks that drive the state: a success of at least five seconds moves to
     * SUCCESS, and a short, failed or cancelled recording goes back to NORMAL.
     */
    IAudioRecordCallback onRecordCallback = new IAudioRecordCallback() {
        @Override
        public void onRecordReady() {
            Log.d(TAG, "onRecordReady");
        }

        @Override
        public void onRecordStart(File audioFile, RecordType recordType) {
            Log.d(TAG, "onRecordStart : " + audioFile.getPath() + "type: " + recordType.name());
            audioState = STATE_RECORD_RECORDING;
            showByState(audioState);
        }

        @Override
        public void onRecordSuccess(File audioFile, long audioLenth, RecordType recordType) {
            // audioLenth is in milliseconds; for example, 4200 is below 5000, so the clip is
            // dropped and the state returns to NORMAL.
            if (audioLenth < MIM_AUDIO_SECONDS * 1000) {
                SingleToastUtil.showToast(AudioRecordActivity.this, "录音不能低于5秒哦~");
                audioState = STATE_RECORD_NORMAL;
            } else {
                // For example, 12600 ms gives 12.6, which rounds to 13 seconds, while 12400 ms
                // rounds to 12.
                double audioDuras = (audioLenth / 1000.0);
                audioDura = (int) Math.round(audioDuras);
                Log.d(TAG, "onRecordSuccess : " + audioFile.getPath() + "lenth  ：" + audioDura + "type : " + recordType.name());
                SingleToastUtil.showToast(AudioRecordActivity.this, "录制完成");
                // Qualified with the activity because the parameter of the same name hides the
                // field.
                AudioRecordActivity.this.audioFile = audioFile;
                audioState = STATE_RECORD_SUCCESS;
            }
            showByState(audioState);
        }

        @Override
        public void onRecordFail() {
            Log.d(TAG, "onRecordFail");
            toast("录制失败,录音时间过短");
            audioState = STATE_RECORD_NORMAL;
            showByState(audioState);
        }

        @Override
        public void onRecordCancel() {
            Log.d(TAG, "onRecordCancel");
            audioState = STATE_RECORD_NORMAL;
            showByState(audioState);
        }

        @Override
        public void onRecordReachedMaxTime(int maxTime) {
            Log.d(TAG, "onRecordReachedMaxTime");
            double audioDuras = (maxTime / 1000.0);
            int time = (int) Math.round(audioDuras);
            toast("录音时间过长");
        }
    };

    /**
     * Playback listener; completion, interrupt and error all return to SUCCESS, which stops the
     * try-listen animation and the chronometer.
     */
    OnPlayListener onPlayListener = new OnPlayListener() {
        @Override
        public void onPrepared() {
            Log.d(TAG, "onPrepared");
            mBinding.tvState.setText("播放中");
        }

        @Override
        public void onCompletion() {
            Log.d(TAG, "onCompletion");
            audioState = STATE_RECORD_SUCCESS;
            showByState(audioState);
        }

        @Override
        public void onInterrupt() {
            Log.d(TAG, "onInterrupt");
            // The guard keeps an interrupt that arrives after retry has reset the state to NORMAL
            // from restoring the success layout.
            if (audioState == STATE_PLAY_PLAYING) {
                audioState = STATE_RECORD_SUCCESS;
                showByState(audioState);
            }
        }

        @Override
        public void onError(String s) {
            Log.d(TAG, "onError :" + s);
            mBinding.tvState.setText("点击播放");
            if (audioState == STATE_PLAY_PLAYING) {
                audioState = STATE_RECORD_SUCCESS;
                showByState(audioState);
            }
        }

        @Override
        public void onPlaying(long l) {
            Log.d(TAG, "onPlaying :" + l);
            mBinding.tvState.setText("播放中");
        }
    };

    /**
     * The one place that maps a state to visibility: NORMAL resets the chronometer to 0s,
     * RECORDING leaves it running, SUCCESS stops it at the clip length, and PLAYING starts the
     * animation.
     */
    private void showByState(int audioState) {
        if (audioState == STATE_RECORD_NORMAL) {
            mBinding.ivRecord.setVisibility(View.VISIBLE);
            mBinding.ivStopRecord.setVisibility(View.GONE);
            mBinding.voiceProgressBar.setVisibility(View.GONE);
            mBinding.tvRecordSave.setVisibility(View.GONE);
            mBinding.tvState.setVisibility(View.VISIBLE);
            mBinding.tvState.setText("点击录音");
            mBinding.tvChronometer.stop();
            mBinding.tvChronometer.setText("0s");
            mBinding.tvRetryRecord.setVisibility(View.GONE);
            mBinding.ivTryListen.setVisibility(View.GONE);
        } else if (audioState == STATE_RECORD_RECORDING) {
            mBinding.ivRecord.setVisibility(View.GONE);
            mBinding.ivStopRecord.setVisibility(View.VISIBLE);
            mBinding.voiceProgressBar.setVisibility(View.VISIBLE);
            mBinding.tvRecordSave.setVisibility(View.GONE);
            mBinding.tvState.setVisibility(View.VISIBLE);
            mBinding.tvState.setText("录音中");
            mBinding.tvRetryRecord.setVisibility(View.GONE);
            mBinding.ivTryListen.setVisibility(View.GONE);
        } else if (audioState == STATE_RECORD_SUCCESS) {
            mBinding.ivRecord.setVisibility(View.GONE);
            mBinding.ivStopRecord.setVisibility(View.GONE);
            mBinding.voiceProgressBar.setVisibility(View.GONE);
            mBinding.tvRecordSave.setVisibility(View.VISIBLE);
            mBinding.tvState.setVisibility(View.VISIBLE);
            mBinding.tvState.setText("点击播放");
            mBinding.tvRetryRecord.setVisibility(View.VISIBLE);
            mBinding.tvChronometer.stop();
            // For example, an audioDura of 13 shows "13s".
            mBinding.tvChronometer.setText(String.format(Locale.CHINESE, "%ds", audioDura));
            mBinding.ivTryListen.setVisibility(View.VISIBLE);
            voiceAnimDrawable.stop();
        } else if (audioState == STATE_PLAY_PLAYING) {
            mBinding.ivRecord.setVisibility(View.GONE);
            mBinding.ivStopRecord.setVisibility(View.GONE);
            mBinding.voiceProgressBar.setVisibility(View.GONE);
            mBinding.tvRecordSave.setVisibility(View.VISIBLE);
            mBinding.tvState.setVisibility(View.VISIBLE);
            mBinding.tvState.setText("播放中");
            mBinding.tvRetryRecord.setVisibility(View.VISIBLE);
            mBinding.ivTryListen.setVisibility(View.VISIBLE);
            voiceAnimDrawable.start();
        }
        // Publish mode only: the mask stays clear while nothing is recorded, so tapping it closes
        // the screen.
        if (isPublish) {
            if (audioState != STATE_RECORD_NORMAL) {
                mBinding.recordMask.setAlpha(1f);
            } else {
                mBinding.recordMask.setAlpha(0f);
            }
        }
    }

    /**
     * Computes the elapsed whole seconds against a cap, which is MAX_AUDIO_SECONDS while recording
     * and the clip length while playing.
     */
    Chronometer.OnChronometerTickListener chronometerTickListener = new Chronometer.OnChronometerTickListener() {
        @Override
        public void onChronometerTick(Chronometer chronometer) {
            long time = System.currentTimeMillis() - chronometer.getBase();
            // Integer division truncates, so 12999 ms shows 12s.
            value = time / 1000;
            String timeStr;
            int maxTimes=MAX_AUDIO_SECONDS;
            // During playback the cap is the clip length, so a 13-second clip stops counting at
            // 13s.
            if (audioState==STATE_PLAY_PLAYING){
                maxTimes=audioDura;
            }
            // Stops on the first tick that reaches or passes that second.
            if (value >= maxTimes) {
                // Asks the manager to stop recording and pins the text at the cap, for example
                // 90s; the chronometer itself is stopped when showByState moves to NORMAL or
                // SUCCESS.
                audioManager.stopRecord(false);
                timeStr = String.format(Locale.CHINESE, "%ds", maxTimes);
                chronometer.setText(timeStr);
            } else {
                timeStr = String.format(Locale.CHINESE, "%ds", value);
                chronometer.setText(timeStr);
                // Percentage of the cap; for example, 45 of 90 seconds gives 50.
                int progress = (int) (value * 1.0 / maxTimes * 100);
                mBinding.voiceProgressBar.setProgress(progress);
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_record://录音
                startVoice();
                break;
            case R.id.iv_stop_record://停止
                audioManager.stopRecord(false);
                break;
            case R.id.iv_try_listen://试听
                // Works as a toggle: starts playback only when the file still exists on disk, and
                // otherwise stops the current playback and returns to SUCCESS.
                if (!audioManager.isPlaying()) {
                    if (audioFile != null && audioFile.exists()) {
                        MLog.debug(TAG, "play audioFilePath: " + audioFile.getPath());
                        // The player is fetched again with this file's path so the manager plays
                        // the current clip.
                        audioPlayer = audioManager.getAudioPlayer(audioFile.getPath(), onPlayListener);
                        audioManager.play();
                        audioState = STATE_PLAY_PLAYING;
                        // The chronometer restarts for playback, and the tick listener then caps
                        // it at audioDura.
                        startChronometer();
                        showByState(audioState);
                    }
                } else {
                    audioManager.stopPlay();
                    audioState = STATE_RECORD_SUCCESS;
                    showByState(audioState);
                }
                break;
            case R.id.tv_record_save://保存
                // Does nothing when no clip is kept.
                if (audioFile != null) {
                    if (isChatUp) {
                        sendSayHiAudio();
                    } else {
                        getDialogManager().showProgressDialog(this, "请稍后...");
                        // The callback receives the URL or an error; binding until DESTROY ends
                        // the stream when the activity is destroyed, and both paths dismiss the
                        // progress dialog.
                        FileModel.get().uploadFile(audioFile.getAbsolutePath()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe((result, tt) -> {
                            if (tt != null) {
                                onUploadFail();
                            } else {
                                onUpload(result);
                            }
                        });
                    }
                }
                break;
            case R.id.tv_retry_record://重新
                getDialogManager().showOkCancelDialog("确定要删除并重新录音吗？", "确认", "取消", new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onOk() {
                        // Stops playback before resetting, then clears the file and duration so
                        // back and the back button no longer ask for confirmation.
                        if (audioManager.isPlaying()) {
                            audioManager.stopPlay();
                        }
                        audioState = STATE_RECORD_NORMAL;
                        showByState(audioState);
                        audioFile = null;
                        audioDura = 0;
                    }
                });
                break;
            case R.id.record_mask:
                // Tapping outside closes the screen only in publish mode and only while nothing is
                // recorded.
                if (isPublish && audioState == STATE_RECORD_NORMAL) {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends the clip to each id in CHATUPLIST; a missing or empty list returns without sending
     * anything or finishing.
     */
    private void sendSayHiAudio() {
        ArrayList<String> chatuplist = getIntent().getStringArrayListExtra("CHATUPLIST");
        if (ListUtils.isListEmpty(chatuplist)) return;
        Observable<String> rxList = Observable.fromIterable(chatuplist);
        // zip pairs each id with one interval tick, spacing the sends 100 ms apart; for example,
        // three ids go out at about 100, 200 and 300 ms, and the stream completes when the id list
        // runs out.
        Observable<Long> delay = Observable.interval(100, TimeUnit.MILLISECONDS);
        Observable.zip(rxList, delay, (data, time) -> data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(()->{
            SayHiEvent sayHiEvent=new SayHiEvent();
            sayHiEvent.setTargetUids(chatuplist);
            RxBus.get().post(sayHiEvent);
            toast("已搭讪，静候佳音");
            finish();
        }).subscribe(item -> {
            // The duration goes back to milliseconds from the rounded seconds, so a 12600 ms
            // recording is sent as 13000.
            IMMessage imMessage= MessageBuilder.createAudioMessage(item, SessionTypeEnum.P2P,audioFile,audioDura*1000);
            Logger.e("NIMClient"+audioFile.getAbsolutePath());
            NIMClient.getService(MsgService.class).sendMessage(imMessage, false).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    Logger.e("发送语音成功"+param);
                }

                @Override
                public void onFailed(int code) {
                    Logger.e("NIMClient"+code);
                }

                @Override
                public void onException(Throwable exception) {
                    Logger.e("NIMClient"+exception.toString());
                }
            });
        });
    }


    @Override
    protected BaseViewModel creatModel() {
        return null;
    }

    /**
     * Keeps the screen open so the user can try to save again.
     */
    public void onUploadFail() {
        toast("上传失败");
        getDialogManager().dismissDialog();
    }

    /**
     * Stores the URL, then either updates the user's attachment or returns the URL, local path and
     * duration to the caller.
     */
    public void onUpload(String audioUrl) {
        this.audioUrl = audioUrl;
        if (isUpdateUserVoice) {
            // On success the returned UserAttachInfo is set as the result and the screen closes;
            // on failure the dialog is dismissed and the screen stays open.
            PersonAttachVm.get().uploadAttach(2, audioUrl, null, audioDura)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Consumer<UserAttachInfo>() {
                @Override
                public void accept(UserAttachInfo userAttachInfo) throws Exception {
                    getDialogManager().dismissDialog();
                    Intent intent = new Intent();
                    intent.putExtra(USER_AUDIO_ATTACH, userAttachInfo);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    getDialogManager().dismissDialog();
                    SingleToastUtil.showToast(AudioRecordActivity.this, "修改用户资料失败");
                }
            });
        } else {
            getDialogManager().dismissDialog();
            Intent intent = new Intent();
            // Falls back to an empty string when no file is kept.
            intent.putExtra(AUDIO_LOCAL_FILE,audioFile==null?"":audioFile.getPath());
            intent.putExtra(AUDIO_FILE, audioUrl);
            intent.putExtra(AUDIO_DURA, audioDura);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Uses the same rule as the top back button: confirm only when a kept clip would be
        // discarded.
        if (audioFile != null && audioDura > 0) {
            showFinishTips();
        } else {
            finish();
        }
    }

    private void showFinishTips() {
        getDialogManager().showOkCancelDialog("确定要退出录音吗，已录制的录音将不会保存", "确认", "取消", new DialogManager.OkCancelDialogListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onOk() {
                finish();
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Stops playback before detaching the listener and releasing the manager, and stops the
        // animation so it does not keep running after the screen closes.
        getDialogManager().dismissDialog();
        if (audioManager.isPlaying()) {
            audioManager.stopPlay();
        }
        // Clearing this field does not detach the listener from the player;
        // setOnPlayListener(null) on the next step does that.
        if (onPlayListener != null) {
            onPlayListener = null;
        }
        if (audioPlayer != null) {
            audioPlayer.setOnPlayListener(null);
        }
        if (audioManager != null) {
            audioManager.release();
        }
        if (voiceAnimDrawable != null) {
            voiceAnimDrawable.stop();
            voiceAnimDrawable = null;
        }
        mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
