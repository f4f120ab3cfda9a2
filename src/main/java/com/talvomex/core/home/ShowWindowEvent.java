/*
 * Carries a NetEase signalling channel type in a public mutable field.
 */
package com.talvomex.core.home;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

public class ShowWindowEvent {
    public ChannelType type;

    public ShowWindowEvent(ChannelType type) {
        this.type = type;
    }
}
