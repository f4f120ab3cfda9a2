/*
 * Immutable event carrying one received IM message; IMMessageManager posts one for each incoming
 * P2P message.
 */
package com.talvomex.core.event;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 收到新消息，用于弹出消息提示条
 */
public class NotifyEvent {
    private final IMMessage imMessage;

    public NotifyEvent(IMMessage imMessage) {
        this.imMessage = imMessage;
    }

    public IMMessage getIMMessage() {
        return imMessage;
    }
}
