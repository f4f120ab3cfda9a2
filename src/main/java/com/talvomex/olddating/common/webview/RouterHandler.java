/*
 * Maps a numeric route type and a string value sent by the web page to the launch of a native
 * screen. Types 1 to 5 each open one screen. routerValue is used only by type 2, as a user id
 * parsed by JavaUtil.str2long, and by type 5, as the page to load. Any other type shows a toast
 * asking the user to upgrade the app.
 */
package com.talvomex.olddating.common.webview;

import android.content.Context;
import android.content.Intent;

import com.talvomex.olddating.MainActivity;
import com.talvomex.olddating.business.wallet.ChargeActivity;
import com.talvomex.olddating.circle.MineCircleActivity;
import com.talvomex.olddating.circle.UserInfoActivity;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.SingleToastUtil;

public class RouterHandler {
    public static final int TAB_MESSAGE = 1; // 消息tab
    public static final int PERSON_PAGE = 2; // 个人中心
    public static final int RECHARGE_PAGE = 3; // 充值页
    public static final int MY_MOMENTS = 4; // 我的动态
    public static final int H5_PAGE = 5; // H5页面

    public static void handle(Context context, int routerType, String routerValue) {
        switch (routerType) {
            case TAB_MESSAGE:
                // For the message tab, MainActivity receives a jump_msg extra set to true.
                Intent intent = new Intent();
                intent.putExtra("jump_msg", true);
                MainActivity.start(context, intent);
                break;
            case PERSON_PAGE:
                UserInfoActivity.start(context, JavaUtil.str2long(routerValue));
                break;
            case RECHARGE_PAGE:
                ChargeActivity.start(context);
                break;
            case MY_MOMENTS:
                MineCircleActivity.start(context);
                break;
            case H5_PAGE:
                CommonWebViewActivity.start(context, routerValue);
                break;
            default:
                SingleToastUtil.showToast("不支持的跳转类型，请升级app再试~");
                break;
        }
    }
}
