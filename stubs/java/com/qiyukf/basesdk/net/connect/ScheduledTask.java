/*
 * Stand-in for the QiYu (unicorn) SDK's network layer, which is not served: a task due at a time
 * of SystemClock.elapsedRealtime, until cancelled.
 */
package com.qiyukf.basesdk.net.connect;

public abstract class ScheduledTask implements Runnable {
    public final long deadline;
    protected volatile boolean cancelled;

    protected ScheduledTask(long deadline) {
        this.deadline = deadline;
    }

    public void cancel() {
        cancelled = true;
    }
}
