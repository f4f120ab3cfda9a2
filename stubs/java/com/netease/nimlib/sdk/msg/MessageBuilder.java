/* Stand-in for the NIM IM SDK, which is not served: builds outgoing messages of the logged-in account. */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

public class MessageBuilder {
    /**
     * In the NIM SDK IMMessage is an interface and the builder returns the SDK's own
     * implementation; each method here instead constructs this stub's IMMessage class directly.
     */
    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum type, String text) {
        return new IMMessage(sessionId, type, MsgTypeEnum.text, text, null, System.currentTimeMillis());
    }

    /** duration in milliseconds. */
    public static IMMessage createAudioMessage(String sessionId, SessionTypeEnum type, File file, long duration) {
        return new IMMessage(sessionId, type, MsgTypeEnum.audio, null,
                new AudioAttachment(file.getPath(), duration), System.currentTimeMillis());
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum type, File file) {
        return new IMMessage(sessionId, type, MsgTypeEnum.image, null,
                new ImageAttachment(file.getPath()), System.currentTimeMillis());
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum type, MsgAttachment attachment) {
        return createCustomMessage(sessionId, type, null, attachment, null);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum type, String content,
                                                MsgAttachment attachment, CustomMessageConfig config) {
        IMMessage message = new IMMessage(sessionId, type, MsgTypeEnum.custom, content, attachment,
                System.currentTimeMillis());
        message.setConfig(config);
        return message;
    }

    /** An anchor for MsgService.queryMessageListEx at the given time (0: now). */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum type, long time) {
        return new IMMessage(sessionId, type, null, null, null, time);
    }
}
