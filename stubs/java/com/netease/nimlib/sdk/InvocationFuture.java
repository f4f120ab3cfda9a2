/* Stand-in for the NIM IM SDK, which is not served: the pending result of a call. */
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    /** The callback runs on the main thread once the call is done. */
    void setCallback(RequestCallback<T> callback);
}
