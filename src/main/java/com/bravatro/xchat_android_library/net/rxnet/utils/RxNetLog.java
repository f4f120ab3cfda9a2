/*
 * Logs network-module messages at info level through Logger under the fixed tag RxNet.
 */
package com.bravatro.xchat_android_library.net.rxnet.utils;

import com.orhanobut.logger.Logger;

/**
 * 网络模块日志
 */
public class RxNetLog {
    private static final String TAG = "RxNet";

    public static void i(String msg) {
        Logger.t(TAG).i(msg);
    }
}
