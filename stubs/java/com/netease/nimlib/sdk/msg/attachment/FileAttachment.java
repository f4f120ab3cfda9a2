/* Stand-in for the NIM IM SDK, which is not served: an attachment whose file is uploaded to the IM cloud when sent. */
package com.netease.nimlib.sdk.msg.attachment;

import com.netease.nimlib.NimCore;

public class FileAttachment implements MsgAttachment {
    /** The local file, on the sending side only. */
    protected transient String path;
    protected String url;

    public FileAttachment(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toJson(boolean send) {
        return NimCore.GSON.toJson(this);
    }
}
