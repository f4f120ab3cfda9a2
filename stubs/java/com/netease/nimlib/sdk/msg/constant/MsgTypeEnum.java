/* Stand-in for the NIM IM SDK, which is not served: the kind of a message. */
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    text, image, audio, custom, tip
}
