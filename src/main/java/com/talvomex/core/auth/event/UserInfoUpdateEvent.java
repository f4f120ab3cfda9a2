/*
 * An event that carries the updated UserInfo as a public field.
 */
package com.talvomex.core.auth.event;

import com.talvomex.core.auth.entity.UserInfo;

public class UserInfoUpdateEvent {

    public UserInfo userInfo;

    public UserInfoUpdateEvent(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
