/*
 * Storage helpers: choosing a cache directory path, checking whether external storage is mounted,
 * and checking file existence with null handling.
 */
package com.bravatro.xchat_android_library.net.rxnet.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class RxFileUtils {
     public static String getCacheDir(Context context){
        File internalCacheDir = context.getCacheDir();
        File externalCacheDir = context.getExternalCacheDir();
        String path;
        // External cache is used only when it is non-null and external storage reports
        // MEDIA_MOUNTED. In every other case the internal cache path is returned, so the result is
        // never null as long as getCacheDir is not null.
        if (externalCacheDir == null){
            path = internalCacheDir.getAbsolutePath();
        } else if (checkSdCard()){
            path = externalCacheDir.getAbsolutePath();
        } else {
            path = internalCacheDir.getAbsolutePath();
        }
        return path;
    }
    /**
     * sdcard是否存在
     */
    public static boolean checkSdCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState());
    }
    /**
     * 检查文件是否存在
     */
    public static boolean isFileExists(File file) {

        // A null file counts as not existing rather than causing an exception.
        if (file == null){
            return  false;
        }
        return file.exists();
    }
}
