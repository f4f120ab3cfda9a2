/*
 * Holds the identifier of a call record, exposed through a plain getter and setter.
 */
package com.talvomex.core.audiovideo.bean;

//通话信息
public class CallInfo {
    /**
     * 通话纪录单号
     */
    private String callRecordId;

    public String getCallRecordId() {
        return callRecordId;
    }

    public void setCallRecordId(String callRecordId) {
        this.callRecordId = callRecordId;
    }
}
