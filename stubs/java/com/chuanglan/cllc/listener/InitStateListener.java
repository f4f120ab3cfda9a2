/* Stand-in for the ChuangLan CLLC liveness SDK, which is not served: the answer to init (1000: ready). */
package com.chuanglan.cllc.listener;

public interface InitStateListener {
    void getInitStatus(int code, String message);
}
