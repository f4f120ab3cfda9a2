/* Stand-in for the NIM IM SDK, which is not served: the kind of conversation (the stand-in carries P2P ones). */
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    P2P, Team
}
