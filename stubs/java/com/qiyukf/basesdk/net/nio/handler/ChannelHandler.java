/* Stand-in for the QiYu (unicorn) SDK's network layer, which is not served: a handler in a channel's pipeline. */
package com.qiyukf.basesdk.net.nio.handler;

import com.qiyukf.basesdk.net.connect.ChannelContext;

public interface ChannelHandler {
    void setContext(ChannelContext context);
}
