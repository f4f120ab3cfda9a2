/*
 * Stand-in for the QiYu (unicorn) SDK's network layer, which is not served: the outcome of a
 * channel operation, once known.
 */
package com.qiyukf.basesdk.net.connect;

public class ChannelFuture {
    private boolean done;
    private Throwable cause;

    public ChannelFuture(Transport transport) {
    }

    public synchronized void setSuccess() {
        done = true;
    }

    public synchronized void setFailure(Throwable cause) {
        this.cause = cause;
        setSuccess();
    }

    public synchronized boolean isDone() {
        return done;
    }

    public synchronized Throwable cause() {
        return cause;
    }
}
