/* Stand-in for the QiYu (unicorn) SDK's network layer, which is not served: the thread a channel's work runs on. */
package com.qiyukf.basesdk.net.nio.handler;

import com.qiyukf.basesdk.net.connect.ScheduledTask;

public interface EventLoop {
    void execute(Runnable task);

    void schedule(ScheduledTask task);

    boolean inEventLoop();
}
