// Adds the 2.11-era ExoPlayer API that the served 2.14.2 lacks: CacheUtil.remove, handing on to
// Cache.removeResource.
package com.google.android.exoplayer2.upstream.cache;

public final class CacheUtil {
    private CacheUtil() {
    }

    /** Removes every cached span stored under the key. */
    public static void remove(Cache cache, String key) {
        cache.removeResource(key);
    }
}
