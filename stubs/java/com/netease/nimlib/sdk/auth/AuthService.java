/* Stand-in for the NIM IM SDK, which is not served: login at the IM cloud of the replacement server. */
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.NimCore;
import com.netease.nimlib.sdk.InvocationFuture;

public class AuthService {
    /** Fails with code 302 when the cloud refuses the token. */
    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        return NimCore.run(() -> {
            NimCore.login(info.getAccount(), info.getToken());
            return info;
        });
    }

    public void logout() {
        NimCore.logout();
    }
}
