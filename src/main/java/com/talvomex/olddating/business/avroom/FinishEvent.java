package com.talvomex.olddating.business.avroom;

import com.talvomex.core.auth.entity.UserInfo;

/**
 * Posted when a call screen closes. userInfo (the other side) and id (the call record id) are set
 * only after a connected call; the empty event leaves both null.
 */
public class FinishEvent {
    public UserInfo userInfo;
    public String id;

    public FinishEvent() {
    }

    public FinishEvent(UserInfo userInfo, String id) {
        this.userInfo = userInfo;
        this.id = id;
    }
}
