/*
 * Base class holding the SharedPreferences supplied by a subclass, which uses it for its own reads
 * and writes.
 */
package com.bravatro.xchat_android_library.utils.pref;

import android.content.SharedPreferences;

/**
 * 对象存储 SharedPreferences 的基类
 */
public abstract class XSharedPref {
    protected final SharedPreferences mPreferences;

    protected XSharedPref(SharedPreferences preferences) {
        mPreferences = preferences;
    }
}
