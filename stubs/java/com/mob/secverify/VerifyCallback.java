/* Stand-in for the SecVerify SDK, which is not served: the answer to SecVerify.verify. */
package com.mob.secverify;

import com.mob.secverify.datatype.VerifyResult;
import com.mob.secverify.exception.VerifyException;

public interface VerifyCallback {
    void onOtherLogin();

    void onUserCanceled();

    void onComplete(VerifyResult verifyResult);

    void onFailure(VerifyException e);
}
