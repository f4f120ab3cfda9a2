/* Stand-in for the QiYu (unicorn) customer service SDK, which is not served: how a handler answers an event. */
package com.qiyukf.unicorn.api.event;

public interface EventCallback<T> {
    void onProcessEventSuccess(T result);
}
