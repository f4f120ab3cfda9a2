/*
 * Serializable entry for one selected local media file: a file path, a flag that marks the entry
 * as a placeholder rather than a real file, a video flag, and a path for a video cover image. It
 * holds only these values and has no logic of its own.
 */
package com.talvomex.core.circle;

import java.io.Serializable;

public class SendPicCircleBean implements Serializable {
    private String FilePath;
    private boolean isPlaceHolder;

    private boolean isVideo;

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public boolean isPlaceHolder() {
        return isPlaceHolder;
    }

    public void setPlaceHolder(boolean placeHolder) {
        isPlaceHolder = placeHolder;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public String getVideoCoverPath() {
        return videoCoverPath;
    }

    public void setVideoCoverPath(String videoCoverPath) {
        this.videoCoverPath = videoCoverPath;
    }

    /**
     * This field is declared after its accessors, but Java allows that.
     */
    private String videoCoverPath;
}
