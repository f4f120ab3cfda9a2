/*
 * Video-call view model, held as one shared instance, that extends BaseAvVm with a chat log for
 * the call. onCreate sets the video channel type, turns the speaker on and registers an
 * incoming-message observer. relesse unregisters it, clears the log and callback, and stops the
 * Zego preview. Text and gift messages from the current other party, plus messages this side sends
 * successfully, are appended to chatRoomMessages. notifyMsg fires only for incoming ones.
 */
package com.talvomex.olddating.business.avroom.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.talvomex.core.audiovideo.bean.CallResultInfo;
import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.auth.entity.UserInfo;
import com.talvomex.core.bean.response.ServiceResult;
import com.talvomex.core.gift.GiftAttachment;
import com.talvomex.core.gift.GiftInfo;
import com.talvomex.core.gift.GiftModel;
import com.talvomex.core.gift.GiftReceiveInfo;
import com.talvomex.core.im.CustomAttachment;
import com.talvomex.core.manager.IMNetEaseManager;
import com.talvomex.core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.utils.JavaUtil;

import im.zego.zegoexpress.ZegoExpressEngine;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.LinkedList;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class VideoTalkVm extends BaseAvVm {
    public ObservableBoolean isLookSelf = new ObservableBoolean(false);//是否查看自己
    public ObservableBoolean cameraBofore = new ObservableBoolean(true);//摄像头朝向
    public ObservableField<String> textMsg = new ObservableField<>("");//输入框文字

    /**
     * Appended from the incoming observer and from successful sends. Only incoming appends fire
     * notifyMsg, so after a send the UI has to refresh itself.
     */
    public LinkedList<IMMessage> chatRoomMessages = new LinkedList<>();//消息数组


    /**
     * Raw consumer that receives an empty string on each incoming message; the value carries no
     * data and only signals a change.
     */
    public Consumer notifyMsg;

    public void setNotifyMsg(Consumer notifyMsg) {
        this.notifyMsg = notifyMsg;
    }

//region 接口


    interface Api {
        @FormUrlEncoded
        @POST("/chat/video/call")
        Single<ServiceResult<String>> callVideo(@Field("callUid") long callUid, @Field("answerUid") long answerUid
                , @Field("channelId") String channelId, @Field("ticket") String ticket);


        @FormUrlEncoded
        @POST("/chat/video/answer")
        Single<ServiceResult<String>> answerVideo(@Field("callRecordId") String callRecordId, @Field("ticket") String ticket);


        @FormUrlEncoded
        @POST("/chat/video/hangup")
        Single<ServiceResult<CallResultInfo>> hangupVideo(@Field("callRecordId") String callRecordId, @Field("ticket") String ticket);

    }

    /**
     * Retrofit-style proxy built by RxNet for the video endpoints in Api.
     */
    private Api api = RxNet.create(Api.class);//网络请求接口

    /**
     * Holder class: the JVM creates INSTANCE on the first call to get(), once.
     */
    private static final class Helper {
        private static final VideoTalkVm INSTANCE = new VideoTalkVm();
    }

    public static VideoTalkVm get() {
        return Helper.INSTANCE;
    }

//endregion

    @Override
    public void onCreate() {
        // Set before super.onCreate so the base setup sees the video channel type.
        channelType = ChannelType.VIDEO;
        super.onCreate();

        //默认为扬声器
        ZegoExpressEngine.getEngine().setBuiltInSpeakerOn(true);

        // Registering with true must be paired with the false call in relesse on this same field
        // instance, or messages keep being added after the call ends.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, true);
    }


    @Override
    Single<String> callByService(String channeId) {
        // Unlike the audio call, no source field is sent.
        return api.callVideo(AuthModel.get().getCurrentUid(), getAdverseUid(), channeId, AuthModel.get().getTicket())
                .compose(RxHelper.<String>singleMainResult());
    }

    @Override
    Single<String> acceptByService(String callRecordId) {
        return api.answerVideo(callRecordId, AuthModel.get().getTicket())
                .compose(RxHelper.<String>singleMainResult(true));
    }

    @Override
    Single<CallResultInfo> hangupByService(String callRecordId, boolean needLoading) {
        return api.hangupVideo(callRecordId, AuthModel.get().getTicket())
                .compose(RxHelper.<CallResultInfo>singleMainResult(needLoading));
    }

    @Override
    public void relesse() {

        // Unregistered first so no new message lands in the list while it is being cleared.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, false);

        chatRoomMessages.clear();
        notifyMsg = null;
        //清除自定义采集并停止预览
        ZegoExpressEngine.getEngine().setCustomVideoCaptureHandler(null);
        // The custom capture handler is removed before the preview is stopped; super.relesse runs
        // last.
        ZegoExpressEngine.getEngine().stopPreview();

        super.relesse();
    }




    @Override
    protected boolean isVideo() {
        return true;
    }


    /**
     * Sends the input text to the other party's uid as a string. Only on success is the input
     * cleared and the sent message logged; a failure leaves the text in place.
     */
    public Single<IMMessage> sendMsg() {

        return IMNetEaseManager.get()
                .sendTextMsg("" + getAdverseUid(), textMsg.get())
                .doOnSuccess(new Consumer<IMMessage>() {
                    @Override
                    public void accept(IMMessage chatRoomMessage) throws Exception {
                        textMsg.set("");
                        chatRoomMessages.add(chatRoomMessage);
                    }
                });
    }

    Observer<List<IMMessage>> incomingMessageObserver =
            messages -> {
                // Null and empty batches are skipped.
                if (messages != null && messages.size() > 0) {
                    for (IMMessage msg : messages) {
                        // The sender account is parsed to a long and compared with the other
                        // party's uid, so messages from anyone else are dropped.
                        if (JavaUtil.str2long(msg.getFromAccount()) == getAdverseUid()) {//只添加对方给自己啊的消息
                            if (msg.getMsgType() == MsgTypeEnum.custom) {
                                // Custom messages are kept only when their attachment is a
                                // GiftAttachment; other custom types and other message types are
                                // ignored.
                                CustomAttachment attachment = (CustomAttachment) msg.getAttachment();
                                if (attachment != null) {
                                    //判断是不是礼物
                                    if (attachment instanceof GiftAttachment)
                                        addMsg(msg);
                                }
                            } else if (msg.getMsgType() == MsgTypeEnum.text) {
                                addMsg(msg);
                            }
                        }

                    }

                }
            };

    private void addMsg(IMMessage msg) {
        chatRoomMessages.add(msg);
        if (notifyMsg != null) {
            // Single.just delivers the empty string to notifyMsg at once on the thread the
            // observer runs on.
            Single.just("").subscribe(notifyMsg);
        }
    }


    /**
     * giftInfo supplies only the gift id; gift is the fallback object. The two may differ.
     */
    public Single<IMMessage> sendGiftAttachment(GiftInfo giftInfo, long targetUid, int giftNum, GiftInfo gift, long myUid, UserInfo myUserInfo) {
        GiftAttachment giftAttachment = new GiftAttachment(3, 31);
        giftAttachment.setUid(myUid + "");
        GiftReceiveInfo giftReceiveInfo = new GiftReceiveInfo();
        giftReceiveInfo.setNick(myUserInfo.getNick());
        giftReceiveInfo.setTargetUid(targetUid);
        giftReceiveInfo.setAvatar(myUserInfo.getAvatar());
        giftReceiveInfo.setGiftId(giftInfo.getGiftId());
        giftReceiveInfo.setUid(myUid);
        giftReceiveInfo.setGiftNum(giftNum);
        giftReceiveInfo.setGift(gift);
        giftAttachment.setGiftReceiveInfo(giftReceiveInfo);


        //优先用礼物列表中的信息，没有图片地址时用传入的礼物
        GiftInfo giftInfo2 = GiftModel.get().findGiftInfoById(giftReceiveInfo.getGiftId());
        // If the catalogue has no entry for the id, or its entry has an empty image URL, the
        // passed-in gift is used instead.
        if (giftInfo2 == null || TextUtils.isEmpty(giftInfo2.getGiftUrl())) {
            giftInfo2 = giftReceiveInfo.getGift();
        }
        giftReceiveInfo.setGift(giftInfo2);

        CustomMessageConfig config = new CustomMessageConfig();
        // Push is turned off for this message.
        config.enablePush = false;
        // Addressed peer-to-peer to the target uid as a string, with empty text content.
        IMMessage customMessage = MessageBuilder.createCustomMessage(targetUid + "", SessionTypeEnum.P2P, "", giftAttachment, config);

        // Appended to the log on success without firing notifyMsg, as with text sends.
        return IMNetEaseManager.get().sendChatRoomMessage(customMessage, true)
                .doOnSuccess(new Consumer<IMMessage>() {
                    @Override
                    public void accept(IMMessage customMessage) throws Exception {
                        chatRoomMessages.add(customMessage);
                    }
                });

    }
}
