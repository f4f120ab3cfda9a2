/* Stand-in for the QiYu (unicorn) SDK's network layer, which is not served: the pipeline link of one handler. */
package com.qiyukf.basesdk.net.connect;

import com.qiyukf.basesdk.net.nio.handler.ChannelHandler;

final class HandlerContext extends ChannelContext {
    private final ChannelHandler handler;

    HandlerContext(NioClientChannel channel, ChannelHandler handler) {
        super(channel);
        this.handler = handler;
    }

    @Override
    public ChannelHandler handler() {
        return handler;
    }
}
