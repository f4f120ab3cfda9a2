/*
 * Formats durations given in seconds, and the current device time, as strings. Both duration
 * methods split the seconds into hours, minutes and seconds in the same way and differ only in
 * their output.
 */
package com.talvomex.core.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtil {

    public final static String DEFAULT_PATTERN = "yyyyMMddHHmmss";

    private final static int MINUTE_SECOND = 60;

    private final static int HOUR_SECOND = 60 * 60;

    public static String getTimeStrBySecond(int second) {
        if (second <= 0) {
            return "00:00:00";
        }

        int hour = second / HOUR_SECOND;
        if (hour > 0) {
            second = second - hour * HOUR_SECOND;
        }

        int minute = second / MINUTE_SECOND;
        if (minute > 0) {
            second = second - minute * MINUTE_SECOND;
        }

        // Hours are left out of this output: 3725 seconds gives hour 1, minute 2 and second 5,
        // returned as "02:05". Non-positive input returns the three-part "00:00:00" instead.
        return (minute >= 10 ? minute + "" : "0" + minute) + ":"
                + (second >= 10 ? second + "" : "0" + second);
    }

    /**
     * 获取时分秒
     *
     * @return ex. "01:10:10"
     */
    public static String getTimeStrHMSBySecond(int second) {
        if (second <= 0) {
            return "00:00:00";
        }

        int hour = second / HOUR_SECOND;
        if (hour > 0) {
            second = second - hour * HOUR_SECOND;
        }

        int minute = second / MINUTE_SECOND;
        if (minute > 0) {
            second = second - minute * MINUTE_SECOND;
        }

        // 3725 seconds yields "01:02:05". %02d only pads, so hours above 99 print in full.
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hour,
                minute, second);
    }

    public static String getCurrentTimeStr() {
        return getCurrentTimeStr(DEFAULT_PATTERN);
    }

    public static String getCurrentTimeStr(String pattern) {
        SimpleDateFormat df = new SimpleDateFormat(pattern, Locale.getDefault());
        // Uses the device clock, not the server-adjusted time from CurrentTimeUtils.
        return df.format(System.currentTimeMillis());
    }

}
