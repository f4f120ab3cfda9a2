/* Stand-in for the NIM IM SDK, which is not served (avsignalling): the uid a channel member joined with. */
package com.netease.nimlib.sdk.avsignalling.model;

import java.io.Serializable;

public class MemberInfo implements Serializable {
    private long uid;

    public long getUid() {
        return uid;
    }
}
