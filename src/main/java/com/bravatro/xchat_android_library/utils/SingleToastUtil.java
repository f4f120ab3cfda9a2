/*
 * Shows toasts through one static Toast, so a new message cancels the one still on screen. Every
 * overload ends in showToast(Context, String, int). That method ignores a null context or an empty
 * message, then runs the cancel-and-show step on the main thread. It runs the step directly when
 * already on the main thread and otherwise posts it through a main-looper Handler, so the toast
 * field is touched only on the main thread.
 */
package com.bravatro.xchat_android_library.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.bravatro.xchat_android_library.utils.config.BasicConfig;

/**
 * 单例 Toast：新提示替换仍在显示的旧提示，可在任意线程调用
 */
public class SingleToastUtil {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Toast toast;

    public static void showToast(String msg) {
        showToast(BasicConfig.INSTANCE.getAppContext(), msg);
    }

    public static void showToast(Context context, String msg) {
        showToast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, int resId, int length) {
        showToast(context, context.getString(resId), length);
    }

    /**
     * @param length Toast.LENGTH_SHORT 或 Toast.LENGTH_LONG
     */
    public static void showToast(Context context, String msg, int length) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // The application context is used so the static toast does not hold a caller's activity.
        Context appContext = context.getApplicationContext();
        Runnable show = () -> {
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(appContext, msg, length);
            toast.show();
        };
        // On the main thread the toast is shown at once rather than after the current message.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            HANDLER.post(show);
        }
    }
}
