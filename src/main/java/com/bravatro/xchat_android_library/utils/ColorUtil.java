/*
 * Color helpers for int colors whose red, green and blue sit in the low 24 bits.
 */
package com.bravatro.xchat_android_library.utils;

public class ColorUtil {
    public static String color2HexString(int intColor) {
        // The mask drops alpha, so 0xFF336699 becomes "#336699", and %06X pads small values, so
        // 0xFF gives "#0000FF".
        String strColor = String.format("#%06X", 0xFFFFFF & intColor);
        return strColor;
    }

    public static float brightness(int color) {
        int blue = color & 0xff;
        int green = (color & 0x00ff00) >> 8;
        int red = (color & 0x00ff0000) >> 16;
        int max = Math.max(blue, Math.max(red, green));
        // HSV value: the largest channel divided by 255. For example, red 0xCC with lower green
        // and blue gives 0.8.
        return max / 255f;
    }
}
