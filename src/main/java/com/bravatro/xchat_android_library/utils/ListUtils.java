/*
 * Null-safe emptiness check for lists: both null and a size of zero count as empty.
 */
package com.bravatro.xchat_android_library.utils;

import java.util.List;

/**
 * 列表工具类，统一处理列表为空或者不为空的特殊情况
 */
public class ListUtils {

    /**
     * 判断集合是否为空
     */
    public static boolean isListEmpty(List data) {
        if (data == null || data.size() == 0) {
            return true;
        }
        return false;
    }
}
