package com.talvomex.core.manager;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import io.reactivex.Single;

/**
 * Sends IM messages as Singles that give the message back once the IM cloud has taken it.
 */
public final class IMNetEaseManager {

    private IMNetEaseManager() {
    }

    public static IMNetEaseManager get() {
        return Helper.INSTANCE;
    }

    private static final class Helper {
        private static final IMNetEaseManager INSTANCE = new IMNetEaseManager();
    }

    /**
     * A text message to the P2P session with account.
     */
    public Single<IMMessage> sendTextMsg(String account, String text) {
        return sendChatRoomMessage(MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, text), false);
    }

    /**
     * Sends the message into its own session. The result arrives on the main thread; a failure
     * carries the IM error code in its message.
     */
    public Single<IMMessage> sendChatRoomMessage(IMMessage message, boolean resend) {
        return Single.create(emitter -> NIMClient.getService(MsgService.class)
                .sendMessage(message, resend)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        emitter.onSuccess(message);
                    }

                    @Override
                    public void onFailed(int code) {
                        emitter.onError(new Exception("消息发送失败：" + code));
                    }

                    @Override
                    public void onException(Throwable exception) {
                        emitter.onError(exception);
                    }
                }));
    }
}
