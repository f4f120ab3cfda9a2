/* Stand-in for the NIM IM SDK, which is not served (avsignalling): what a signalling event tells. */
package com.netease.nimlib.sdk.avsignalling.constant;

public enum SignallingEventType {
    /** Someone invites this account (an InvitedEvent). */
    INVITE,
    /** The inviter withdrew the invitation. */
    CANCEL_INVITE,
    /** The invitee declined. */
    REJECT,
    /** The invitee accepted (it joins the channel right after). */
    ACCEPT,
    /** A member joined the channel (see getMemberInfo). */
    JOIN,
    /** A member left the channel (see getMemberInfo). */
    LEAVE
}
