/* Stand-in for the NIM IM SDK, which is not served: the entry point to its services (see NimCore). */
package com.netease.nimlib.sdk;

import com.netease.nimlib.NimCore;
import com.netease.nimlib.sdk.util.api.RequestResult;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NIMClient {
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    /** One instance per service class, made on first use. */
    public static <T> T getService(Class<T> type) {
        return type.cast(SERVICES.computeIfAbsent(type, c -> {
            try {
                return c.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no such service: " + c, e);
            }
        }));
    }

    /** Waits for a call's result; not on the main thread. */
    public static <T> RequestResult<T> syncRequest(InvocationFuture<T> future) {
        return ((NimCore.Task<T>) future).await();
    }

    /** The stand-in shows no status bar notifications, so there is nothing to switch. */
    public static void toggleNotification(boolean on) {
    }
}
