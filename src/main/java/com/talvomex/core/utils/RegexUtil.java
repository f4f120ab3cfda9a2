/*
 * Builds regex character classes from a fixed set of characters treated as unprintable, and uses
 * the matching class to replace those characters with "□" for display.
 */
package com.talvomex.core.utils;

import android.text.TextUtils;

public class RegexUtil {
    /**
     * 不可打印字符
     */
    private static String INVISIBLE_CHARS = "\\u2063\\u3000\n";
    /**
     * 可见字符的正则（排除不可打印字符）
     */
    private static String VISIBLE_CHARS = "[^" + INVISIBLE_CHARS + "]";
    /**
     * 不可打印字符串
     */
    private static String NOT_VISIBLE_CHARS = "[" + INVISIBLE_CHARS + "]";

    /**
     * 可见字符串的正则
     */
    public static String getPrintableStringReg() {
        return VISIBLE_CHARS;
    }

    /**
     * 不可见字符串的正则
     */
    public static String getNotPrintableStringReg() {
        if (TextUtils.isEmpty(NOT_VISIBLE_CHARS)) {
            return "";
        }
        return NOT_VISIBLE_CHARS;
    }

    /**
     * 对显示做特殊处理
     */
    public static String getPrintableString(String strName) {
        if (TextUtils.isEmpty(strName)) {
            return "";
        } else {
            // Each matching character is replaced on its own, so "a\nb" becomes "a□b". Null or
            // empty input gives "".
            return strName.replaceAll(getNotPrintableStringReg(), "□");
        }
    }
}
