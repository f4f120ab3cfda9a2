/*
 * Lombok holder of one friend request, with string ids and an integer status.
 */
package com.talvomex.core.home;

import lombok.Data;

/**
 * 好友申请
 */
@Data
public class ApplyFriendBean {
    private String applyId;
    private String uid;
    private String nick;
    private String avatar;
    /**
     * 0 待处理，1 已同意，2 已拒绝
     */
    private int applyStatus;
}
