/* Stand-in for the NIM IM SDK, which is not served (avsignalling): a signalling event from another account. */
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.avsignalling.model.MemberInfo;

import java.io.Serializable;

public class ChannelCommonEvent implements Serializable {
    private SignallingEventType eventType;
    private ChannelBaseInfo channelBaseInfo;
    private String fromAccountId;
    /** The invitation's request id (INVITE, CANCEL_INVITE, REJECT, ACCEPT). */
    private String requestId;
    /** The member that joined or left (JOIN, LEAVE). */
    private MemberInfo memberInfo;

    public SignallingEventType getEventType() {
        return eventType;
    }

    public ChannelBaseInfo getChannelBaseInfo() {
        return channelBaseInfo;
    }

    public String getFromAccountId() {
        return fromAccountId;
    }

    public String getRequestId() {
        return requestId;
    }

    public MemberInfo getMemberInfo() {
        return memberInfo;
    }
}
