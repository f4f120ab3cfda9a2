/* Stand-in for the NIM IM SDK, which is not served: a user's info as the IM cloud answers it. */
package com.netease.nimlib.sdk.uinfo.model;

import java.io.Serializable;

public class NimUserInfo implements UserInfo, Serializable {
    private String account;
    private String name;
    private String avatar;

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }
}
