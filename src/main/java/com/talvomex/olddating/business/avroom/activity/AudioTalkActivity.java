/*
 * Runs a one-to-one voice call screen on top of BaseRoomActivity, entered either as a direct call
 * through start or as a matching flow through startByMatch. A Zego event handler, handed to the
 * view model at the end of init, reports room login, starts publishing the local stream, plays the
 * remote stream when one is added, and shows latency and packet loss. In a matching flow that is
 * not a received call, a wallet check either creates a channel or sends the user to recharge.
 * Meanwhile a gallery of avatars scrolls on a timer that touches pause and resume. onDestroy posts
 * a FinishEvent carrying call details only for connected direct calls.
 */
package com.talvomex.olddating.business.avroom.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.home.HomeListBean;
import com.talvomex.core.home.ShowWindowEvent;
import com.talvomex.core.pay.ChargeVm;
import com.talvomex.olddating.MainActivity;
import com.talvomex.olddating.R;
import com.talvomex.olddating.business.avroom.FinishEvent;
import com.talvomex.olddating.business.avroom.GalleryAdapter;
import com.talvomex.olddating.business.avroom.viewmodel.AudioVm;
import com.talvomex.olddating.business.avroom.weight.GalleryLayoutManager;
import com.talvomex.olddating.business.wallet.ChargeActivity;
import com.talvomex.olddating.common.permission.PermissionActivity;
import com.talvomex.olddating.databinding.ActivityAudioTalkBinding;
import com.talvomex.olddating.utils.ScreenUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.SingleToastUtil;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality;
import im.zego.zegoexpress.entity.ZegoStream;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

@ActLayoutRes(R.layout.activity_audio_talk)
public class AudioTalkActivity extends BaseRoomActivity<ActivityAudioTalkBinding, AudioVm> {
    /**
     * Intent extra keys written by startByMatch and read in init; IS_CALL, ADVERCE_UID and
     * INVITED_EVENT come from BaseRoomActivity.
     */
    public static final String IS_MATCH = "IS_MATCH";
    public static final String IS_RECIEVE = "IS_RECIEVE";
    public static final String CALL_ID = "CALL_ID";

    /**
     * Zego callbacks for this screen; they only reach here once init has passed this handler to
     * the view model.
     */
    IZegoEventHandler zegoEventHandler = new IZegoEventHandler() {
        @Override
        public void onRoomStateUpdate(String roomID, ZegoRoomState state, int errorCode, JSONObject extendedData) {
            super.onRoomStateUpdate(roomID, state, errorCode, extendedData);
            // This acts only when the room is connected without an error code. The published
            // stream ID is the current uid as a decimal string, e.g. uid 1234 publishes "1234".
            if (state != ZegoRoomState.CONNECTED || errorCode != 0) {
                return;
            }
            getViewModel().zegoLoginSucces();
            ZegoExpressEngine.getEngine().startPublishingStream(AuthModel.get().getCurrentUid() + "");
        }

        @Override
        public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, JSONObject extendedData) {
            super.onRoomStreamUpdate(roomID, updateType, streamList, extendedData);
            // The view model sees every stream change before getStreamID is read for playback on
            // ADD; any other update type only reaches the view model.
            getViewModel().onRoomStreamUpdate(updateType, streamList);
            if (updateType == ZegoUpdateType.ADD) {
                ZegoExpressEngine.getEngine().startPlayingStream(getViewModel().getStreamID());
            }
        }

