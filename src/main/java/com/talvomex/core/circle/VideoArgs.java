package com.talvomex.core.circle;

import java.io.Serializable;

/**
 * 动态的视频信息
 */
public class VideoArgs implements Serializable {
}
