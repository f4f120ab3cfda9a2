/*
 * Estimates server time by storing the local-minus-server clock offset in initTime and subtracting
 * it in getCurrentTime.
 */
package com.talvomex.core.utils;

public class CurrentTimeUtils {

    private static long offsetTime = 0;

    /**
     * 计算本地与服务器的时间差
     */
    public static void initTime(long currentTime) {
        if (currentTime == 0) {
            return;
        }
        // Example: local 1000 and server 900 give an offset of 100, so a later local 1500 reports
        // 1400. A zero input keeps the previous offset.
        offsetTime = System.currentTimeMillis() - currentTime;
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis() - offsetTime;
    }
}
