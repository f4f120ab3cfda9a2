package com.talvomex.olddating.utils;

/**
 * Activity helpers.
 */
public class ActivityUtils {

    /** Finishes every open activity of the app. */
    public static void finshAllActivity() {
        ActivityTaskManager.getInstance().finishAll();
    }
}
