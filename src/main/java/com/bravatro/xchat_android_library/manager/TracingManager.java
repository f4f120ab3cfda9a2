/*
 * Process-wide singleton that puts Android method tracing behind a debug flag. Start and stop
 * calls do nothing until init has been called with debug true, because the flag defaults to false.
 */
package com.bravatro.xchat_android_library.manager;

import android.app.Application;
import android.os.Debug;

public class TracingManager {

    /**
     * The holder class is loaded only on the first call to get(), so the instance is created
     * lazily, and JVM class initialization makes that creation thread-safe.
     */
    private static class TracingManagerHelper {
        private static final TracingManager INSTANCE = new TracingManager();
    }

    public static TracingManager get() {
        return TracingManagerHelper.INSTANCE;
    }

    private boolean mDebug;

    public void init(Application application, boolean debug) {
        mDebug = debug;
    }

    public void startMethodTracing(String tracePath) {
        if (!mDebug) {
            return;
        }

        Debug.startMethodTracing(tracePath);
    }

    public void stopMethodTracing() {
        if (!mDebug) {
            return;
        }

        Debug.stopMethodTracing();
    }
}
