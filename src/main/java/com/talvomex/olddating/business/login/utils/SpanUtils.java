/*
 * Makes one substring of an agreement text tappable inside a SpannableString. It finds the
 * substring's position in the full text, then puts a click span that opens a URL in the app's web
 * view screen and a color span over that same range.
 */
package com.talvomex.olddating.business.login.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.talvomex.olddating.common.webview.CommonWebViewActivity;

public class SpanUtils {

    /**
     * 设置span 点击事件
     *
     * @param context       上下文
     * @param spanStr       spannableString  spannableString
     * @param agreementText agreementText  全局的文本
     * @param clickText     clickText  点击的文本
     * @param url           url  点击后跳转的 URL
     * @param color         color  文本的颜色
     */
    public static void setClickSpan(final Context context, SpannableString spanStr, String agreementText, String clickText, final String url, final String color) {
        // Only the first occurrence of clickText is used, and spanStr must hold the same
        // characters as agreementText so that this index points at the same range in both.
        int startIndex = agreementText.indexOf(clickText);
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Turns off the default link underline; the text color comes from the separate
                // span added below.
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                // A null or empty url makes the tap do nothing.
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                //跳转
                CommonWebViewActivity.start(context,url);
            }
        }, startIndex, startIndex + clickText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // color is a hex string without the leading '#', for example "FF6600" becomes "#FF6600"
        // before parsing.
        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#" + color)), startIndex, startIndex + clickText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
