package com.talvomex.core.auth.event;

import lombok.Data;

/**
 * 登录事件
 */
@Data
public class LoginEvent {

    // 登录用户id
    private long uid;
}
