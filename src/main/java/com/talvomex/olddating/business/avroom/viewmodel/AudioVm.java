/*
 * Audio-call view model, held as one shared instance, that adds audio-only behaviour and a
 * random-match flow on top of BaseAvVm. In the match flow, creatAndJoinChannel creates a NIM
 * signalling channel, joins it, stores its id as callRecordId, starts counting and posts that id
 * to the match endpoint. joinChannel instead joins an existing callRecordId and then the other
 * user's room. The fields isMatch, matchUid and callRecordId decide how leave ends the session,
 * and relesse resets the match fields.
 */
package com.talvomex.olddating.business.avroom.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.talvomex.core.audiovideo.bean.CallResultInfo;
import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.bean.response.ServiceResult;
import com.talvomex.core.home.HomeListBean;
import com.talvomex.core.pay.ChargeVm;
import com.talvomex.core.pay.WalletInfo;
import com.talvomex.core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.utils.SingleToastUtil;

import im.zego.zegoexpress.ZegoExpressEngine;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

@Data
@EqualsAndHashCode(callSuper = true)
public class AudioVm extends BaseAvVm {


    /**
     * Retrofit-style proxy built by RxNet for the endpoints declared in Api below.
     */
    private Api api = RxNet.create(Api.class);//网络请求接口

    /**
     * onCreate replaces this with ChargeVm's own field, so from then on both view models share one
     * wallet observable.
     */
    public ObservableField<WalletInfo> walletInfo = new ObservableField<>();//钱包信息

    /**
     * While true, leave cancels the match instead of leaving normally, and onUserEnter treats the
     * entering uid as the other party.
     */
    public ObservableBoolean isMatch = new ObservableBoolean(false); //是否是匹配状态

    /**
     * Only set through the Lombok setter and cleared in relesse; a non-empty value makes leave go
     * through leaveByServeAndIm.
     */
    private String matchUid;


    /**
     * Holder class: the JVM creates INSTANCE on the first call to get(), once and without explicit
     * locking.
     */
    private static final class Helper {
        private static final AudioVm INSTANCE = new AudioVm();
    }

    public static AudioVm get() {
        return Helper.INSTANCE;
    }


    @Override
    public void onCreate() {

        // Set before super.onCreate so the audio channel type is already in place while the base
        // class runs its own setup.
        channelType = ChannelType.AUDIO;

        walletInfo = ChargeVm.get().walletInfo;

        super.onCreate();

        //按 speaker 状态设置扬声器
        ZegoExpressEngine.getEngine().setBuiltInSpeakerOn(speaker.get());

    }

