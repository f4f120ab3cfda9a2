/* Stand-in for the NIM IM SDK, which is not served: turns the JSON of a custom attachment back into the app's attachment. */
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachmentParser {
    MsgAttachment parse(String json);
}
