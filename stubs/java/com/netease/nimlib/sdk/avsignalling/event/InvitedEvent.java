/* Stand-in for the NIM IM SDK, which is not served (avsignalling): an invitation into a channel, from getFromAccountId(). */
package com.netease.nimlib.sdk.avsignalling.event;

public class InvitedEvent extends ChannelCommonEvent {
}
