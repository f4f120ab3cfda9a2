/*
 * Holds a call record id and call uid as two public mutable fields.
 */
package com.talvomex.core.home;

public class AudioRandomEvent {
    public String callRecordId,callUid;
    public AudioRandomEvent(String callRecordId,String callUid) {
        this.callRecordId = callRecordId;
        this.callUid = callUid;
    }
}
