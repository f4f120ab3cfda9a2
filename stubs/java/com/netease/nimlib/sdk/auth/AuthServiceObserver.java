/* Stand-in for the NIM IM SDK, which is not served: login state events. */
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.NimCore;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

public class AuthServiceObserver {
    /** A new observer is also told the state at once when logged in. */
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        NimCore.observe(NimCore.STATUS, observer, register);
        if (register && NimCore.status == StatusCode.LOGINED) {
            NimCore.post(() -> observer.onEvent(StatusCode.LOGINED));
        }
    }
}
