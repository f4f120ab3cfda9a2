// Stand-in for the NIM UIKit, which is not served: user data cache.
package com.netease.nim.uikit.impl.cache;

public class DataCacheManager {
    /**
     * User infos are kept by the IM SDK and fetched on demand where a list shows them (see the
     * recent contacts list), so there is no separate cache to build.
     */
    public static void buildDataCacheAsync() {
    }
}
