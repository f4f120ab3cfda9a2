/*
 * Maps the SIM's operator code string to a small number for the three named carriers, reading the
 * telephony service from the application context.
 */
package com.talvomex.olddating.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.bravatro.xchat_android_library.utils.config.BasicConfig;

/**
 * Tells the SIM card's carrier from its MCC+MNC.
 */
public class OperatorUtils {

    /**
     * 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 anything else or no SIM.
     */
    public static int getCellularOperatorType() {
        TelephonyManager tm = (TelephonyManager) BasicConfig.INSTANCE.getAppContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // No telephony service, or no code from it, gives 0.
        String operator = tm == null ? null : tm.getSimOperator();
        if (operator == null) {
            return 0;
        }
        // An exact string match: "46001" returns 2, and any code not listed returns 0.
        switch (operator) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return 1;
            case "46001":
            case "46006":
            case "46009":
                return 2;
            case "46003":
            case "46005":
            case "46011":
                return 3;
            default:
                return 0;
        }
    }
}
