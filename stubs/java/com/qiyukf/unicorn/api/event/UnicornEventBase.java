/* Stand-in for the QiYu (unicorn) customer service SDK, which is not served: a handler of one event type. */
package com.qiyukf.unicorn.api.event;

import android.content.Context;

public interface UnicornEventBase<T> {
    void onEvent(T event, Context context, EventCallback<T> callback);
}
