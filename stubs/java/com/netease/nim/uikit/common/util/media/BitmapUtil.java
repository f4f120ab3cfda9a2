// Stand-in for the NIM UIKit, which is not served: bitmap helpers the app calls.
package com.netease.nim.uikit.common.util.media;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {
    /**
     * A frame of the video at path; kind is a MediaStore thumbnail kind (1 = MINI_KIND).
     * Null when the video can't be read.
     */
    public static Bitmap createVideoThumbnail(String path, int kind) {
        return ThumbnailUtils.createVideoThumbnail(path, kind);
    }

    /**
     * Writes the bitmap as JPEG named name + ".jpg" in the temporary directory (the app's cache
     * directory on a device) and returns its path, or null when there is no bitmap or writing fails.
     */
    public static String bitmap2File(Bitmap bitmap, String name) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(System.getProperty("java.io.tmpdir"), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
