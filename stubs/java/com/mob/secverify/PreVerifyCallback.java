/* Stand-in for the SecVerify SDK, which is not served: the answer to SecVerify.preVerify. */
package com.mob.secverify;

import com.mob.secverify.exception.VerifyException;

public interface PreVerifyCallback {
    void onComplete(Void data);

    void onFailure(VerifyException e);
}
