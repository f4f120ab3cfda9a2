/*
 * Returns a named subdirectory of the app cache, creating it when it is missing.
 */
package com.bravatro.xchat_android_library.utils.file;

import android.content.Context;

import java.io.File;

public class StorageUtils {

    /**
     * 应用缓存目录下的子目录（外部缓存可用时优先），不存在时创建
     */
    public static File getCacheDirectory(Context context, String dirName) {
        File cacheDir = context.getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is unavailable, so the internal
        // cache is used instead.
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        File dir = new File(cacheDir, dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
