/*
 * Wraps a non-blocking client socket in a chain of handler contexts and keeps every connect, read
 * and write step on one event loop. The chain runs from a fixed inbound head through any added
 * handlers to a fixed outbound tail. Inbound events are passed to the first inbound handler found
 * from the head, and outbound requests go to the outbound handler found from the tail. A pending
 * connect holds its future in connectPromise and a timeout task in connectTimeout. These stay set
 * until onConnectSuccess, finishConnect or fireDisconnect completes or cancels them.
 */
package com.qiyukf.basesdk.net.connect;

import android.os.SystemClock;
import android.util.SparseArray;

import com.qiyukf.basesdk.net.nio.handler.ChannelHandler;
import com.qiyukf.basesdk.net.nio.handler.EventLoop;
import com.qiyukf.basesdk.net.nio.handler.InboundHandler;
import com.qiyukf.basesdk.net.nio.handler.OutboundHandler;
import com.qiyukf.basesdk.net.nio.util.ChannelUtil;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;

public final class NioClientChannel {
    private ChannelFuture connectPromise;
    private ScheduledTask connectTimeout;
    private EventLoop executor;
    private InboundPipeline inboundPipeline;
    private OutboundPipeline outboundPipeline;
    private Transport transport;

    /**
     * The two sentinel contexts are linked to each other first, so addHandler can always splice
     * new handlers between them.
     */
    public NioClientChannel(Transport transport, EventLoop eventLoop) {
        this.transport = transport;
        this.executor = eventLoop;
        this.inboundPipeline = new InboundPipeline(this);
        OutboundPipeline outboundPipeline = new OutboundPipeline(this);
        this.outboundPipeline = outboundPipeline;
        InboundPipeline inboundPipeline = this.inboundPipeline;
        outboundPipeline.prev = inboundPipeline;
        inboundPipeline.next = outboundPipeline;
    }

    /**
     * Reads and clears the stored promise before completing it, so one pending connect future is
     * completed at most once. When no connect is pending, the call does nothing.
     */
    final void finishConnect(Throwable cause) {
        ChannelFuture channelFuture = this.connectPromise;
        this.connectPromise = null;
        if (channelFuture != null) {
            if (cause != null) {
                channelFuture.setFailure(cause);
            } else {
                channelFuture.setSuccess();
            }
        }
    }

    // Adds OP_READ to the selection key's interest set
    private void enableRead() {
        try {
            SelectionKey key = this.transport.selectionKey();
            if (key.isValid()) {
                int ops = key.interestOps();
                // Bit value 1 is SelectionKey.OP_READ; the key is only rewritten when read
                // interest is not already set.
                if ((ops & 1) == 0) {
                    key.interestOps(ops | 1);
                }
            }
        } catch (Exception e) {
            // The exception is posted to the loop rather than fired inline, so inbound handlers
            // see it as a separate task. The transport is closed right away.
            this.executor.execute(new Runnable() {
                @Override
                public final void run() {
                    NioClientChannel.this.inboundPipeline.fireExceptionCaught(e);
                }
            });
            this.transport.close();
        }
    }

    public final Transport getTransport() {
        return this.transport;
    }

    /**
     * Returns the future at once and completes it later, when PendingWrite runs on the event loop.
     */
    public final ChannelFuture write(Object msg) {
        ChannelFuture channelFuture = new ChannelFuture(this.transport);
        ChannelUtil.safeExecute(this.executor, new PendingWrite(this.outboundPipeline, msg, channelFuture));
        return channelFuture;
    }

    /**
     * Everything runs as one task on the event loop, so the connectPromise check and its
     * assignment cannot interleave with another connect. The returned future is completed by this
     * task, by onConnectSuccess, or through the timeout task.
     */
    public final ChannelFuture connect(final String host, final int port, final SparseArray<Object> options, final Connector connector, final long timeoutMillis) {
        final ChannelFuture channelFuture = new ChannelFuture(this.transport);
        this.executor.execute(new Runnable() {
            @Override
            public final void run() {
                // A second connect made while one is still pending fails its own future and leaves
                // the pending one untouched.
                if (NioClientChannel.this.connectPromise != null) {
                    channelFuture.setFailure(new ConnectionInProgressException("Already in connection progress"));
                    return;
                }
                try {
                    NioClientChannel.this.transport.setOptions(options);
                    connector.initChannel(NioClientChannel.this);
                } catch (Throwable throwable) {
                    // If option setup or the connector's channel setup throws, the transport is
                    // closed before the future fails.
                    NioClientChannel.this.transport.close();
                    channelFuture.setFailure(throwable);
                    return;
                }
                InetSocketAddress inetSocketAddress = new InetSocketAddress(host, port);
                ChannelContext context = NioClientChannel.this.outboundPipeline.findOutboundContext();
                if (context != null) {
                    try {
                        // A true result means the socket connected at once, so read interest is
                        // enabled and the future succeeds without arming a timeout.
                        if (((OutboundHandler) context.handler()).connect(inetSocketAddress)) {
                            NioClientChannel.this.enableRead();
                            channelFuture.setSuccess();
                            return;
                        }
                        // Otherwise the connect is still pending: the future is parked and
                        // completed later, through onConnectSuccess or the timeout.
                        NioClientChannel.this.connectPromise = channelFuture;
                        if (NioClientChannel.this.connectTimeout != null) {
                            NioClientChannel.this.connectTimeout.cancel();
                        }
                        // The deadline is absolute on the elapsed-realtime clock; for example,
                        // timeoutMillis 10000 at elapsed time 50000 gives 60000. Any earlier
                        // timeout task is cancelled first, so only one is scheduled.
                        NioClientChannel.this.connectTimeout = new ConnectTimeoutTask(NioClientChannel.this, SystemClock.elapsedRealtime() + timeoutMillis);
                        NioClientChannel.this.executor.schedule(NioClientChannel.this.connectTimeout);
                    } catch (Exception e) {
                        channelFuture.setFailure(e);
                    }
                }
            }
        });
        return channelFuture;
    }

