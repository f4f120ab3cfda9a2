/*
 * Stand-in for the QiYu (unicorn) SDK's network layer, which is not served: a handler of what goes
 * to the connection.
 */
package com.qiyukf.basesdk.net.nio.handler;

import com.qiyukf.basesdk.net.connect.ChannelFuture;

import java.net.InetSocketAddress;

public interface OutboundHandler extends ChannelHandler {
    /** true when the connection is made at once. */
    boolean connect(InetSocketAddress address) throws Exception;

    void read(ChannelFuture future);

    void write(Object message, ChannelFuture future);
}
