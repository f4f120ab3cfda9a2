/* Stand-in for the NIM IM SDK, which is not served: the login state. */
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN, LOGINED, KICKOUT, KICK_BY_OTHER_CLIENT, FORBIDDEN, PWD_ERROR;

    /** The session ended in a way that needs a new sign-in. */
    public boolean wontAutoLogin() {
        return this == KICKOUT || this == KICK_BY_OTHER_CLIENT || this == FORBIDDEN || this == PWD_ERROR;
    }

    public boolean shouldReLogin() {
        return this == UNLOGIN;
    }
}
