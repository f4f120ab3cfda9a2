/* Stand-in for the NIM IM SDK, which is not served: the delivery state of a message. */
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    sending, success, fail
}
