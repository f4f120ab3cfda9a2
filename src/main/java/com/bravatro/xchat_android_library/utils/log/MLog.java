/*
 * Thin wrapper over android.util.Log for the debug and info levels.
 */
package com.bravatro.xchat_android_library.utils.log;

import android.util.Log;

/**
 * 日志：tag 为字符串或对象（取其类名），args 非空时按 String.format 格式化
 */
public class MLog {

    public static void debug(Object tag, String format, Object... args) {
        Log.d(tagOf(tag), format(format, args));
    }

    public static void info(Object tag, String format, Object... args) {
        Log.i(tagOf(tag), format(format, args));
    }

    private static String tagOf(Object tag) {
        if (tag instanceof String) {
            return (String) tag;
        }
        // A null tag becomes "MLog", and any other non-String object uses its class's simple name.
        return tag == null ? "MLog" : tag.getClass().getSimpleName();
    }

    private static String format(String format, Object... args) {
        // With no args the text is logged as is, so a literal % in it is not read as a format
        // specifier.
        return args == null || args.length == 0 ? format : String.format(format, args);
    }
}
