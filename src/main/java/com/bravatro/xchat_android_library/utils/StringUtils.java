/*
 * Null-safe emptiness check and joining of string collections.
 */
package com.bravatro.xchat_android_library.utils;

import android.text.TextUtils;

import java.util.Collection;

public class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * 用分隔符连接，如 ["12","34"] 与 "," 得到 "12,34"
     */
    public static String join(Collection<String> list, String separator) {
        // An empty collection gives an empty string; each element is added as its toString text.
        return TextUtils.join(separator, list);
    }
}
