/*
 * Stand-in for the QiYu (unicorn) SDK's network layer, which is not served: a handler of what
 * comes from the connection.
 */
package com.qiyukf.basesdk.net.nio.handler;

import java.nio.ByteBuffer;

public interface InboundHandler extends ChannelHandler {
    void onRead(ByteBuffer buffer);

    void onWritable();

    void onDisconnected();

    void onExceptionCaught(Throwable cause);
}
