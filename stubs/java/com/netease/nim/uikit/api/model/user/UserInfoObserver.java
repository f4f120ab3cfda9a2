// Stand-in for the NIM UIKit, which is not served: user info changes of accounts.
package com.netease.nim.uikit.api.model.user;

import java.util.List;

public interface UserInfoObserver {
    void onUserInfoChanged(List<String> accounts);
}
