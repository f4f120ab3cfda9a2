/* Stand-in for the QiYu (unicorn) customer service SDK, which is not served: the answer to a request. */
package com.qiyukf.unicorn.api;

public interface RequestCallback {
    void onSuccess(Object result);

    void onFailed(int code);

    void onException(Throwable exception);
}
