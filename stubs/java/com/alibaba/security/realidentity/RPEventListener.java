/* Stand-in for the Alibaba RPVerify SDK, which is not served: the answer to RPVerify.start. */
package com.alibaba.security.realidentity;

public interface RPEventListener {
    void onFinish(RPResult result, String code, String message);
}
