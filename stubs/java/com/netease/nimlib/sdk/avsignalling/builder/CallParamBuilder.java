/* Stand-in for the NIM IM SDK, which is not served (avsignalling): the parameters of SignallingService.call. */
package com.netease.nimlib.sdk.avsignalling.builder;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

public class CallParamBuilder {
    private final ChannelType channelType;
    private final String accountId;
    private final String requestId;
    private long selfUid;

    /** accountId: the account to invite. */
    public CallParamBuilder(ChannelType channelType, String accountId, String requestId) {
        this.channelType = channelType;
        this.accountId = accountId;
        this.requestId = requestId;
    }

    public CallParamBuilder selfUid(long uid) {
        this.selfUid = uid;
        return this;
    }

    public ChannelType getChannelType() {
        return channelType;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getRequestId() {
        return requestId;
    }

    public long getSelfUid() {
        return selfUid;
    }
}
