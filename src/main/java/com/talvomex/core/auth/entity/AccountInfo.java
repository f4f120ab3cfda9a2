package com.talvomex.core.auth.entity;

import lombok.Data;

/**
 * 登录返回的账号信息
 */
@Data
public class AccountInfo {
    private long uid;
    private String access_token;
    /**
     * 云信 IM 登录 token
     */
    private String netEaseToken;
}
