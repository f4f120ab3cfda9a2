/*
 * Stand-in for the QiYu (unicorn) SDK's network layer, which is not served: the head of a
 * channel's pipeline, where inbound events enter.
 */
package com.qiyukf.basesdk.net.connect;

import com.qiyukf.basesdk.net.nio.handler.InboundHandler;

final class InboundPipeline extends ChannelContext {
    InboundPipeline(NioClientChannel channel) {
        super(channel);
    }

    void fireExceptionCaught(Throwable cause) {
        ChannelContext context = findInboundContext();
        if (context != null) {
            ((InboundHandler) context.handler()).onExceptionCaught(cause);
        }
    }
}
