/* Stand-in for the NIM IM SDK, which is not served: a call's result as NIMClient.syncRequest returns it. */
package com.netease.nimlib.sdk.util.api;

public class RequestResult<T> {
    public final int code;
    public final T data;
    public final Throwable exception;

    public RequestResult(int code, T data, Throwable exception) {
        this.code = code;
        this.data = data;
        this.exception = exception;
    }
}
