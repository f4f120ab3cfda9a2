/*
 * Rx error consumer that always logs the throwable. It also shows a network error tip, but only
 * when built with showTip true; the no-argument constructor only logs.
 */
package com.talvomex.core.utils.net;

import com.orhanobut.logger.Logger;
import com.talvomex.core.utils.ErrorTipUtils;

import io.reactivex.functions.Consumer;

/**
 * 记录错误；showTip 为 true 时同时提示给用户
 */
public class ErrorConsumer implements Consumer<Throwable> {
    private final boolean showTip;

    public ErrorConsumer() {
        this(false);
    }

    public ErrorConsumer(boolean showTip) {
        this.showTip = showTip;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        Logger.e(throwable, "request failed");
        if (showTip) {
            ErrorTipUtils.showNetErrorTip(throwable);
        }
    }
}
