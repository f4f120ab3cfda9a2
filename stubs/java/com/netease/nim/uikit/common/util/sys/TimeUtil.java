// Stand-in for the NIM UIKit, which is not served: the time formats the app's lists show.
package com.netease.nim.uikit.common.util.sys;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    public static String getDateTimeString(long milliseconds, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(milliseconds));
    }

    public static boolean isSameDay(long time1, long time2) {
        return dayOf(time1) == dayOf(time2);
    }

    /** Days since the epoch in the local time zone. */
    private static long dayOf(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return (time + c.get(Calendar.ZONE_OFFSET) + c.get(Calendar.DST_OFFSET)) / DAY;
    }

    /** "刚刚", "5分钟前", "3小时前", "昨天", then "MM-dd" (or "yyyy-MM-dd" in another year). */
    public static String visitorTime(long time) {
        long now = System.currentTimeMillis();
        long diff = now - time;
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        if (isSameDay(now, time)) {
            return diff / HOUR + "小时前";
        }
        if (dayOf(now) - dayOf(time) == 1) {
            return "昨天";
        }
        return getDateTimeString(time, sameYear(now, time) ? "MM-dd" : "yyyy-MM-dd");
    }

    /** When a user was last online: "在线" within 5 minutes, then minutes, hours, days ago. */
    public static String homeFragmentOnLineTime(long lastLoginTime) {
        long diff = System.currentTimeMillis() - lastLoginTime;
        if (diff < 5 * MINUTE) {
            return "在线";
        }
        if (diff < HOUR) {
            return diff / MINUTE + "分钟前在线";
        }
        if (diff < DAY) {
            return diff / HOUR + "小时前在线";
        }
        return Math.min(diff / DAY, 30) + "天前在线";
    }

    /** Day first, then the month: "05日3月"; "今天" / "昨天" for the last two days. */
    public static String userInfoActivityTime(long time) {
        long now = System.currentTimeMillis();
        if (isSameDay(now, time)) {
            return "今天";
        }
        if (dayOf(now) - dayOf(time) == 1) {
            return "昨天";
        }
        return getDateTimeString(time, "dd日M月");
    }

    /** "今天 HH:mm", "昨天 HH:mm", "MM-dd HH:mm", or "yyyy-MM-dd HH:mm" in another year. */
    public static String mineCircleTime(long time) {
        long now = System.currentTimeMillis();
        String hm = getDateTimeString(time, "HH:mm");
        if (isSameDay(now, time)) {
            return "今天 " + hm;
        }
        if (dayOf(now) - dayOf(time) == 1) {
            return "昨天 " + hm;
        }
        return getDateTimeString(time, sameYear(now, time) ? "MM-dd HH:mm" : "yyyy-MM-dd HH:mm");
    }

    private static boolean sameYear(long time1, long time2) {
        return getDateTimeString(time1, "yyyy").equals(getDateTimeString(time2, "yyyy"));
    }
}
