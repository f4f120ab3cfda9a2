/*
 * Stand-in for the Alibaba RPVerify SDK, which is not served: no camera work; a started check
 * passes once the SDK is initialised (not initialised: not audited).
 */
package com.alibaba.security.realidentity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RPVerify {
    public static boolean isInit;

    public static void init(Context context) {
        isInit = true;
    }

    public static void start(Context context, String verifyToken, RPEventListener listener) {
        RPResult result = isInit ? RPResult.AUDIT_PASS : RPResult.AUDIT_NOT;
        String code = result == RPResult.AUDIT_PASS ? "1" : "-1";
        new Handler(Looper.getMainLooper()).post(() -> listener.onFinish(result, code, result.name()));
    }
}
