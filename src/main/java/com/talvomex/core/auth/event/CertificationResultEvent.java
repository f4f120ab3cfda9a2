/*
 * Defines the result of a certification attempt as one integer status, built through three factory
 * methods for fail, success and cancel.
 */
package com.talvomex.core.auth.event;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 认证结果操作事件
 */
@Data
@Accessors(chain = true)
public class CertificationResultEvent {

    public final static int STATUS_FAIL = 1;
    public final static int STATUS_SUCCESS = 2;
    public final static int STATUS_CANCEL = -11;


    // 认证状态
    private int status;

    public static CertificationResultEvent createSuccess() {
        return new CertificationResultEvent().setStatus(STATUS_SUCCESS);
    }

    public static CertificationResultEvent createFail() {
        return new CertificationResultEvent().setStatus(STATUS_FAIL);
    }

    public static CertificationResultEvent createCancel() {
        return new CertificationResultEvent().setStatus(STATUS_CANCEL);
    }

    /**
     * Only the success status counts here, so both fail and cancel events return false.
     */
    public boolean isSuccess() {
        return status == STATUS_SUCCESS;
    }
}
