/*
 * Generic result callback: onSuccess receives the value, and onFail receives an error code and
 * message.
 */
package com.bravatro.xchat_android_library.net.rxnet.callback;

public interface CallBack<T> {
    void onSuccess(T t);

    void onFail(int code, String msg);
}
