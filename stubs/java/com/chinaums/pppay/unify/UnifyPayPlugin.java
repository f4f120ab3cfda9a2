/*
 * Stand-in for the ChinaUMS UnifyPay SDK, which is not served: a billing stand-in. Nothing is
 * paid: every request is answered on the main thread as not paid.
 */
package com.chinaums.pppay.unify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UnifyPayPlugin {
    private static final UnifyPayPlugin INSTANCE = new UnifyPayPlugin();

    private Listener listener;

    public static UnifyPayPlugin getInstance(Context context) {
        return INSTANCE;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onResult("1000", "支付未完成");
            }
        });
    }

    public interface Listener {
        void onResult(String resultCode, String resultInfo);
    }
}
