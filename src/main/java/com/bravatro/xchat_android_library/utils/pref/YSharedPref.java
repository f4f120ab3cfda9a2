/*
 * Base class holding the SharedPreferences supplied by a subclass, which uses it for its own reads
 * and writes.
 */
package com.bravatro.xchat_android_library.utils.pref;

import android.content.SharedPreferences;

/**
 * 常用数据 SharedPreferences 的基类
 */
public abstract class YSharedPref {
    protected final SharedPreferences mPreferences;

    protected YSharedPref(SharedPreferences preferences) {
        mPreferences = preferences;
    }
}
