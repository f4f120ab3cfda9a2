/* Stand-in for the NIM IM SDK, which is not served: a picture. */
package com.netease.nimlib.sdk.msg.attachment;

public class ImageAttachment extends FileAttachment {
    public ImageAttachment(String path) {
        super(path);
    }
}
