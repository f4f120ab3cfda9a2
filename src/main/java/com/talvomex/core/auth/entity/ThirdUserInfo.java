/*
 * Plain Lombok holder of a third-party profile, which DemoCache stores as JSON.
 */
package com.talvomex.core.auth.entity;

import lombok.Data;

/**
 * 第三方（微信、QQ）登录获得的用户资料
 */
@Data
public class ThirdUserInfo {
    private String platform;
    private String userName;
    private String userGender;
    private String userIcon;
}
