/*
 * Carries parsed page navigation info on RxBus; the setter returns this, so the event can be built
 * and posted in one expression.
 */
package com.talvomex.olddating.common.webview;

import com.talvomex.core.commom.WebJsBeanInfo;

public class ShareH5Event {
    private WebJsBeanInfo webJsBeanInfo;

    public WebJsBeanInfo getWebJsBeanInfo() {
        return webJsBeanInfo;
    }

    public ShareH5Event setWebJsBeanInfo(WebJsBeanInfo webJsBeanInfo) {
        this.webJsBeanInfo = webJsBeanInfo;
        return this;
    }
}
