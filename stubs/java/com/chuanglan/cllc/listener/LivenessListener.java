/* Stand-in for the ChuangLan CLLC liveness SDK, which is not served: the steps and result of a liveness check. */
package com.chuanglan.cllc.listener;

import com.chuanglan.cllc.modle.CLLCImageResult;

public interface LivenessListener {
    void onLivenessDetect(int livenessType, int livenessState, CLLCImageResult[] cllcImageResults);

    void startVerify();

    void verifyResult(int resultCode, String strJson);

    void detectTimeout();

    void detectInterrupt(int status);

    void onError(int errorType, String errorMessage);
}