    /**
     * Inserts the handler just before the outbound tail, so handlers keep the order in which they
     * were added.
     */
    public final void addHandler(ChannelHandler handler) {
        HandlerContext handlerContext = new HandlerContext(this, handler);
        handler.setContext(handlerContext);
        handlerContext.next = this.outboundPipeline;
        ChannelContext channelContext = this.outboundPipeline.prev;
        handlerContext.prev = channelContext;
        channelContext.next = handlerContext;
        this.outboundPipeline.prev = handlerContext;
    }

    public final void fireException(Throwable cause) {
        this.inboundPipeline.fireExceptionCaught(cause);
    }

    final void fireRead(ByteBuffer byteBuffer) {
        ChannelContext context = this.inboundPipeline.findInboundContext();
        if (context != null) {
            ((InboundHandler) context.handler()).onRead(byteBuffer);
        }
    }

    /**
     * Completes a pending non-blocking connect through the socket channel's finishConnect, which
     * throws if the attempt failed. Read interest is enabled only once the channel reports it is
     * connected.
     */
    public final void onConnectSuccess() {
        try {
            this.transport.channel().finishConnect();
            finishConnect(null);
            if (this.transport.channel().isConnected()) {
                enableRead();
            }
        } catch (Throwable throwable) {
            finishConnect(throwable);
        } finally {
            ScheduledTask connectTimeoutTask = this.connectTimeout;
            if (connectTimeoutTask != null) {
                connectTimeoutTask.cancel();
                this.connectTimeout = null;
            }
            this.connectPromise = null;
        }
    }

    /**
     * Calls the tail's outbound handler directly when already on the loop thread; otherwise it
     * posts the same call.
     */
    public final void read() {
        if (this.executor.inEventLoop()) {
            this.outboundPipeline.findOutboundHandler().read(new ChannelFuture(this.transport));
        } else {
            ChannelUtil.safeExecute(this.executor, new Runnable() {
                @Override
                public final void run() {
                    NioClientChannel.this.outboundPipeline.findOutboundHandler().read(new ChannelFuture(NioClientChannel.this.transport));
                }
            });
        }
    }

    public final EventLoop getExecutor() {
        return this.executor;
    }

    final void fireWritable() {
        ChannelContext context = this.inboundPipeline.findInboundContext();
        if (context != null) {
            ((InboundHandler) context.handler()).onWritable();
        }
    }

    final void fireDisconnect() {
        ChannelContext context = this.inboundPipeline.findInboundContext();
        if (context != null) {
            ((InboundHandler) context.handler()).onDisconnected();
        }
        // A disconnect also cancels any pending connect timeout, after the handlers have been
        // notified.
        ScheduledTask connectTimeoutTask = this.connectTimeout;
        if (connectTimeoutTask != null) {
            connectTimeoutTask.cancel();
            this.connectTimeout = null;
        }
    }

    /**
     * Carries one write onto the event loop and drops its references after running, even if the
     * write throws.
     */
    private final class PendingWrite implements Runnable {
        private ChannelContext handler;
        private Object message;
        private ChannelFuture promise;

        public PendingWrite(ChannelContext channelContext, Object msg, ChannelFuture channelFuture) {
            this.handler = channelContext;
            this.message = msg;
            this.promise = channelFuture;
        }

        @Override
        public final void run() {
            try {
                ChannelContext channelContext = this.handler;
                Object msg = this.message;
                ChannelFuture channelFuture = this.promise;
                // A write on a channel that is not connected fails its future with a
                // closed-channel exception and never reaches a handler.
                if (!NioClientChannel.this.transport.channel().isConnected()) {
                    channelFuture.setFailure(ChannelUtil.newClosedException(NioClientChannel.this.transport));
                    return;
                }
                OutboundHandler outboundHandler = channelContext.findOutboundHandler();
                if (outboundHandler != null) {
                    outboundHandler.write(msg, channelFuture);
                }
            } finally {
                this.handler = null;
                this.message = null;
                this.promise = null;
            }
        }
    }
}
