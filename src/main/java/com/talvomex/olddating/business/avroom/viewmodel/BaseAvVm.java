/*
 * Runs one side of a one-to-one audio or video call. NIM signalling creates, accepts, cancels and
 * leaves a channel, and ZegoExpressEngine carries the media in a room that is joined once both
 * sides are in. onCreate registers this view model as a NERTCVideoCall delegate, dials out while
 * isCalling is true, and loads both user profiles into observable fields for data binding.
 * Subclasses supply the server calls for call, accept and hangup, and say whether the call is
 * video. Outcomes reach the screen as CAll_* or NO_TIME codes through cancelCallEvent, and the
 * other user gets a NORMAL, CANCEL or BUSY result message. relesse is the step that stops the
 * streams and timers and removes the delegate.
 */
package com.talvomex.olddating.business.avroom.viewmodel;

import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.sdk.avsignalling.builder.CallParamBuilder;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.talvomex.core.audiovideo.bean.CallResultInfo;
import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.auth.UserModel;
import com.talvomex.core.auth.entity.UserInfo;
import com.talvomex.core.base.BaseViewModel;
import com.talvomex.core.event.AddMsgEvent;
import com.talvomex.core.im.CallResultAttachment;
import com.talvomex.core.utils.net.ErrorConsumer;
import com.talvomex.core.utils.net.ServerException;
import com.talvomex.olddating.MainActivity;
import com.talvomex.olddating.business.avroom.NERTCCallingDelegate;
import com.talvomex.olddating.business.avroom.NERTCVideoCall;
import com.talvomex.olddating.im.viewmodel.NimP2pVm;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.SingleToastUtil;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates accessors for every field, and equals/hashCode that include the BaseViewModel
 * state.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public abstract class BaseAvVm extends BaseViewModel implements NERTCCallingDelegate {
    public ObservableBoolean mute = new ObservableBoolean();
    public ObservableBoolean speaker = new ObservableBoolean();
    public ObservableField<UserInfo> adverseInfo = new ObservableField<>();
    public ObservableField<UserInfo> self = new ObservableField<>();
    /**
     * Starts true, so onCreate places an outgoing call unless this is set false before onCreate
     * runs.
     */
    public ObservableBoolean isCalling = new ObservableBoolean(true);
    public ObservableBoolean connectSuccess = new ObservableBoolean(false);
    /**
     * Elapsed call time as mm:ss. The interval in zegoLoginSucces writes it, and relesse resets it
     * to 00:00.
     */
    public ObservableField<String> time = new ObservableField<>("00:00");
    /**
     * Codes pushed to cancelCallEvent to tell the screen how the call changed or ended. NO_TIME is
     * sent only from acceptInvite, on server code 520001.
     */
    public static final int CAll_CANCEL = 1;
    public static final int CAll_REJECT = 2;
    public static final int CAll_IS_BUSH = 3;
    public static final int CAll_HANGUP = 4;
    public static final int CAll_TAKE = 5;
    public static final int CAll_DISSOLVE = 6;
    public static final int NO_TIME = 7;

    protected ChannelBaseInfo channelBaseInfo;
    /**
     * Set from the clock in call and reused by cancelInviteOther, so the cancel refers to the same
     * invite.
     */
    private String requestId;
    public Consumer<String> callfail;
    public Consumer<Integer> cancelCallEvent;
    /**
     * The other user. It is used as the callee account, for the profile lookup and as the target
     * of result messages.
     */
    private long adverseUid;
    /**
     * Read by rejectInvite, acceptInvite and onCancelByUserId without a null check, so it must be
     * set before any of them runs.
     */
    InvitedEvent invitedEvent;
    protected String roomId;
    /**
     * Holds the elapsed-time interval. Null means no interval is running, which is how
     * zegoLoginSucces avoids starting a second one.
     */
    private Disposable subscribe;
    private IZegoEventHandler zegoEventHandler;
    private String streamID;
    protected ChannelType channelType;
    /**
     * The NIM channel id. hangupByService uses it as the server's call record key.
     */
    protected String callRecordId;
    /**
     * Ring timeout in milliseconds, 60 × 1000 = 60000, used by startCount.
     */
    private int timeOut = 60 * 1000;
    private CountDownTimer timer;



    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.e("onCreate");
        // Registration routes NERTCVideoCall callbacks such as onUserEnter and onUserHangup to
        // this instance until relesse removes it.
        NERTCVideoCall.get().addDelegate(this);
        MainActivity.isStart = true;
        if (isCalling.get()) {
            call();
        }
        // self fills in asynchronously, so bindings see null until the login profile arrives.
        UserModel.get().getLoginUserInfo().subscribe(new Consumer<UserInfo>() {
            @Override
            public void accept(UserInfo userInfo) throws Exception {
                self.set(userInfo);
            }
        });
        getAdverseUserInfo(false);
    }

    /**
     * When isMatch is true, the fetched voice price is overwritten locally with 10 before
     * publishing. onCreate passes false, so the server price stands there.
     */
    protected void getAdverseUserInfo(boolean isMatch) {
        UserModel.get().getUserInfo(adverseUid).subscribe(new Consumer<UserInfo>() {
            @Override
            public void accept(UserInfo userInfo) throws Exception {
                if (isMatch) {
                    userInfo.getUserTollConfig().setVoicePrice(10);
                }
                adverseInfo.set(userInfo);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Nulling the consumers first means any callback that arrives later finds cancelCallEvent null
     * and no longer notifies the screen.
     */
    public void relesse() {
        LogUtil.e("relesse");
        callfail = null;
        cancelCallEvent = null;
        zegoEventHandler = null;
        connectSuccess.set(false);
        mute.set(false);
        speaker.set(false);
        MainActivity.isStart = false;
        //停止推流
        ZegoExpressEngine.getEngine().stopPublishingStream();
        //取消设置事件通知回调
        ZegoExpressEngine.getEngine().setEventHandler(null);
        //退出房间
        if (!TextUtils.isEmpty(roomId)) {
            // roomId stays empty until joinRoom runs, so Zego logout is skipped when no room was
            // ever joined.
            ZegoExpressEngine.getEngine().logoutRoom(roomId);
        }
        // The displayed time is reset only when an interval was actually running.
        if (subscribe != null) {
            time.set("00:00");
            subscribe.dispose();
            subscribe = null;
        }
        if (timer!=null){
            timer.cancel();
            timer=null;
        }


        // Resetting the call status and removing the delegate ends all further NERTCVideoCall
        // callbacks to this view model.
        NERTCVideoCall.get().setStatus(0);
        NERTCVideoCall.get().removeDelegate(this);
    }


    /**
     * The caller reaches this from onUserEnter with its own uid, and the callee from acceptInvite
     * with the inviter's account id. Since call() uses uid strings as accounts, both sides log in
     * to the room named after the caller. The stored zegoEventHandler is attached after login.
     */
    public void joinRoom(String roomId) {
        this.roomId = roomId;
        LogUtil.e("joinRoom" + roomId);
        ZegoExpressEngine.getEngine().loginRoom(roomId, new ZegoUser(AuthModel.get().getCurrentUid() + ""));

        ZegoExpressEngine.getEngine().setEventHandler(zegoEventHandler);

    }

    /**
     * Setting connectSuccess also makes the startCount timer cancel itself on its next tick.
     */
    public void zegoLoginSucces() {
        connectSuccess.set(true);
        //开始计时
        NimP2pVm.get().setAvalAudioCnt(0);
        if (subscribe == null) {
            // Only the first login starts the counter, and relesse disposes it.
            subscribe = Observable.interval(1, TimeUnit.SECONDS)
                    .subscribe(aLong -> {
                        // The interval emits 0 after one second, so one is added. For example, an
                        // emission of 74 gives 75 seconds, so minute is 1 and second is 15, shown
                        // as "01:15".
                        Long l = aLong + 1;
                        long minute = l / 60;
                        long second = l % 60;

                        String m = minute < 10 ? "0" + minute : minute + "";
                        String s = second < 10 ? "0" + second : second + "";
                        time.set(m + ":" + s);
                    });
        }

    }

    /**
     * An ADD update only records stream ids. A DELETE is treated as the other side hanging up: it
     * tells the server (activeHangup false), then runs onUserHangup(0) to send the result and
     * leave the channel.
     */
    public void onRoomStreamUpdate(ZegoUpdateType updateType, ArrayList<ZegoStream> streamList) {
        if (updateType == ZegoUpdateType.ADD) {
            //有新的流加入，记录流 ID
            for (ZegoStream zegoStream : streamList) {
                {

                    if (ZegoExpressEngine.getEngine() != null) {
                        // When several streams arrive in one update, only the last stream id is
                        // kept.
                        streamID = zegoStream.streamID;
                        LogUtil.e("添加流" + streamID);
                    }

                }
            }
        } else if (updateType == ZegoUpdateType.DELETE) {
            //流已经删除
            LogUtil.e("移除流" + streamID);
            hangupByService(callRecordId, false)
                    .subscribe();
            onUserHangup(0);
        }
    }

    /**
     * Flips the observable first, then applies the new value, so the microphone state always
     * follows the bound field.
     */
    public void setMute() {
        mute.set(!mute.get());
        ZegoExpressEngine.getEngine().muteMicrophone(mute.get());
    }

    /**
     * Same toggle-then-apply order for the built-in speaker.
     */
    public void setSpeaker() {
        speaker.set(!speaker.get());
        ZegoExpressEngine.getEngine().setBuiltInSpeakerOn(speaker.get());
    }

    /**
     * The outcome is handled in three branches: success registers the call with the server, codes
     * 10201 or 10202 only start the ring timer, and any other code reports failure.
     */
    private void call() {

        requestId = String.valueOf(System.currentTimeMillis());
        CallParamBuilder paramBuilder = new CallParamBuilder(channelType, adverseUid + "", requestId);
        paramBuilder.selfUid(AuthModel.get().getCurrentUid());
        NIMClient.getService(SignallingService.class)
                .call(paramBuilder)
                .setCallback(new RequestCallbackWrapper<ChannelFullInfo>() {
                    @Override
                    public void onResult(int code, ChannelFullInfo channelFullInfo, Throwable throwable) {
                        if (code == ResponseCode.RES_SUCCESS) {
                            // The ring timer starts only once NIM has answered, not when the
                            // invite is sent.
                            startCount();
                            channelBaseInfo = channelFullInfo.getChannelBaseInfo();
                            callRecordId = channelBaseInfo.getChannelId();
                            // If the server registration fails, the invite is cancelled and the
                            // screen gets CAll_CANCEL before ErrorConsumer's default handling
                            // runs.
                            callByService(channelFullInfo.getChannelId())
                                    .doOnError(new ErrorConsumer() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            SingleToastUtil.showToast(throwable.getMessage());
                                            cancelInviteOther();
                                            if (cancelCallEvent != null) {
                                                Single.just(CAll_CANCEL).subscribe(cancelCallEvent);
                                            }
                                            super.accept(throwable);
                                        }
                                    })
                                    .subscribe();
                            LogUtil.e("呼叫成功");
                        } else if (code == 10201 || code == 10202) {
                            // In this branch channelBaseInfo and callRecordId stay unset, so a
                            // later cancelInviteOther or leaveImChannel does nothing.
                            startCount();
                        } else {
                            LogUtil.e("呼叫失败" + code);
                            SingleToastUtil.showToast("呼叫失败" + code);
                            // callfail gets the message after 2 seconds. The lifecycle binding
                            // drops it if the view model ends first, and an empty consumer stands
                            // in when callfail is null.
                            Single.just("呼叫失败")
                                    .compose(bindToLifecycle())
                                    .delay(2000, TimeUnit.MILLISECONDS)
                                    .subscribe(callfail != null ? callfail : new Consumer<String>() {
                                        @Override
                                        public void accept(String s) throws Exception {

                                        }
                                    });
                        }
                    }
                });
    }


    public void leave() {
        String uid = "";
        // Without a channel, finalUid stays empty, so the creator check in leaveByServeAndIm never
        // matches.
        if (channelBaseInfo != null) {
            uid = channelBaseInfo.getCreatorAccountId();
        }
        String finalUid = uid;
        leaveByServeAndIm(finalUid);
    }

    protected void leaveByServeAndIm(String finalUid) {
        // The time is read before the asynchronous hangup, so the result message carries the
        // duration shown at that moment.
        String finaltime = time.get();
        hangupByService(callRecordId, true)
                .subscribe(callResultInfo -> {
                    // Only the channel creator sends the NORMAL result message, so one call
                    // produces one message. When channelBaseInfo was null, finalUid is empty and
                    // nothing is sent, but the channel is still left.
                    if (finalUid.equals(AuthModel.get().getCurrentUid() + "")) {
                        callResultInfo.setType(CallResultInfo.NORMAL);
                        callResultInfo.setCallTime(finaltime);
                        sendResultMsg(callResultInfo);
                    }
                    leaveImChannel();
                }, throwable -> leaveImChannel());
    }

    /**
     * Does nothing until a channel is known, which happens in call on success or in acceptInvite
     * after joining.
     */
    protected void leaveImChannel() {
        if (channelBaseInfo != null) {
            NIMClient.getService(SignallingService.class)
                    .leave(channelBaseInfo.getChannelId(), false, null)
                    .setCallback(new RequestCallbackWrapper<Void>() {
                        @Override
                        public void onResult(int i, Void aVoid, Throwable throwable) {
                            if (i == ResponseCode.RES_SUCCESS) {
                                LogUtil.e("离开房间成功");
                            } else {
                                LogUtil.e("离开房间失败" + i);
                            }
                        }
                    });
        }
    }

    /**
     * isVideo is stamped on every result, and push is enabled so the peer is notified. Only on
     * success is an AddMsgEvent posted so the local chat shows the message. Send failures are
     * ignored.
     */
    private void sendResultMsg(CallResultInfo callResultInfo) {
        CallResultAttachment attachment = new CallResultAttachment();
        callResultInfo.setVideo(isVideo());
        attachment.setCallResultInfo(callResultInfo);
        IMMessage message = MessageBuilder.createCustomMessage(adverseUid + "", SessionTypeEnum.P2P, attachment);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enablePush = true;
        message.setConfig(config);
        //发送给对方
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                RxBus.get().post(new AddMsgEvent(message));
            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });

    }


    /**
     * Uses the same channel id, callee and requestId as the original call. Only after a successful
     * cancel are a CANCEL message sent and the channel left.
     */
    public void cancelInviteOther() {
        if (channelBaseInfo != null) {
            InviteParamBuilder param = new InviteParamBuilder(channelBaseInfo.getChannelId(), adverseUid + "", requestId);
            param.offlineEnabled(true);
            NIMClient.getService(SignallingService.class).cancelInvite(param).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    LogUtil.e("取消邀请成功");
                    CallResultInfo callResultInfo = new CallResultInfo();
                    callResultInfo.setType(CallResultInfo.CANCEL);
                    sendResultMsg(callResultInfo);
                    leaveImChannel();
                }

                @Override
                public void onFailed(int code) {
                    LogUtil.e("取消邀请失败" + code);
                }

                @Override
                public void onException(Throwable exception) {
                    LogUtil.e("取消邀请失败" + exception.getMessage());

                }
            });
        }
    }

    /**
     * Built from the stored invite. The reject result is not observed.
     */
    public void rejectInvite() {
        InviteParamBuilder inviteParam = new InviteParamBuilder(invitedEvent.getChannelBaseInfo().getChannelId(),
                invitedEvent.getFromAccountId(), invitedEvent.getRequestId());
        NIMClient.getService(SignallingService.class).rejectInvite(inviteParam);
    }


    /**
     * Runs in order: the server accept, then NIM accept-and-join, then the Zego room. A failure at
     * any step stops the later steps.
     */
    public void acceptInvite() {
        callRecordId = invitedEvent.getChannelBaseInfo().getChannelId();
        acceptByService(callRecordId)
                .doOnError(throwable -> {
                    // Server code 520001 sends NO_TIME without rejecting, 2103 is left alone, and
                    // every other error rejects the invite and sends CAll_CANCEL.
                    if (throwable instanceof ServerException) {
                        if (((ServerException) throwable).code == 520001) {
                            if (cancelCallEvent != null) {
                                Single.just(NO_TIME).subscribe(cancelCallEvent);

                            }
                        } else if (((ServerException) throwable).code==2103){
                            // 错误码 2103 不做处理
                        }else {
                            rejectInvite();
                            if (cancelCallEvent != null) {
                                Single.just(CAll_CANCEL).subscribe(cancelCallEvent);

                            }
                        }
                    } else {
                        rejectInvite();
                        if (cancelCallEvent != null) {
                            Single.just(CAll_CANCEL).subscribe(cancelCallEvent);

                        }
                    }
                })
                .subscribe(s -> {
                    // The same invite parameters are rebuilt here, because joining needs them
                    // after the server has accepted.
                    InviteParamBuilder inviteParam = new InviteParamBuilder(invitedEvent.getChannelBaseInfo().getChannelId(),
                            invitedEvent.getFromAccountId(), invitedEvent.getRequestId());
                    NIMClient.getService(SignallingService.class).acceptInviteAndJoin(inviteParam, AuthModel.get().getCurrentUid())
                            .setCallback(new RequestCallbackWrapper<ChannelFullInfo>() {
                                @Override
                                public void onResult(int code, ChannelFullInfo channelFullInfo, Throwable throwable) {
                                    if (code == ResponseCode.RES_SUCCESS) {
                                        LogUtil.e("接受邀请成功");
                                        // channelBaseInfo is set only here on the callee side,
                                        // which is what lets leaveImChannel work later.
                                        channelBaseInfo = channelFullInfo.getChannelBaseInfo();
                                        joinRoom(invitedEvent.getFromAccountId());
                                    } else {
                                        LogUtil.e("接受邀请失败" + code);
                                    }
                                }
                            });

                });
    }

    abstract Single<String> acceptByService(String channelId);

    abstract Single<String> callByService(String channelId);

    /**
     * activeHangup is true when the user leaves through leave, and false when the peer's stream
     * disappears.
     */
    abstract Single<CallResultInfo> hangupByService(String channelId, boolean activeHangup);

    protected abstract boolean isVideo();

    @Override
    public void onError(int errorCode, String errorMsg) {

    }

    @Override
    public void onInvitedByUser(InvitedEvent invitedEvent) {

    }

    /**
     * Fires on the calling side when the other user joins: the call is marked connected, the
     * screen gets CAll_TAKE, and the Zego room named by this user's uid is joined.
     */
    @Override
    public void onUserEnter(long userId) {
        LogUtil.e("onUserEnter" + userId);
        connectSuccess.set(true);
        if (cancelCallEvent != null) {
            Single.just(CAll_TAKE).subscribe(cancelCallEvent);

        }
        joinRoom(AuthModel.get().getCurrentUid()+"");


    }


    /**
     * As in onUserHangup, only the channel creator sends the NORMAL result with the current time,
     * so one message is sent per call.
     */
    @Override
    public void onChannelDissolve() {
        if (channelBaseInfo != null) {
            if (channelBaseInfo.getCreatorAccountId().equals(AuthModel.get().getCurrentUid() + "")) {
                CallResultInfo callResultInfo = new CallResultInfo();
                callResultInfo.setCallTime(time.get());
                callResultInfo.setType(CallResultInfo.NORMAL);
                sendResultMsg(callResultInfo);
            }
        }
        if (cancelCallEvent != null) {
            Single.just(CAll_DISSOLVE).subscribe(cancelCallEvent);

        }
        leaveImChannel();
    }

    /**
     * Also reached from onRoomStreamUpdate with userId 0. The userId is not used here.
     */
    @Override
    public void onUserHangup(long userId) {
        if (channelBaseInfo != null) {
            if (channelBaseInfo.getCreatorAccountId().equals(AuthModel.get().getCurrentUid() + "")) {
                CallResultInfo callResultInfo = new CallResultInfo();
                callResultInfo.setCallTime(time.get());
                callResultInfo.setType(CallResultInfo.NORMAL);
                sendResultMsg(callResultInfo);

            }
        }
        if (cancelCallEvent != null) {
            Single.just(CAll_HANGUP).subscribe(cancelCallEvent);

        }
        leaveImChannel();
    }

    /**
     * Rejections from any account other than adverseUid are ignored.
     */
    @Override
    public void onRejectByUserId(String userId) {
        if (userId.equals(adverseUid + "")) {
            if (cancelCallEvent != null) {
                Single.just(CAll_REJECT).subscribe(cancelCallEvent);

            }
        }

    }

    /**
     * The BUSY message is sent only while cancelCallEvent is set, but the channel is left either
     * way.
     */
    @Override
    public void onUserBusy(String userId) {
        if (cancelCallEvent != null) {
            CallResultInfo callResultInfo = new CallResultInfo();
            callResultInfo.setType(CallResultInfo.BUSY);
            sendResultMsg(callResultInfo);
            Single.just(CAll_IS_BUSH).subscribe(cancelCallEvent);
        }
        leaveImChannel();
    }

    /**
     * Only a cancel from the account that sent the stored invite closes the screen.
     */
    @Override
    public void onCancelByUserId(String userId) {
        if (userId.equals(invitedEvent.getFromAccountId())) {
            if (cancelCallEvent != null) {
                Single.just(CAll_CANCEL).subscribe(cancelCallEvent);

            }
        }
    }


    @Override
    public void onCameraAvailable(long userId, boolean available) {

    }

    @Override
    public void onAudioAvailable(long userId, boolean available) {

    }

    @Override
    public void timeOut() {

    }

    /**
     * Calling this again cancels and restarts the existing timer instead of creating a new one.
     * Each 1000 ms tick cancels the timer once connectSuccess is true; for example, a connection
     * at 12 s is seen on the next tick, so onFinish never runs. After 60 s without a connection,
     * the invite is cancelled and the screen gets CAll_CANCEL.
     */
    public void startCount() {
        if (timer != null) {
            timer.cancel();
        }else {
            timer = new CountDownTimer(timeOut, 1000) {
                @Override
                public void onTick(long m) {
                    if (connectSuccess.get()){
                        timer.cancel();
                    }
                }

                @Override
                public void onFinish() {
                    SingleToastUtil.showToast("对方未响应");
                    cancelInviteOther();
                    if (cancelCallEvent != null) {
                        Single.just(CAll_CANCEL).subscribe(cancelCallEvent);

                    }
                }
            };
        }
        timer.start();
    }
}
