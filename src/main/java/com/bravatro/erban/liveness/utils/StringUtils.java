/*
 * Null-safe emptiness check: both null and "" count as empty.
 */
package com.bravatro.erban.liveness.utils;

public class StringUtils {
    public static boolean isEmpty(String str){
        if(str == null || str.length() <= 0)
            return true;
        return false;
    }
}
