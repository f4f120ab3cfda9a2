/*
 * Lombok holder of the channel, room uid and uid strings from a share link.
 */
package com.talvomex.core.linked;

import lombok.Data;

/**
 * 分享链接带来的注册来源信息
 */
@Data
public class LinkedInfo {
    private String channel;
    private String roomUid;
    private String uid;
}
