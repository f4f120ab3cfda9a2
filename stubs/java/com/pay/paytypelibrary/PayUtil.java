/*
 * Stand-in for the PayUtil cashier (payment library), which is not served: a billing stand-in.
 * No cashier opens and nothing is paid; the app hears no answer from it.
 */
package com.pay.paytypelibrary;

import android.content.Context;

public class PayUtil {
    public static void CashierPay(Context context, String order) {
    }
}
