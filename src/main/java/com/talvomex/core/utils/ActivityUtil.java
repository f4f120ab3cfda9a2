/*
 * Allows a dialog only for an activity that is non-null, not finishing and not destroyed.
 */
package com.talvomex.core.utils;

import android.app.Activity;

public class ActivityUtil {

    /**
     * Activity 未结束、未销毁时才可弹出对话框
     */
    public static boolean isCanShowAppCompatDialog(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
