/* Stand-in for the NIM IM SDK, which is not served: a voice clip and its length in milliseconds. */
package com.netease.nimlib.sdk.msg.attachment;

public class AudioAttachment extends FileAttachment {
    private long duration;

    public AudioAttachment(String path, long duration) {
        super(path);
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }
}
