/*
 * Gives the install a stable device id. The first call derives a UUID from ANDROID_ID, or a random
 * UUID when that is empty. It stores the UUID in a private preferences file and caches it in a
 * static field, and later calls return the cached or stored value. getIMEI returns the same id.
 */
package com.bravatro.xchat_android_library.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * 设备唯一标识：首次生成后保存在 SharedPreferences 中，之后不变
 */
public class DeviceUuidFactory {
    private static final String PREFS_FILE = "device_id.xml";
    private static final String PREFS_DEVICE_ID = "device_id";
    /**
     * Process-wide cache, guarded by the synchronized getDeviceId.
     */
    private static String uuid;

    /**
     * 由 ANDROID_ID 生成的 UUID；ANDROID_ID 不可用时为随机 UUID
     */
    public static synchronized String getDeviceId(Context context) {
        if (uuid == null) {
            SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
            // A stored id wins over recomputing, so the id stays fixed even if ANDROID_ID changes
            // later.
            uuid = prefs.getString(PREFS_DEVICE_ID, null);
            if (uuid == null) {
                String androidId = getPopDeviceId(context);
                uuid = TextUtils.isEmpty(androidId)
                        ? UUID.randomUUID().toString()
                        : UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)).toString();
                // apply writes asynchronously, but the static field already holds the id, so this
                // process sees it at once.
                prefs.edit().putString(PREFS_DEVICE_ID, uuid).apply();
            }
        }
        return uuid;
    }

    /**
     * IMEI 在 Android 10 起对应用不可读，这里返回设备唯一标识
     */
    public static String getIMEI(Context context) {
        return getDeviceId(context);
    }

    /**
     * 系统 ANDROID_ID，取不到时返回空串
     */
    public static String getPopDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }
}
