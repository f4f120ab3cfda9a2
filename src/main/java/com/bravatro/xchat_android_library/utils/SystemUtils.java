/*
 * Maps the SIM operator and the active network to small int codes, and reports the phone model.
 * The codes are private constants, so callers compare raw numbers: ISP 0 is unknown and 1 to 3 are
 * the three ISP_CHINA_* codes; network 0 is none, 1 is WiFi and 2 is mobile.
 */
package com.bravatro.xchat_android_library.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

public class SystemUtils {
    private static final int ISP_UNKNOWN = 0;
    private static final int ISP_CHINA_MOBILE = 1;
    private static final int ISP_CHINA_UNICOM = 2;
    private static final int ISP_CHINA_TELECOM = 3;

    private static final int NETWORK_NONE = 0;
    private static final int NETWORK_WIFI = 1;
    private static final int NETWORK_MOBILE = 2;

    /**
     * 运营商类型，按 SIM 卡的 MCC+MNC 判断
     */
    public static int getIspType(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A missing TelephonyManager or a null operator gives ISP_UNKNOWN (0).
        String operator = tm == null ? null : tm.getSimOperator();
        if (operator == null) {
            return ISP_UNKNOWN;
        }
        // The operator string is MCC plus MNC, and several MNCs map to each code; for example,
        // both "46001" and "46009" give 2. An empty or unlisted string falls to the default.
        switch (operator) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
                return ISP_CHINA_MOBILE;
            case "46001":
            case "46006":
            case "46009":
                return ISP_CHINA_UNICOM;
            case "46003":
            case "46005":
            case "46011":
                return ISP_CHINA_TELECOM;
            default:
                return ISP_UNKNOWN;
        }
    }

    /**
     * 当前网络类型：无网络、WiFi 或移动网络
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // Any connected network that is not WiFi, not only cellular, is reported as NETWORK_MOBILE
        // (2).
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_MOBILE;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }
}
