/*
 * Lazily creates a single ObjectPref over the "share_data" preferences, the same file name
 * CommonPref uses, guarded by the synchronized instance method.
 */
package com.bravatro.xchat_android_library.utils.pref;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * description：对象的SharedPreferences文件
 **/
public class ObjectPref extends XSharedPref {
    private static ObjectPref sInst;

    private ObjectPref(SharedPreferences preferences) {
        super(preferences);
    }

    public synchronized static ObjectPref instance(Context context) {
        if (sInst == null) {
            SharedPreferences sharedPreferences =
                    context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
            sInst = new ObjectPref(sharedPreferences);
        }
        return sInst;
    }
}
