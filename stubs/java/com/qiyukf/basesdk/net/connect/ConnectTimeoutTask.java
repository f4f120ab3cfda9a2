/*
 * Stand-in for the QiYu (unicorn) SDK's network layer, which is not served: fails a connect that
 * is still pending at its deadline.
 */
package com.qiyukf.basesdk.net.connect;

import java.net.SocketTimeoutException;

final class ConnectTimeoutTask extends ScheduledTask {
    private final NioClientChannel channel;

    ConnectTimeoutTask(NioClientChannel channel, long deadline) {
        super(deadline);
        this.channel = channel;
    }

    @Override
    public void run() {
        if (!cancelled) {
            channel.finishConnect(new SocketTimeoutException("connect timed out"));
            channel.getTransport().close();
        }
    }
}
