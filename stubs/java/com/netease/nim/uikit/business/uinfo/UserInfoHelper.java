// Stand-in for the NIM UIKit, which is not served: display names of accounts.
package com.netease.nim.uikit.business.uinfo;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class UserInfoHelper {
    /**
     * The name of a P2P session's peer, or its account when the name isn't known (yet).
     */
    public static String getUserTitleName(String account, SessionTypeEnum sessionType) {
        UserInfo info = NimUIKit.getUserInfoProvider().getUserInfo(account);
        return info != null && !TextUtils.isEmpty(info.getName()) ? info.getName() : account;
    }
}
