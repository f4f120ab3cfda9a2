/*
 * Lenient number parsing, plus short display of large numbers in units of 10000.
 */
package com.bravatro.xchat_android_library.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class JavaUtil {

    /**
     * 字符串转 long，为空或格式不对时返回 0
     */
    public static long str2long(String str) {
        // Null input (NullPointerException from trim), blank, non-numeric and out-of-range text
        // all fall into the catch and give 0.
        try {
            return Long.parseLong(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 字符串转 int，为空或格式不对时返回 0
     */
    public static int str2int(String str) {
        try {
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 大数字缩写：10000 以上以“万”表示，保留一位小数（向下取），如 123456 -> 12.3万
     */
    public static String transBigNum(long num) {
        if (Math.abs(num) < 10000) {
            return String.valueOf(num);
        }
        // Truncates toward zero at one decimal. 123456 becomes 12.3456 and then 12.3; -123456
        // becomes -12.3.
        BigDecimal wan = BigDecimal.valueOf(num).divide(BigDecimal.valueOf(10000), 1, RoundingMode.DOWN);
        // stripTrailingZeros drops a trailing .0, and toPlainString avoids exponent form. 100000
        // gives "10万", not "1E+1万".
        return wan.stripTrailingZeros().toPlainString() + "万";
    }
}
