/*
 * Provides one process-wide CommonPref over the "share_data" preferences file, created lazily on
 * the first call to instance.
 */
package com.bravatro.xchat_android_library.utils.pref;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * description：存放常用数据的SharedPreferences文件
 **/
public class CommonPref extends YSharedPref {
    private static volatile CommonPref sInst;

    private CommonPref(SharedPreferences preferences) {
        super(preferences);
    }

    /**
     * The method is synchronized and also double-checks a volatile field. The application context
     * is used so the singleton does not keep the caller's context.
     */
    public synchronized static CommonPref instance(Context context) {
        if (sInst == null) {
            synchronized (CommonPref.class) {
                if (sInst == null) {
                    SharedPreferences sharedPreferences =
                            context.getApplicationContext().getSharedPreferences("share_data", Context.MODE_PRIVATE);
                    sInst = new CommonPref(sharedPreferences);
                }
            }
        }
        return sInst;
    }
}
