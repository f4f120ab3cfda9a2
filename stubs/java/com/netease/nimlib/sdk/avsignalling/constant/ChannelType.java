/* Stand-in for the NIM IM SDK, which is not served (avsignalling): the kind of a signalling channel. */
package com.netease.nimlib.sdk.avsignalling.constant;

public enum ChannelType {
    AUDIO, VIDEO, CUSTOM
}
