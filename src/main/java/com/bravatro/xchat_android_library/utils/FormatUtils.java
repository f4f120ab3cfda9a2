/*
 * Money-style number formatting with grouping commas and two decimals. Large values can be
 * shortened into 万, 亿 or 兆 units. Any exception during formatting is caught, and a fixed fallback
 * string is returned instead.
 */
package com.bravatro.xchat_android_library.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class FormatUtils {

    public static String formatBigDecimal(double bigDecimal) {
        String numberDecimal = "0.00";
        try {
            // For example, 1234.5 becomes "1,234.50" and -5 becomes "-5.00".
            final String patternForFull = "#,##0.00";              //金额输出规则
            DecimalFormat decimalFormat = new DecimalFormat(patternForFull);
            //使用四舍五入
            decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
            numberDecimal = decimalFormat.format(bigDecimal);
        } catch (Exception e) {
            // Fallback "0.00" is returned if formatting throws.
            return numberDecimal;
        }
        return numberDecimal;
    }

    /**
     * DOWN truncates toward zero: 123456 gives "12.34万", whereas HALF_UP gives "12.35万".
     */
    public static String formatToShortDown(double num) {
        return formatToShort(num, RoundingMode.DOWN);
    }

    public static String formatToShortHalfUp(double num) {
        return formatToShort(num, RoundingMode.HALF_UP);
    }

    /**
     * 保留小数点后两位，大数字采用 万、亿、兆代表
     */
    public static String formatToShort(double num, RoundingMode roundingMode) {
        String result = "格式化异常。";
        try {
            final String patternForShort = "#,##0.00";                //金额输出规则
            DecimalFormat decimalFormatShort = new DecimalFormat(patternForShort);
            //使用传入的舍入方式
            decimalFormatShort.setRoundingMode(roundingMode);
            // Powers of ten that set the unit boundaries: below 10^4 the plain number is printed,
            // and each higher range is divided by its power before formatting.
            double wan = Math.pow(10, 4);
            double yi = Math.pow(10, 8);
            double zhao = Math.pow(10, 12);
            // Uses the absolute value, so negative numbers pick the same unit as their positive
            // counterparts, e.g. -20000 gives "-2.00万".
            if (Math.abs(num / wan) < 1) {
                return decimalFormatShort.format(num);
            } else if (Math.abs(num / wan) >= 1 && Math.abs(num / yi) < 1) {
                return decimalFormatShort.format(num / wan) + "万";
            } else if (Math.abs(num / yi) >= 1 && Math.abs(num / zhao) < 1) {
                return decimalFormatShort.format(num / yi) + "亿";
            } else {
                // There is no unit above 兆, so 10^16 gives "10,000.00兆". NaN fails every
                // comparison above and also reaches this branch.
                return decimalFormatShort.format(num / zhao) + "兆";
            }
        } catch (Exception e) {
            // Reached, for example, when RoundingMode.UNNECESSARY is passed and rounding is
            // needed, because DecimalFormat then throws ArithmeticException.
            return result;
        }
    }
}
