/* Stand-in for the NIM IM SDK, which is not served (avsignalling): channels, calls and invitations, kept by the IM cloud. */
package com.netease.nimlib.sdk.avsignalling;

import com.netease.nimlib.NimCore;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.avsignalling.builder.CallParamBuilder;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;

/** Failure codes: 10404 no such channel, 10405 channel name taken, 10407 already a member. */
public class SignallingService {
    public InvocationFuture<ChannelBaseInfo> create(ChannelType type, String name, String ext) {
        return sig(ChannelBaseInfo.class, "create", "type", type, "name", name, "ext", ext);
    }

    /** Other members get a JOIN event. */
    public InvocationFuture<ChannelFullInfo> join(String channelId, long uid, String customInfo, boolean offlineEnabled) {
        return sig(ChannelFullInfo.class, "join", "channelId", channelId, "uid", uid);
    }

    /** Creates a channel, joins it and invites the account: it gets an InvitedEvent. */
    public InvocationFuture<ChannelFullInfo> call(CallParamBuilder param) {
        return sig(ChannelFullInfo.class, "call", "type", param.getChannelType(), "to", param.getAccountId(),
                "requestId", param.getRequestId(), "uid", param.getSelfUid());
    }

    /** Other members get a LEAVE event. */
    public InvocationFuture<Void> leave(String channelId, boolean offlineEnabled, String customInfo) {
        return sig(Void.class, "leave", "channelId", channelId);
    }

    public InvocationFuture<Void> cancelInvite(InviteParamBuilder param) {
        return answer("cancel", param);
    }

    public InvocationFuture<Void> rejectInvite(InviteParamBuilder param) {
        return answer("reject", param);
    }

    /** The inviter gets ACCEPT, then the members get JOIN. */
    public InvocationFuture<ChannelFullInfo> acceptInviteAndJoin(InviteParamBuilder param, long uid) {
        return sig(ChannelFullInfo.class, "accept", "channelId", param.getChannelId(), "to", param.getAccountId(),
                "requestId", param.getRequestId(), "uid", uid);
    }

    private InvocationFuture<Void> answer(String path, InviteParamBuilder param) {
        return sig(Void.class, path, "channelId", param.getChannelId(), "to", param.getAccountId(),
                "requestId", param.getRequestId());
    }

    private <T> InvocationFuture<T> sig(Class<T> type, String path, Object... pairs) {
        Object[] all = new Object[pairs.length + 2];
        all[0] = "sid";
        all[1] = NimCore.sid();
        System.arraycopy(pairs, 0, all, 2, pairs.length);
        return NimCore.run(() -> NimCore.GSON.fromJson(NimCore.call("nim/sig/" + path, all), type));
    }
}
