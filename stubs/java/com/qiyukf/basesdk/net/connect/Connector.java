/*
 * Stand-in for the QiYu (unicorn) SDK's network layer, which is not served: sets up a channel's
 * handlers before it connects.
 */
package com.qiyukf.basesdk.net.connect;

public interface Connector {
    void initChannel(NioClientChannel channel) throws Exception;
}