        @Override
        public void onPublisherQualityUpdate(String streamID, ZegoPublishStreamQuality quality) {
            super.onPublisherQualityUpdate(streamID, quality);
            // Shows the round-trip time and packet-loss rate of the local published stream in two
            // text views on each quality report.
            LogUtil.e("推流" + quality.rtt + "===" + quality.packetLostRate);
            mBinding.tvYanchi.setText("延迟：" + quality.rtt);
            mBinding.tvDiubao.setText("丢包率：" + quality.packetLostRate);
        }
    };


    /**
     * Callback given to checkPermission for RECORD_AUDIO; its body is empty, so nothing in init
     * depends on it.
     */
    PermissionActivity.CheckPermListener checkPermissionListener = new PermissionActivity.CheckPermListener() {
        @Override
        public void superPermission() {

        }
    };

    /**
     * Overload for calls with no invitation; the invited-event extra is written as null and read
     * back as null in BaseRoomActivity.
     */
    public static void start(Context context, boolean isCall, long adverseUid) {
        start(context, isCall, adverseUid, null);
    }

    public static void start(Context context, boolean isCall, long adverseUid, InvitedEvent invitedEvent) {
        // While MainActivity.isStart is set, a busy toast is shown and no second call screen is
        // opened.
        if (MainActivity.isStart) {
            SingleToastUtil.showToast(context, "正在通话中，请稍后再试");
            return;
        }
        Intent intent = new Intent(context, AudioTalkActivity.class);
        intent.putExtra(IS_CALL, isCall);
        intent.putExtra(ADVERCE_UID, adverseUid);
        intent.putExtra(INVITED_EVENT, invitedEvent);
        context.startActivity(intent);
    }

    /**
     * IS_CALL is forced to false, so BaseRoomActivity marks this side as not calling. isReceive
     * chooses in init between joining an existing call by callId and starting a new match.
     */
    public static void startByMatch(Context context, String callId, long adver_uid, boolean isReceive) {
        if (MainActivity.isStart) {
            SingleToastUtil.showToast(context, "正在通话中，请稍后再试");
            return;
        }
        Intent intent = new Intent(context, AudioTalkActivity.class);
        intent.putExtra(IS_CALL, false);
        intent.putExtra(IS_MATCH, true);
        intent.putExtra(CALL_ID, callId);
        intent.putExtra(ADVERCE_UID, adver_uid);
        intent.putExtra(IS_RECIEVE, isReceive);
        context.startActivity(intent);
    }

    @Override
    protected AudioVm creatModel() {
        return AudioVm.get();
    }

    @Override
    protected void init() {
        // super.init must run first: it copies the adverse uid and the calling flag into the view
        // model. The code below reads them through getAdverseUid, and playSound reads the calling
        // flag.
        super.init();
        boolean isMatch = getIntent().getBooleanExtra(IS_MATCH, false);
        // The ringtone plays only for direct calls; the matching flow starts silently.
        if (!isMatch) {
            playSound();
        }
        boolean receive = getIntent().getBooleanExtra(IS_RECIEVE, false);
        if (receive) {
            // For a received match, the adverse uid becomes the match uid as a decimal string
            // (e.g. 5678 becomes "5678"). The record id comes from CALL_ID, and the screen joins
            // the channel and marks itself connected at once.
            getViewModel().setMatchUid(getViewModel().getAdverseUid() + "");
            getViewModel().setCallRecordId(getIntent().getStringExtra(CALL_ID));
            getViewModel().joinChannel();
            getViewModel().connectSuccess.set(true);
        } else {
            if (isMatch) {
                // Collects each entry's avatar in list order to build the scrolling gallery; a
                // null list leaves the gallery unset.
                getViewModel().getGirlList().subscribe(homeListBeans -> {
                    if (homeListBeans == null) {
                        return;
                    }
                    ArrayList<String> list = new ArrayList<>();
                    for (HomeListBean homeListBean : homeListBeans) {
                        list.add(homeListBean.getAvatar());
                    }
                    initGallery(list);
                });
                getViewModel().isMatch.set(true);
                ChargeVm.get().getMyLocalWallet().subscribe(walletInfo -> {
                    // A total of 10 or more lets the match create and join a channel. With 9, a
                    // 3-second timer opens the recharge screen and closes this one, and
                    // bindToLifecycle drops the timer if the activity is destroyed first.
                    if (walletInfo.getTatolMoney() >= 10) {
                        getViewModel().creatAndJoinChannel();
                    } else {
                        Single.timer(3, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(aLong -> {
                            ChargeActivity.start(this);
                            finish();
                        });
                    }
                });
            }
        }
        // The permission check and handler registration run in every flow, after the flow-specific
        // setup above.
        checkPermission(checkPermissionListener, R.string.ask_again, Manifest.permission.RECORD_AUDIO);
        getViewModel().setZegoEventHandler(zegoEventHandler);
    }

    private void initGallery(ArrayList<String> list) {
        // The layout manager and the adapter are built from the same avatar list and kept in
        // fields.
        GalleryLayoutManager layoutManager = new GalleryLayoutManager(list);
        galleryLayoutManager = layoutManager;
        mBinding.recyclerView.setLayoutManager(galleryLayoutManager);
        galleryAdapter = new GalleryAdapter(this, list);
        mBinding.recyclerView.setAdapter(galleryAdapter);
        // Moving a finger stops auto-scroll and lifting it restarts it after 500 ms. Returning
        // false lets the RecyclerView still handle the touch itself.
        mBinding.recyclerView.setOnTouchListener((v, event) -> {
            switch (event.getAction()){
                case MotionEvent.ACTION_UP:
                    autoPlay(500);
                    break;
                case MotionEvent.ACTION_MOVE:
                    stopAutoPlay();
                    break;
                default:
                    break;
            }
            return false;
        });
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Whenever scrolling settles, for example after a fling, auto-scroll resumes 500
                // ms later.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlay(500);
                }
            }
        });
        // The first auto-scroll tick fires with no delay.
        autoPlay(0);
    }

    private void stopAutoPlay() {
        // Only one timer is held in subscribe; disposing it stops the periodic scroll.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
    }

    /**
     * Any running timer is disposed first so ticks never stack; new ticks then come every 1000 ms
     * after delay. Each tick smooth-scrolls one screen width over 5000 ms, so a new scroll starts
     * while the previous one is still running. An error restarts the timer with a 500 ms delay.
     */
    private void autoPlay(long delay) {
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        subscribe = Observable.interval(delay, 1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                        doOnError(throwable -> {
                            autoPlay(500);
                        })
                .compose(bindToLifecycle())
                .subscribe(aLong -> {
                    mBinding.recyclerView.smoothScrollBy(ScreenUtils.getScreenWidth(), 0, new LinearInterpolator(), 5000);
                });
    }

    @Override
    public void onBackPressed() {
        // Back only acts in the matching flow, where it leaves and closes; during a direct call it
        // does nothing.
        if (getViewModel().isMatch.get()) {
            getViewModel().leave();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Only a connected direct call posts FinishEvent with the adverse info and call record id;
        // matches and unconnected calls post an empty FinishEvent.
        if (getViewModel().connectSuccess.get() && !getViewModel().isMatch.get()) {
            RxBus.get().post(new FinishEvent(getViewModel().adverseInfo.get(), getViewModel().getCallRecordId()));
        } else {
            RxBus.get().post(new FinishEvent());
        }
        // super.onDestroy runs last, so the view model's values are read before BaseRoomActivity
        // calls relesse on it.
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // The base class handles answer, reject, close and mic; this switch adds match close,
        // speaker and minimise.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_match_close:
                getViewModel().leave();
                finish();
                break;
            case R.id.iv_speaker:
                getViewModel().setSpeaker();
                break;
            case R.id.iv_mini:
                onMini();
                break;
        }
    }

    private void onMini() {
        // On API 23 and later, minimising needs the overlay permission, and without it a dialog
        // leads to the settings screen. Otherwise removeActivity runs, a ShowWindowEvent for an
        // audio channel is posted, and the task moves to the back.
        if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(this)) {//如果没有权限，则申请.
            showFlotDialog();
        } else {
            removeActivity();
            RxBus.get().post(new ShowWindowEvent(ChannelType.AUDIO));
            moveTaskToBack(false);
        }
    }

    /**
     * Gallery state used only in the matching flow; subscribe holds the current auto-scroll timer
     * and stays null until the first autoPlay.
     */
    private GalleryAdapter galleryAdapter;
    private GalleryLayoutManager galleryLayoutManager;
    private Disposable subscribe;
}
