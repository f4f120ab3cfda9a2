/* Stand-in for the NIM IM SDK, which is not served: whether a history query reads older or newer messages than its anchor. */
package com.netease.nimlib.sdk.msg.constant;

public enum QueryDirectionEnum {
    QUERY_OLD, QUERY_NEW
}
