/*
 * Immutable event wrapping one IM message; the constructor sets it and afterwards it is only read.
 */
package com.talvomex.core.event;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 一条消息已发出，需加入当前消息列表
 */
public class AddMsgEvent {
    private final IMMessage message;

    public AddMsgEvent(IMMessage message) {
        this.message = message;
    }

    public IMMessage getMessage() {
        return message;
    }
}
