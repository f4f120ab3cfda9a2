/*
 * Formats a duration in milliseconds as minutes:seconds.
 */
package com.bravatro.xchat_android_library.utils;

import java.util.Locale;

public class TimeUtils {

    /**
     * 毫秒转 分:秒，如 65000 -> "01:05"
     */
    public static String ms2MS(long ms) {
        long seconds = ms / 1000;
        // Minutes do not wrap into hours, and leftover milliseconds are dropped: 3725000 ms is
        // 3725 s, giving "62:05".
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
