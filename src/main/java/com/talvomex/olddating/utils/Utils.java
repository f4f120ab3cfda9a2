/*
 * Stateless static helpers: dp and sp conversion, null-aware checks, and an MD5 hex digest.
 */
package com.talvomex.olddating.utils;

import android.content.Context;
import android.view.Surface;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Collection;

/**
 * Small helpers for sizes, paths and lists.
 */
public class Utils {

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // plus 0.5 gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float px2sp(Context context, float px) {
        // No rounding: 42 px at scaledDensity 3.0 gives 14.0.
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** Anything that is not an http(s) url is taken as a local file. */
    public static boolean checkIsLocalPath(String path) {
        // Null gives false, and the prefix match is case-sensitive.
        return path != null && !path.startsWith("http://") && !path.startsWith("https://");
    }

    public static boolean checkSurface(Surface surface) {
        return surface != null && surface.isValid();
    }

    /** Lower-case hex MD5 of text. */
    public static String md5sum(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            // Signum 1 keeps the number non-negative and %032x pads leading zeros, so the result
            // always has 32 digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            // Any failure, null text included, surfaces as an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