    /**
     * 匹配
     */
    public Single<String> match(String channelId) {
        // Posts the current uid and channel id; the error handler only shows the message as a
        // toast and the error still reaches the subscriber.
        return api.match(AuthModel.get().getCurrentUid(), channelId)
                .compose(RxHelper.<String>singleMainResult())
                .compose(this.<String>bindToDestroy())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        SingleToastUtil.showToast(throwable.getMessage());
                    }
                });
    }

    /**
     * The leading "" makes the name a string concatenation, not a long sum: uid 1001 and time 5000
     * give "10015000", not 6001.
     */
    public void creatAndJoinChannel() {
        // 创建频道
        NIMClient.getService(SignallingService.class)
                .create(ChannelType.CUSTOM,
                        /** 频道名字 */
                        "" + AuthModel.get().getCurrentUid() + System.currentTimeMillis(),
                        /** 扩展字段 */
                        "")
                .setCallback(new RequestCallbackWrapper<ChannelBaseInfo>() {
                    @Override
                    public void onResult(int code, ChannelBaseInfo channelInfo, Throwable exception) {
                        // 200 is treated as success; any other code only logs, and no join or
                        // match follows.
                        if (code == 200) {
                            LogUtil.e("创建频道成功");
                            // Stored before joining because the join callback reads the channel id
                            // back from this field.
                            channelBaseInfo = channelInfo;
                            NIMClient.getService(SignallingService.class)
                                    .join(channelInfo.getChannelId(),
                                            AuthModel.get().getCurrentUid() ,
                                            "",
                                            false)
                                    .setCallback(new RequestCallbackWrapper<ChannelFullInfo>() {
                                        @Override
                                        public void onResult(int code, ChannelFullInfo channelFullInfo, Throwable exception) {
                                            if (code == 200) {
                                                // The signalling channel id doubles as the call
                                                // record id, which leave later sends to cancelMatch.
                                                callRecordId = channelBaseInfo.getChannelId();
                                                startCount();
                                                // Subscribed without handlers, so the server reply
                                                // is ignored and a failure only shows the toast
                                                // added in match.
                                                match(channelBaseInfo.getChannelId()).subscribe();
                                                LogUtil.e("加入房间成功");
                                            } else if (code == 10407) {
                                                // Code 10407 is only logged: no counting starts and
                                                // no match request is posted.
                                                LogUtil.e("已经在房间中");
                                            } else {
                                                LogUtil.e("加入房间失败 code=" + code);
                                            }
                                        }
                                    });
                        } else {
                            LogUtil.e("创建频道失败" + code);
                        }
                    }
                });
    }

    /**
     * Requires callRecordId to be set already. On success it caches the channel info and joins the
     * media room keyed by the other party's uid as a string.
     */
    public void joinChannel() {
        NIMClient.getService(SignallingService.class)
                .join(callRecordId,
                        AuthModel.get().getCurrentUid(), "", false)
                .setCallback(new RequestCallbackWrapper<ChannelFullInfo>() {
                    @Override
                    public void onResult(int code, ChannelFullInfo channelFullInfo, Throwable exception) {
                        if (code == 200) {
                            channelBaseInfo = channelFullInfo.getChannelBaseInfo();
                            LogUtil.e("加入房间成功");
                            joinRoom(getAdverseUid() + "");
                        } else if (code == 10407) {
                            LogUtil.e("已经在房间中");
                        } else {
                            LogUtil.e("加入房间失败 code=" + code);
                        }
                    }
                });
    }


    @Override
    Single<String> callByService(String channeId) {
        // Unlike the video call, this request also sends a fixed source value of "1".
        return api.callAudio(AuthModel.get().getCurrentUid(), getAdverseUid(), channeId, "1", AuthModel.get().getTicket())
                .compose(RxHelper.<String>singleMainResult());
    }

    @Override
    Single<String> acceptByService(String callRecordId) {
        return api.answerAudio(callRecordId, AuthModel.get().getTicket())
                .compose(RxHelper.<String>singleMainResult(true));
    }

    @Override
    Single<CallResultInfo> hangupByService(String callRecordId, boolean needLoading) {
        // needLoading is passed straight through to the result transformer.
        return api.hangupAudio(callRecordId, AuthModel.get().getTicket())
                .compose(RxHelper.<CallResultInfo>singleMainResult(needLoading));
    }


    /**
     * 获取女郎列表
     */
    public Single<List<HomeListBean>> getGirlList() {
        // Always requests the first page with 20 entries per page for the current uid.
        return api.getHomeList(AuthModel.get().getCurrentUid() + "", "1", "20", AuthModel.get().getTicket())
                .compose(RxHelper.<List<HomeListBean>>singleMainResult());
    }


    @Override
    public void leave() {
        // Priority order: an active match is cancelled first, then a known matchUid is ended
        // through server and IM, otherwise the base leave runs.
        if (isMatch.get()) {//如果是匹配中取消匹配
            // The IM channel is left before the server is told. cancelMatch is fire-and-forget and
            // uses the channel id stored by creatAndJoinChannel.
            leaveImChannel();
            api.cancelMatch(callRecordId).compose(RxHelper.<String>singleMainResult())
                    .subscribe();
        } else if (!TextUtils.isEmpty(matchUid)) {
            leaveByServeAndIm(matchUid);
        } else {
            super.leave();
        }
    }

    @Override
    public void onUserEnter(long uid) {
        super.onUserEnter(uid);

        // Marked connected for any user who enters, whether or not a match is running.
        connectSuccess.set(true);
        if (isMatch.get()) {//匹配中
            //获取对方信息
            setAdverseUid(uid);
            getAdverseUserInfo(true);
        }
        // Cleared after every entry, so only the first user entering during a match becomes the
        // other party.
        isMatch.set(false);

    }

    @Override
    protected boolean isVideo() {
        return false;
    }

    @Override
    public void relesse() {
        // The base release runs first, and the match fields are reset afterwards.
        super.relesse();

        isMatch.set(false);
        matchUid = null;
    }


    /**
     * The call, answer, hangup and list endpoints carry the login ticket; the match and cancel
     * endpoints do not.
     */
    interface Api {

        @FormUrlEncoded
        @POST("/chat/audio/call")
        Single<ServiceResult<String>> callAudio(@Field("callUid") long callUid, @Field("answerUid") long answerUid
                , @Field("channelId") String channelId, @Field("source") String source, @Field("ticket") String ticket);


        @FormUrlEncoded
        @POST("/chat/audio/answer")
        Single<ServiceResult<String>> answerAudio(@Field("callRecordId") String callRecordId, @Field("ticket") String ticket);


        @FormUrlEncoded
        @POST("/chat/audio/hangup")
        Single<ServiceResult<CallResultInfo>> hangupAudio(@Field("callRecordId") String callRecordId, @Field("ticket") String ticket);

        /**
         * 获取女郎
         */
        @GET("/home/user/list")
        Single<ServiceResult<List<HomeListBean>>> getHomeList(@Query("uid") String uid, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize, @Query("ticket") String ticket);

        /**
         * 开始连接
         */
        @FormUrlEncoded
        @POST("/home/random/call")
        Single<ServiceResult<String>> match(@Field("callUid") long uid, @Field("channelId") String channelId);

        /**
         * 取消匹配
         */
        @FormUrlEncoded
        @POST("/home/random/call/cancel")
        Single<ServiceResult<String>> cancelMatch(@Field("channelId") String callRecordId);

    }


}
