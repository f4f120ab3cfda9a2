/* Stand-in for the NIM IM SDK, which is not served (avsignalling): a channel that this account is a member of. */
package com.netease.nimlib.sdk.avsignalling.model;

import java.io.Serializable;

public class ChannelFullInfo implements Serializable {
    private ChannelBaseInfo channelBaseInfo;

    public ChannelBaseInfo getChannelBaseInfo() {
        return channelBaseInfo;
    }

    public String getChannelId() {
        return channelBaseInfo.getChannelId();
    }
}
