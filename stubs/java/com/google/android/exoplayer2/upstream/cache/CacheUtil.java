// Adds the 2.11-era ExoPlayer API that the served 2.14.2 lacks: CacheUtil.generateKey and
// CacheUtil.remove, handing on to Cache.removeResource.
package com.google.android.exoplayer2.upstream.cache;

import android.net.Uri;

public final class CacheUtil {
    private CacheUtil() {
    }

    /** The key that the default cache key factory gives a URI. */
    public static String generateKey(Uri uri) {
        return uri.toString();
    }

    /** Removes every cached span stored under the key. */
    public static void remove(Cache cache, String key) {
        cache.removeResource(key);
    }
}
