/* Stand-in for the NIM IM SDK, which is not served: the payload of a non-text message; it travels as JSON. */
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
