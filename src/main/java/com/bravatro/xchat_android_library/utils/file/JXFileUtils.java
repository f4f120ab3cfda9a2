/*
 * File helpers for temporary cache paths, deletion, and saving a Bitmap as a JPEG.
 */
package com.bravatro.xchat_android_library.utils.file;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class JXFileUtils {

    /**
     * 应用缓存目录下的临时文件（只返回路径，不创建文件）
     */
    public static File getTempFile(Context context, String fileName) {
        // Resolves to a temp subdirectory of the external cache when one exists, otherwise of the
        // internal cache; StorageUtils creates that directory.
        return new File(StorageUtils.getCacheDirectory(context, "temp"), fileName);
    }

    public static boolean removeFile(String path) {
        File file = new File(path);
        // Returns false both when the file does not exist and when deleting it fails.
        return file.exists() && file.delete();
    }

    /**
     * 以 JPEG（质量 100）保存，父目录不存在时创建
     */
    public static void saveBitmapToJPG(Bitmap bitmap, String path) throws IOException {
        File file = new File(path);
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // Any existing file at the path is overwritten, and the stream is closed even if compress
        // throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
    }
}
