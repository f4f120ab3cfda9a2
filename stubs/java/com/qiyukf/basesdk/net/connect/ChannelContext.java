/*
 * Stand-in for the QiYu (unicorn) SDK's network layer, which is not served: a link of a
 * channel's pipeline, from the inbound head through the handlers to the outbound tail.
 */
package com.qiyukf.basesdk.net.connect;

import com.qiyukf.basesdk.net.nio.handler.ChannelHandler;
import com.qiyukf.basesdk.net.nio.handler.InboundHandler;
import com.qiyukf.basesdk.net.nio.handler.OutboundHandler;

public class ChannelContext {
    ChannelContext prev;
    ChannelContext next;

    ChannelContext(NioClientChannel channel) {
    }

    /** The handler of this link; the head and tail have none. */
    public ChannelHandler handler() {
        return null;
    }

    /** The first link after this one with an inbound handler. */
    ChannelContext findInboundContext() {
        ChannelContext context = next;
        while (context != null && !(context.handler() instanceof InboundHandler)) {
            context = context.next;
        }
        return context;
    }

    /** The first link before this one with an outbound handler. */
    ChannelContext findOutboundContext() {
        ChannelContext context = prev;
        while (context != null && !(context.handler() instanceof OutboundHandler)) {
            context = context.prev;
        }
        return context;
    }

    OutboundHandler findOutboundHandler() {
        ChannelContext context = findOutboundContext();
        return context == null ? null : (OutboundHandler) context.handler();
    }
}
