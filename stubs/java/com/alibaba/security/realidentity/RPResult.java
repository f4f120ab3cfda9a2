/* Stand-in for the Alibaba RPVerify SDK, which is not served: the outcome of a real-person check. */
package com.alibaba.security.realidentity;

public enum RPResult {
    AUDIT_PASS, AUDIT_FAIL, AUDIT_NOT
}
