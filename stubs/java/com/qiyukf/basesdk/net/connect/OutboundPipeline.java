/*
 * Stand-in for the QiYu (unicorn) SDK's network layer, which is not served: the tail of a
 * channel's pipeline, where outbound operations enter.
 */
package com.qiyukf.basesdk.net.connect;

final class OutboundPipeline extends ChannelContext {
    OutboundPipeline(NioClientChannel channel) {
        super(channel);
    }
}
