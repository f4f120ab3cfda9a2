/*
 * Debounces clicks using one timestamp shared by all callers.
 */
package com.bravatro.xchat_android_library.utils;

public class CommonUtils {
    private static long lastClickTime;

    /**
     * 距上次点击不足 interval 毫秒时返回 true
     */
    public static boolean isFastDoubleClick(long interval) {
        long now = System.currentTimeMillis();
        // A rejected click does not move the timestamp. With interval 500, clicks at 1000, 1300
        // and 1600 ms give false, true, false.
        if (now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
