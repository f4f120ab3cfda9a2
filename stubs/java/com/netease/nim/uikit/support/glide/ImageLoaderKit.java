// Stand-in for the NIM UIKit, which is not served: avatar image cache.
package com.netease.nim.uikit.support.glide;

public class ImageLoaderKit {
    /**
     * Avatars are loaded and cached on demand by Glide where they are shown, so there is nothing
     * to build ahead of time.
     */
    public void buildImageCache() {
    }
}
