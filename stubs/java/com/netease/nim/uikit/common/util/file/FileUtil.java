// Stand-in for the NIM UIKit, which is not served: file helpers the app calls.
package com.netease.nim.uikit.common.util.file;

public class FileUtil {
    /**
     * The part of the path after its last '/', e.g. "a/b/c.jpg" gives "c.jpg".
     */
    public static String getFileNameFromPath(String path) {
        return path == null ? null : path.substring(path.lastIndexOf('/') + 1);
    }
}
