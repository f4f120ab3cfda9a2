/*
 * Wraps one SharedPreferences file named "share_data" behind static helpers. init must run first,
 * because every other method uses the preferences field it sets and would throw on null otherwise.
 * get and put pick the typed accessor from the runtime type of the default or value. The
 * exchange-rate helpers add double support on top by storing the number as a string.
 */
package com.talvomex.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceUtils {
    public static final String KEY_RANDOM = "random";
    public static final String KEY_SKIN = "skin";
    public static final String KEY_SKIN_RUBBY = "skin_rubby";
    public static final String KEY_SKIN_WHITE = "skin_white";
    public static final String KEY_ONLINE_SOUND = "onlinesound";
    public static final String KEY_RECIEVE_AUDIO = "recieveaudio";
    public static final String KEY_RECIEVE_VIDEO = "recievevideo";
    public static final String KEY_SHOW_MSG_BANNER = "showmsgbanner";
    public static final String KEY_ONLINE = "online";
    // 房间公屏消息
    public static final String KEY_COUNT = "sendRoomMsgCount";
    // 发送图片是否提示
    public static final String KEY_SHOW_SEND_IMAGE_TIP = "send_image_tip";
    public static final String KEY_VIDEO_TIP_DIALOG = "VIDEO_TIP_DIALOG";
    public static final String KEY_URL = "baseUrl";

    public static final String KEY_EXCHANGE_GOLD_RATE = "key_exchange_gold_rate";
    public static final String KEY_EXCHANGE_RATE = "key_exchange_rate";

    private static final String TAG = "SharedPreferenceUtils";

    /**
     * Shared by all methods; calling init again replaces it.
     */
    private static SharedPreferences preferences;

    private SharedPreferenceUtils() {
    }

    public static void init(Context context) {
        preferences = context.getSharedPreferences(
                "share_data", Context.MODE_PRIVATE);
    }

    public static void setExchangeGoldRate(double exchangeRate){
        // SharedPreferences has no double type, so the value is kept as text: 0.75 is stored as
        // "0.75" and parsed back on read.
        put(KEY_EXCHANGE_GOLD_RATE, Double.toString(exchangeRate));
    }
    public static double getExchangeGoldRate(){
        // A missing key returns the default "0", parsed to 0.0. A key stored under another type
        // makes getString throw ClassCastException.
        return Double.parseDouble((String) get(KEY_EXCHANGE_GOLD_RATE, "0"));
    }

    public static void setExchangeRate(double exchangeRate){
        put(KEY_EXCHANGE_RATE, Double.toString(exchangeRate));
    }
    public static double getExchangeRate(){
        return Double.parseDouble((String) get(KEY_EXCHANGE_RATE, "0"));
    }

    /**
     * The default's type decides which getter runs, so callers must pass a default of the stored
     * value's type. A null default, or one of an unhandled type such as Double, returns null
     * without reading.
     */
    public static Object get(String key, Object dft) {
        if (dft instanceof String) {
            return preferences.getString(key, (String) dft);
        } else if (dft instanceof Integer) {
            return preferences.getInt(key, (Integer) dft);
        } else if (dft instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) dft);
        } else if (dft instanceof Float) {
            return preferences.getFloat(key, (Float) dft);
        } else if (dft instanceof Long) {
            return preferences.getLong(key, (Long) dft);
        }

        return null;
    }

    public static void put(String key, Object val) {
        SharedPreferences.Editor editor = preferences.edit();
        if (val instanceof String) {
            editor.putString(key, (String) val);
        } else if (val instanceof Integer) {
            editor.putInt(key, (Integer) val);
        } else if (val instanceof Boolean) {
            editor.putBoolean(key, (Boolean) val);
        } else if (val instanceof Float) {
            editor.putFloat(key, (Float) val);
        } else if (val instanceof Long) {
            editor.putLong(key, (Long) val);
        } else {
            // Other types, such as Double, are stored as their toString text and must be read back
            // with a String default. A null val throws here.
            editor.putString(key, val.toString());
        }
        // apply updates the in-memory values at once and writes to disk asynchronously, without
        // reporting failure.
        editor.apply();
    }

    public static void remove(String key) {
        SharedPreferences.Editor editor = preferences.edit();
        // Uses the same asynchronous write as put.
        editor.remove(key).apply();
    }

    public static boolean contains(String key) {
        return preferences.contains(key);
    }
}
