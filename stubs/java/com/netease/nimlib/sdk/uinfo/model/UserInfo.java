/* Stand-in for the NIM IM SDK, which is not served: a user's name and avatar. */
package com.netease.nimlib.sdk.uinfo.model;

public interface UserInfo {
    String getAccount();

    String getName();

    String getAvatar();
}
