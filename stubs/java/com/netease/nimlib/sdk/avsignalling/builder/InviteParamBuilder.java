/* Stand-in for the NIM IM SDK, which is not served (avsignalling): names an invitation: its channel, the other account and the request id. */
package com.netease.nimlib.sdk.avsignalling.builder;

public class InviteParamBuilder {
    private final String channelId;
    private final String accountId;
    private final String requestId;

    /** accountId: the invitee when inviting or cancelling, the inviter when answering. */
    public InviteParamBuilder(String channelId, String accountId, String requestId) {
        this.channelId = channelId;
        this.accountId = accountId;
        this.requestId = requestId;
    }

    /** Events wait in the cloud until the account polls, so online and offline are the same here. */
    public InviteParamBuilder offlineEnabled(boolean enabled) {
        return this;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getRequestId() {
        return requestId;
    }
}
