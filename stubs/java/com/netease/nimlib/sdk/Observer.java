/* Stand-in for the NIM IM SDK, which is not served: receives events of the observe* methods on the main thread. */
package com.netease.nimlib.sdk;

public interface Observer<T> {
    void onEvent(T event);
}
