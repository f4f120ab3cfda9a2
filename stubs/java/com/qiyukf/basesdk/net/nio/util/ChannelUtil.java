/* Stand-in for the QiYu (unicorn) SDK's network layer, which is not served: channel helpers. */
package com.qiyukf.basesdk.net.nio.util;

import com.qiyukf.basesdk.net.connect.Transport;
import com.qiyukf.basesdk.net.nio.handler.EventLoop;

import java.nio.channels.ClosedChannelException;

public class ChannelUtil {
    /** Runs the task on the loop; a loop that refuses it is ignored. */
    public static void safeExecute(EventLoop loop, Runnable task) {
        try {
            loop.execute(task);
        } catch (RuntimeException ignored) {
        }
    }

    public static Throwable newClosedException(Transport transport) {
        return new ClosedChannelException();
    }
}
