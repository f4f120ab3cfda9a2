/*
 * Turns a failed network call into a toast shown with the application context. showNetErrorTip
 * picks the text from the throwable's type, checking the types in order. It shows nothing when the
 * text ends up null or empty.
 */
package com.talvomex.core.utils;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.talvomex.core.utils.net.BaseException;
import com.bravatro.xchat_android_library.utils.SingleToastUtil;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public class ErrorTipUtils {


    /**
     * 展示网络错误提示
     */
    public static void showNetErrorTip(Throwable throwable) {
        if (throwable == null) return;
        String tip = null;
        // BaseException is checked first, and its own message is shown unchanged.
        if (throwable instanceof BaseException) {
            tip = throwable.getMessage();
        } else if (throwable instanceof HttpException) {
            // Status 401 gets the login-expired tip. Every other HTTP status gets the server-error
            // tip with the code appended, for example 500.
            if (((HttpException) throwable).code() == 401) {
                tip = "登录失效，请重新登录";
            } else {
                tip = "服务器内部错误 " + ((HttpException) throwable).code();
            }
        } else if (throwable instanceof UnknownHostException) {
            // An unknown host and a socket timeout share the same retry tip.
            tip = "网络不稳定，请再试一次";
        } else if (throwable instanceof JsonParseException) {
            tip = "数据解析出错：" + throwable.getClass().getSimpleName();
        } else if (throwable instanceof SocketTimeoutException) {
            tip = "网络不稳定，请再试一次";
        } else {
            // Any other type falls back to its message. If that message is null, no toast is
            // shown.
            tip = throwable.getMessage();
        }

        if (!TextUtils.isEmpty(tip)) {
            SingleToastUtil.showToast(BasicConfig.INSTANCE.getAppContext(), tip);
        }
    }


}
